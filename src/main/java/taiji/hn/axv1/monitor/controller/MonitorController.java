/*
 * Drives camera pan, tilt and zoom through the platform's controlling endpoint, using POST
 * requests sent with a token. Each movement is a pair of requests on one reused CameraPtzControl.
 * The first has action "0" and starts the motion. The thread then sleeps for a duration from
 * getOperateTime, and a second request with action "1" stops it. Distances are therefore turned
 * into run times from the configured unit values. The ptz handler first moves to preset 1 and then
 * applies tilt, pan and zoom offsets in that order. All handlers block the calling thread for the
 * whole sequence and return the platform's reply to the first request.
 */
package taiji.hn.axv1.monitor.controller;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import taiji.hn.axv1.monitor.common.consts.InfovisionUrlConst;
import taiji.hn.axv1.monitor.common.untils.InfovisionApiUtils;
import taiji.hn.axv1.monitor.model.CameraIndexCode;
import taiji.hn.axv1.monitor.model.CameraPtzCommand;
import taiji.hn.axv1.monitor.model.CameraPtzControl;
import taiji.hn.axv1.monitor.service.CCTVService;
import taiji.hn.axv1.monitor.service.MonitoPtzService;

/**
 * CCTV摄像头控制器
 *
 */
@RestController
@RequestMapping(value = "/monitor")
public class MonitorController {

    /**
     * Used only by the location query at the end of the class, which returns bare camera codes.
     */
    @Autowired
    private MonitoPtzService monitoPtzService;

    /**
     * These baselines stand for the camera's position at preset 1. The ptz handler subtracts the
     * requested P, T and Z from them to get signed offsets.
     */
    @Value("${cameradefault.p}")
    private Integer defaultp;
    @Value("${cameradefault.t}")
    private Integer defaultt;
    @Value("${cameradefault.z}")
    private Integer defaultz;
    /**
     * The unit values divide a distance to give seconds of motion, so each must be nonzero or
     * getOperateTime throws ArithmeticException. The plen value sets how far a single left or
     * right step pans.
     */
    @Value("${cameradefault.punit}")
    private Integer punit;
    @Value("${cameradefault.plen}")
    private float plen;
    @Value("${cameradefault.tunit}")
    private Integer tunit;
    @Value("${cameradefault.zunit}")
    private Integer zunit;

    @Autowired
    private InfovisionApiUtils infovisionApiUtils;

    @Autowired
    private CCTVService cctvService;

    /**
     * 获取视频预览播放地址
     *
     * @return
     */
    @PostMapping("/view/{deviceNumber}")
    public String view(@PathVariable("deviceNumber") String deviceNumber) {
        // Returns the service result as it is, without ApiModel wrapping, unlike the /getCameraUrl
        // endpoint in CCTVController.
        return cctvService.getCameraUrl(deviceNumber);
    }

    /**
     * 摄像机云台控制
     *
     * @return
     */
    @PostMapping("/contorl")
    public String contorl(@RequestBody CameraPtzControl cameraPtzControl){
        //控制
        return infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
    }

