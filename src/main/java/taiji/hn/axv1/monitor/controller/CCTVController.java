/*
 * Exposes simplified GET endpoints under /api/cctv/camera and wraps every reply in ApiModel or
 * ApiListModel JSON. The nearby-camera and playback-URL endpoints delegate to CCTVService. The
 * move and zoom commands, and the point-at-a-coordinate request, are passed to MonitorController's
 * handlers, called as plain methods. Those handlers return the platform's raw JSON. The answer
 * helper turns that JSON into success when the platform code is "0", and otherwise into failure
 * carrying the platform message. Every handler blocks its request thread until MonitorController's
 * timed start/stop sequence finishes.
 */
package taiji.hn.axv1.monitor.controller;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import taiji.hn.axv1.monitor.model.ApiListModel;
import taiji.hn.axv1.monitor.model.ApiModel;
import taiji.hn.axv1.monitor.model.CameraIndexCode;
import taiji.hn.axv1.monitor.model.CameraPtzCommand;
import taiji.hn.axv1.monitor.model.CamerasPoint;
import taiji.hn.axv1.monitor.service.CCTVService;

/**
 *
 * @role: 摄像机控制类
 */
@RestController
@RequestMapping("/api/cctv/camera")
public class CCTVController {

    @Autowired
    private CCTVService cctvService;

    /**
     * MonitorController is injected as a bean and called directly, so its configured PTZ defaults
     * and durations also apply to requests made through this controller.
     */
    @Autowired
    private MonitorController monitorController;

    /**
     * These are read from the same properties as MonitorController's tilt and zoom defaults.
     * Passing them on to ptz therefore gives zero tilt and zoom offsets, and /lookat only pans.
     */
    @Value("${cameradefault.t}")
    private Integer defaultt;
    @Value("${cameradefault.z}")
    private Integer defaultz;

    /**
     * 获取指定地点范围内摄像头的坐标集合
     *
     * @return
     */
    @GetMapping("/point/list")
    public String getMonitorCodeList(@RequestParam("longitude") String longitude,
                                     @RequestParam("latitude") String latitude) {
        ApiListModel<CamerasPoint> model = new ApiListModel<>();
        try {
            // The radius is fixed at 5000, the same value /lookat uses. On any exception the reply
            // carries an empty list plus the exception message, rather than an error status.
            List<CamerasPoint> list = cctvService.getMonitorCodeList(longitude, latitude, 5000);
            model.setData(list);
            model.success();
        } catch (Exception e) {
            model.setData(new ArrayList<>());
            model.failed(e.getMessage());
            e.printStackTrace();
        }
        return JSON.toJSONString(model);
    }

    /**
     * 获取选中的摄像头的播放地址
     *
     * @param cameraId
     * @return
     */
    @GetMapping("/getCameraUrl")
    public String GetCameraUrl(@RequestParam("cameraId") String cameraId) {
        ApiModel<String> model = new ApiModel<String>();
        String url = cctvService.getCameraUrl(cameraId);
        // A null or empty URL from the service is reported as a failure with a fixed message. Only
        // a non-empty URL is returned as data.
        if (StringUtils.isEmpty(url)) {
            model.failed("未获取到播放地址");
        } else {
            model.setData(url);
            model.success();
        }
        return JSON.toJSONString(model);
    }

    /**
     * 控制指定的摄像头
     *
     * @param cameraId
     * @param command(up/down/left/right/zoomin/zoomout)
     * @return
     */
    @GetMapping("/control")
    public String CameraControl(@RequestParam("cameraId") String cameraId,
                                @RequestParam("command") String command) {
        ApiModel<CamerasPoint> model = new ApiModel<>();
        CameraIndexCode cameraIndexCode = new CameraIndexCode();
        cameraIndexCode.setCameraIndexCode(cameraId);
        String jsonStr;
        // Matching is exact and case-sensitive, so "UP" or "ZoomIn" fall to default and are
        // rejected without any request being sent to the platform.
        switch (command) {
            case "up": jsonStr = monitorController.up(cameraIndexCode); break;
            case "down": jsonStr = monitorController.down(cameraIndexCode); break;
            case "left": jsonStr = monitorController.left(cameraIndexCode); break;
            case "right": jsonStr = monitorController.right(cameraIndexCode); break;
            case "zoomin": jsonStr = monitorController.zoomin(cameraIndexCode); break;
            case "zoomout": jsonStr = monitorController.zoomout(cameraIndexCode); break;
            default:
                model.failed("不支持的命令: " + command);
                return JSON.toJSONString(model);
        }
        return answer(model, jsonStr);
    }

    /**
     * 指定坐标转向指定的摄像头
     *
     * @param longitude
     * @param latitude
     * @param cameraId
     * @return
     */
    @GetMapping("/lookat")
    public String CameraLookat(@RequestParam("longitude") String longitude,
                               @RequestParam("latitude") String latitude,
                               @RequestParam("cameraId") String cameraId) {
        ApiModel<CamerasPoint> model = new ApiModel<>();
        // The camera must appear among those within 5000 of the target coordinate, and the first
        // entry whose id equals cameraId is used. If none matches, the reply fails before any
        // movement.
        CamerasPoint camera = cctvService.getMonitorCodeList(longitude, latitude, 5000).stream()
                .filter(point -> cameraId.equals(point.getCameraId())).findFirst().orElse(null);
        if (camera == null) {
            model.failed("5000米内未找到摄像头: " + cameraId);
            return JSON.toJSONString(model);
        }
        //摄像头指向该坐标的方位角(正北为0,顺时针,整度)
        double lon1 = Math.toRadians(Double.parseDouble(camera.getLongitude()));
        double lat1 = Math.toRadians(Double.parseDouble(camera.getLatitude()));
        double lon2 = Math.toRadians(Double.parseDouble(longitude));
        double lat2 = Math.toRadians(Double.parseDouble(latitude));
        // Computes the initial great-circle bearing from camera to target, using atan2(sin
        // Δlon·cos lat2, cos lat1·sin lat2 − sin lat1·cos lat2·cos Δlon). The result is in degrees
        // in the range −180..180. For a target due east on the same latitude, the result is about
        // 90. Non-numeric camera or request coordinates throw NumberFormatException out of this
        // handler.
        double bearing = Math.toDegrees(Math.atan2(Math.sin(lon2 - lon1) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1)));
        CameraPtzCommand cameraPtzCommand = new CameraPtzCommand();
        cameraPtzCommand.setCameraIndexCode(cameraId);
        // Adding 360, rounding and taking the remainder maps the bearing to a whole degree from 0
        // to 359. For example, −45 gives 315, and 359.6 rounds to 720, which gives 0.
        cameraPtzCommand.setP(String.valueOf(Math.round(bearing + 360) % 360));
        cameraPtzCommand.setT(String.valueOf(defaultt));
        cameraPtzCommand.setZ(String.valueOf(defaultz));
        // The pan value becomes the P of a PTZ command. MonitorController.ptz first moves the
        // camera to preset 1, then pans by the difference from its configured default.
        return answer(model, monitorController.ptz(cameraPtzCommand));
    }

    /**
     * 平台返回code为0时成功，否则带回平台的msg
     */
    private static String answer(ApiModel<CamerasPoint> model, String jsonStr) {
        // Only the code and msg fields of the platform reply are read. Any code other than the
        // string "0", including a missing code, counts as failure and copies the platform's msg.
        ApiModel<?> reply = JSON.parseObject(jsonStr, ApiModel.class);
        if ("0".equals(reply.getCode())) {
            model.success();
        } else {
            model.failed(reply.getMsg());
        }
        return JSON.toJSONString(model);
    }
}
