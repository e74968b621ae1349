package taiji.hn.axv1.monitor.service;

import java.util.List;

import taiji.hn.axv1.monitor.model.CamerasPoint;

/**
 * Looks up cameras on a CCTV server given its IP, user and port.
 */
public interface CCTVService {
    List<CamerasPoint> getMonitorCodeList(String ip, String cctvUser, Integer cctvPort);

    String getCameraUrl(String cameraCode);
}