    /**
     * 左
     *
     * @return
     */
    @PostMapping("/left")
    public String left(@RequestBody CameraIndexCode cameraIndexCode){
        //左
        //control
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        // Action "0" starts continuous motion, and the same object is later resent with action "1"
        // to stop it. The preset index and speed ride along unchanged on both requests.
        cameraPtzControl.setAction("0");
        cameraPtzControl.setCameraIndexCode(cameraIndexCode.getCameraIndexCode());
        cameraPtzControl.setCommand("LEFT");
        cameraPtzControl.setPresetIndex("1");
        cameraPtzControl.setSpeed("100");
        // This start response is what the handler returns. The stop request's reply is discarded.
        String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        //等待
        try {
            // The pan runs for plen/punit seconds. For example, plen 30 and punit 20 give 1500 ms.
            // If the sleep is interrupted, the stop request is skipped.
            Thread.sleep(getOperateTime(plen, punit));

            //control
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 右
     *
     * @return
     */
    @PostMapping("/right")
    public String right(@RequestBody CameraIndexCode cameraIndexCode){
        //control
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        cameraPtzControl.setAction("0");
        cameraPtzControl.setCameraIndexCode(cameraIndexCode.getCameraIndexCode());
        cameraPtzControl.setCommand("RIGHT");
        cameraPtzControl.setPresetIndex("1");
        cameraPtzControl.setSpeed("100");
        String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        //等待
        try {
            // Mirrors the left handler with the RIGHT command and the same plen/punit duration.
            Thread.sleep(getOperateTime(plen, punit));
            //control
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 上
     *
     * @return
     */
    @PostMapping("/up")
    public String up(@RequestBody CameraIndexCode cameraIndexCode){
        //control
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        cameraPtzControl.setAction("0");
        cameraPtzControl.setCameraIndexCode(cameraIndexCode.getCameraIndexCode());
        cameraPtzControl.setCommand("UP");
        cameraPtzControl.setPresetIndex("1");
        cameraPtzControl.setSpeed("100");
        String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        //等待
        try {
            // A tilt step is one unit of distance, so the camera moves for 1/tunit seconds. For
            // example, tunit 4 gives 250 ms.
            Thread.sleep(getOperateTime(1, tunit));
            //control
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 下
     *
     * @return
     */
    @PostMapping("/down")
    public String down(@RequestBody CameraIndexCode cameraIndexCode){
        //control
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        cameraPtzControl.setAction("0");
        cameraPtzControl.setCameraIndexCode(cameraIndexCode.getCameraIndexCode());
        cameraPtzControl.setCommand("DOWN");
        cameraPtzControl.setPresetIndex("1");
        cameraPtzControl.setSpeed("100");
        String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        //等待
        try {
            // Same timing as up: 1/tunit seconds of DOWN motion, then a stop.
            Thread.sleep(getOperateTime(1, tunit));
            //control
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 放大
     *
     * @return
     */
    @PostMapping("/zoomin")
    public String zoomin(@RequestBody CameraIndexCode cameraIndexCode){
        //control
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        cameraPtzControl.setAction("0");
        cameraPtzControl.setCameraIndexCode(cameraIndexCode.getCameraIndexCode());
        cameraPtzControl.setCommand("ZOOM_IN");
        cameraPtzControl.setPresetIndex("1");
        cameraPtzControl.setSpeed("100");
        String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        //等待
        try {
            // A zoom step lasts 1/zunit seconds. ZOOM_OUT below uses the same duration.
            Thread.sleep(getOperateTime(1, zunit));
            //control
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 缩小
     *
     * @return
     */
    @PostMapping("/zoomout")
    public String zoomout(@RequestBody CameraIndexCode cameraIndexCode){
        //control
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        cameraPtzControl.setAction("0");
        cameraPtzControl.setCameraIndexCode(cameraIndexCode.getCameraIndexCode());
        cameraPtzControl.setCommand("ZOOM_OUT");
        cameraPtzControl.setPresetIndex("1");
        cameraPtzControl.setSpeed("100");
        String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        //等待
        try {
            // The stop request reuses the ZOOM_OUT command with action "1", as every stop in this
            // class does.
            Thread.sleep(getOperateTime(1, zunit));
            //control
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * cameraPtzControl测试
     * @param cameraIndexCode
     * @return
     */
    @PostMapping("/ptztest")
    public String ptztest(@RequestBody CameraIndexCode cameraIndexCode){
        // Runs a fixed sequence on one camera: a long pan left, tilt up, tilt down, zoom in and
        // zoom out. No preset index is set here. Only the first request's reply is returned, and
        // any exception ends the sequence silently.
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        String jsonStr = "";
        cameraPtzControl.setCameraIndexCode(cameraIndexCode.getCameraIndexCode());
        cameraPtzControl.setSpeed("100");
        try {
            //左移动测试
            cameraPtzControl.setAction("0");
            cameraPtzControl.setCommand("LEFT");
            jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));

            // The pan lasts plen×360/punit seconds, which is 360 single left-steps in a row.
            Thread.sleep(getOperateTime(plen*360, punit));
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
            //重置持续时间
            Thread.sleep(100);

            //上移动测试
            cameraPtzControl.setAction("0");
            cameraPtzControl.setCommand("UP");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));

            // Tilt travels 20 units and zoom travels 57 units below. Each stop is followed by a
            // 100 ms pause before the next start.
            Thread.sleep(getOperateTime(20, tunit));
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
            //重置持续时间
            Thread.sleep(100);

            //下移动测试
            cameraPtzControl.setAction("0");
            cameraPtzControl.setCommand("DOWN");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));

            Thread.sleep(getOperateTime(20, tunit));
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
            //重置持续时间
            Thread.sleep(100);

            //放大测试
            cameraPtzControl.setAction("0");
            cameraPtzControl.setCommand("ZOOM_IN");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));

            Thread.sleep(getOperateTime(57, zunit));
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
            //重置持续时间
            Thread.sleep(100);

            //缩小测试
            cameraPtzControl.setAction("0");
            cameraPtzControl.setCommand("ZOOM_OUT");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));

            Thread.sleep(getOperateTime(57, zunit));
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 接收ptz摄像机输出数据并控制
     *
     * @return
     */
    @PostMapping("/ptz")
    public String ptz(@RequestBody CameraPtzCommand cameraPtzCommand){
        //转到预置点
        CameraPtzControl cameraPtzControl = new CameraPtzControl();
        // Moves to preset 1 first, so the offsets below are measured from the configured default
        // P, T and Z.
        cameraPtzControl.setAction("0");
        cameraPtzControl.setCameraIndexCode(cameraPtzCommand.getCameraIndexCode());
        cameraPtzControl.setCommand("GOTO_PRESET");
        cameraPtzControl.setPresetIndex("1");
        cameraPtzControl.setSpeed("100");
        String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
        // The fixed 10 s wait is the time given for the preset move to finish before the stop
        // request and the offset moves.
        try {
            //重置持续时间
            Thread.sleep(10000);
            //停止
            cameraPtzControl.setAction("1");
            infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));

            //计算P、T、Z位移量
            int ptarget = defaultp-Integer.parseInt(cameraPtzCommand.getP());
            // Each offset is default minus requested. With defaultp 180 and P 90, ptarget is 90,
            // which means RIGHT for 90/punit seconds. A P of 200 gives −20, which means LEFT.
            // Non-numeric values throw here, after the preset move has already run.
            int ttarget = defaultt-Integer.parseInt(cameraPtzCommand.getT());
            int ztarget = defaultz-Integer.parseInt(cameraPtzCommand.getZ());

            //控制摄像机位移
            //T
            if (ttarget!=0) {
                // A positive tilt offset (request below the default) moves UP, and a negative one
                // moves DOWN. A zero offset sends nothing for that axis.
                if(ttarget<0) {
                    cameraPtzControl.setCommand("DOWN");
                }else if(ttarget>0) {
                    cameraPtzControl.setCommand("UP");
                }
                cameraPtzControl.setAction("0");
                infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
                Thread.sleep(getOperateTime(Math.abs(ttarget), tunit));

                cameraPtzControl.setAction("1");
                infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
                Thread.sleep(100);
            }

            //P
            if(ptarget!=0) {
                // Pan is applied after tilt. A positive offset means RIGHT and a negative one
                // means LEFT, with the duration taken from punit.
                if(ptarget>0) {
                    cameraPtzControl.setCommand("RIGHT");
                }else if(ptarget<0) {
                    cameraPtzControl.setCommand("LEFT");
                }

                cameraPtzControl.setAction("0");
                infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
                Thread.sleep(getOperateTime(Math.abs(ptarget), punit));

                cameraPtzControl.setAction("1");
                infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
                Thread.sleep(100);
            }

            //Z
            if(ztarget!=0) {
                // A positive zoom offset (request below the default) zooms OUT, and a negative one
                // zooms IN. No pause follows, because zoom is the last axis.
                if(ztarget>0) {
                    cameraPtzControl.setCommand("ZOOM_OUT");
                }else if(ztarget<0) {
                    cameraPtzControl.setCommand("ZOOM_IN");
                }

                cameraPtzControl.setAction("0");
                infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
                Thread.sleep(getOperateTime(Math.abs(ztarget), zunit));

                cameraPtzControl.setAction("1");
                infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.controlling,JSON.toJSONString(cameraPtzControl));
            }
        } catch (Exception e) {
            // Any failure, including a parse error or a zero unit, replaces the preset reply with
            // a failure JSON. Moves already sent are not undone.
            e.printStackTrace();
            //定位失败(如P、T、Z非数字)
            jsonStr = InfovisionApiUtils.failed("定位失败: " + e.getMessage());
        }

        return jsonStr;
    }

    /**
     * 获取指定范围内的点位编号集合
     *
     * @return
     */
    @GetMapping("/getMonitorFromLocation/{lon}/{lat}/{distance}")
    public String getMonitorCodeList(@PathVariable("lon") String lon,
                                     @PathVariable("lat") String lat,
                                     @PathVariable("distance") Integer distance){
        // Returns the bare list of codes within the given distance as a JSON array, with no
        // ApiModel wrapper.
        List<String> result = monitoPtzService.getMonitorCodeList(lon, lat, distance);
        return JSON.toJSONString(result);
    }

        /**
         * Converts a distance to milliseconds as value/unit seconds. The quotient is rounded
         * half-up to three decimals, multiplied by 1000 and rounded to a whole number. For
         * example, 1/3 gives 0.333, so 333 ms. A unit of zero throws ArithmeticException.
         */
        private static long getOperateTime(float value, int unit) {
            //计算持续时间
            BigDecimal x = new BigDecimal(value);
            BigDecimal y = new BigDecimal(unit);
            BigDecimal millis = new BigDecimal(1000);
            // new BigDecimal(float) keeps the float's exact binary value. For example, plen 0.1
            // becomes slightly more than 0.1 before the three-decimal rounding removes the excess.
            return x.divide(y, 3, BigDecimal.ROUND_HALF_UP).multiply(millis).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        }

}
