package taiji.hn.axv1.monitor.service;

import java.util.List;

/**
 * Same lookup arguments as CCTVService, but returns plain code strings.
 */
public interface MonitoPtzService {
    List<String> getMonitorCodeList(String ip,String cctvUser,Integer cctvPort);
}
