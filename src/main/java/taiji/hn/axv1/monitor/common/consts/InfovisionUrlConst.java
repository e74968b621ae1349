package taiji.hn.axv1.monitor.common.consts;

/**
 * @role: url类别
 */
public class InfovisionUrlConst {

    /**
     * 获取视频预览播放地址--rtsp
     */
    public static final String rtsp = "/api/video/v1/cameras/previewURLs";

    /**
     * 获取摄像头列表
     */
    public static final String cameras = "/api/resource/v1/cameras/indexCode";

    /**
     * 摄像机云台控制接口-ptz
     */
    public static final String controlling = "/api/video/v1/ptzs/controlling";

    /**
     * 获取访问令牌
     */
    public static final String token = "/api/v1/oauth/token";
}
