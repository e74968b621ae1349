/*
 * Checks whether a camera stream address can be opened by having FFmpegFileInfo read it on a
 * Spring async executor, and reports the result as a CameraState display name in a Future.
 */
package taiji.hn.axv1.monitor.utils;

import java.io.File;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Component;

import ws.schild.jave.FFmpegFileInfo;

/**
 * 媒体处理相关工具
 */
@Component
public class MediaUtils {

    public enum CameraState {

        //成功
        SUCCESS("成功", 1),
        TIMEOUT("超时", 2),
        FAILED("失败", 3),
        ERROR("报错", 4);

        private String name;
        private int index;

        // 构造方法
        CameraState(String name, int index) {
            this.name = name;
            this.index = index;
        }

        /**
         * Linear scan over all constants; returns null when no constant has the given index, such
         * as 5.
         */
        public static String getName(int index) {
            for (CameraState c : CameraState.values()) {
                if (c.getIndex() == index) {
                    return c.name;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

    }


    private static final Logger log = LoggerFactory.getLogger(MediaUtils.class);
    /**
     * 异步检测监控视频流能否取流
     *
     * @param url 视频流地址
     * @return 取流状态名称
     */
    @Async("asyncTaskExecutor")
    public Future<String> asyncLiveTask(String url) {
        // The work runs on the "asyncTaskExecutor" bean only when the method is called through the
        // Spring proxy.
        try {
            File mediaFile = new File(url);
            FFmpegFileInfo ffmpegFileInfo = new FFmpegFileInfo(mediaFile);
            ffmpegFileInfo.getInfo(url);
            // Success means only that getInfo returned without throwing; any exception yields the
            // FAILED name "失败".
            return AsyncResult.forValue(CameraState.SUCCESS.getName());
        } catch (Exception e) {
            log.error("视频取流器报错", e);
            return AsyncResult.forValue(CameraState.FAILED.getName());
        }
    }

    public static void main(String[] args) {
        // Matches "Input #", any run of zeros, then only non-digits to the end. For example,
        // "Input #0, rtsp, from '':" matches, but "Input #1, ..." fails on the 1.
        Pattern p1 = Pattern.compile("^\\s*Input #0*\\D*$", Pattern.CASE_INSENSITIVE);
        String line = "Input #0, rtsp, from '':";
        Matcher m = p1.matcher(line);
        if (m.matches()) {
            System.out.println(m.group());
        }
    }

}
