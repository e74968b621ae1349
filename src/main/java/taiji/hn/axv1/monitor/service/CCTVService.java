package taiji.hn.axv1.monitor.service;

import java.util.List;

import taiji.hn.axv1.monitor.model.CamerasPoint;

/**
 * Looks up the cameras within a distance (metres) of a point, and a camera's preview URL.
 */
public interface CCTVService {
    List<CamerasPoint> getMonitorCodeList(String lon, String lat, Integer distance);

    String getCameraUrl(String cameraCode);
}
