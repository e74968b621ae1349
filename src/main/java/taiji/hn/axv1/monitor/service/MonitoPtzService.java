package taiji.hn.axv1.monitor.service;

import java.util.List;

/**
 * Same lookup arguments as CCTVService (point and distance), but returns plain code strings.
 */
public interface MonitoPtzService {
    List<String> getMonitorCodeList(String lon,String lat,Integer distance);
}
