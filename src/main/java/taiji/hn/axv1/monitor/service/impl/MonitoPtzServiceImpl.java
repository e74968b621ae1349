/*
 * Finds camera codes near a point: longitude, latitude and distance go unchanged to
 * SysMonitoringMapper.selectCodeListFromLocation, and its list is returned as is.
 */
package taiji.hn.axv1.monitor.service.impl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import taiji.hn.axv1.monitor.mapper.master.SysMonitoringMapper;
import taiji.hn.axv1.monitor.service.MonitoPtzService;

@Service
public class MonitoPtzServiceImpl implements MonitoPtzService {
	private static final Logger log = LoggerFactory.getLogger(MonitoPtzServiceImpl.class);
	@Autowired
    private SysMonitoringMapper sysMonitoringMapper;
	@Override
	public List<String> getMonitorCodeList(String lon, String lat, Integer distance) {
		return sysMonitoringMapper.selectCodeListFromLocation(lon, lat, distance);
	}

}
