/*
 * Adds to MyBatis-Plus CRUD for hourly camera rows a save taking camera codes, a method returning
 * per-camera counts, and one taking such a list back.
 */
package taiji.hn.axv1.monitor.service;

import com.baomidou.mybatisplus.service.IService;

import java.util.List;

import taiji.hn.axv1.monitor.entity.MonitorCameraHour;
import taiji.hn.axv1.monitor.model.CameraCount;

public interface MonitorCameraHourService extends IService<MonitorCameraHour> {
    void save(List<String> cameraCodeList);

    List<CameraCount> getAndInitCountList();

    void restoreCountList(List<CameraCount> countList);
}
