/*
 * Interface for persisting daily camera rows: MyBatis-Plus CRUD plus a save that takes a list of
 * per-camera counts.
 */
package taiji.hn.axv1.monitor.service;

import com.baomidou.mybatisplus.service.IService;

import java.util.List;

import taiji.hn.axv1.monitor.entity.MonitorCameraDay;
import taiji.hn.axv1.monitor.model.CameraCount;

public interface MonitorCameraDayService extends IService<MonitorCameraDay> {
    void save(List<CameraCount> countList);
}
