package taiji.hn.axv1.monitor.controller;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import taiji.hn.axv1.monitor.model.ApiListModel;
import taiji.hn.axv1.monitor.model.ApiModel;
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
    private CCTVService CCTVService;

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
            List<CamerasPoint> list = CCTVService.getMonitorCodeList(longitude, latitude, 5000);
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
        String url = CCTVService.getCameraUrl(cameraId);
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
        return JSON.toJSONString(model);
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
        return JSON.toJSONString(model);
    }
}
