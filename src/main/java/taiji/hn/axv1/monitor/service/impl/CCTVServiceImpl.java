/*
 * Answers two camera lookups. One is a position query that passes longitude, latitude and distance
 * straight to SysMonitoringMapper. The other is a stream URL request sent to the Infovision API
 * with the caller's camera code.
 */
package taiji.hn.axv1.monitor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import taiji.hn.axv1.monitor.common.consts.InfovisionUrlConst;
import taiji.hn.axv1.monitor.common.untils.InfovisionApiUtils;
import taiji.hn.axv1.monitor.mapper.master.SysMonitoringMapper;
import taiji.hn.axv1.monitor.model.ApiModel;
import taiji.hn.axv1.monitor.model.CamerasPoint;
import taiji.hn.axv1.monitor.model.Streamform;
import taiji.hn.axv1.monitor.model.URLs;
import taiji.hn.axv1.monitor.service.CCTVService;

@Service
public class CCTVServiceImpl implements CCTVService {
	private static final Logger log = LoggerFactory.getLogger(CCTVServiceImpl.class);
	@Autowired
	private InfovisionApiUtils infovisionApiUtils;
	@Autowired
	private SysMonitoringMapper sysMonitoringMapper;

	@Override
	public List<CamerasPoint> getMonitorCodeList(String lon, String lat, Integer distance) {
		return sysMonitoringMapper.selectCamerasPoint(lon, lat, distance);
	}

	@Override
	public String getCameraUrl(String code) {
		String rtsp = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.rtsp,
				JSON.toJSONString(new Streamform(code)));
		// The reply is parsed as ApiModel<URLs>. When it carries no data the method returns an
		// empty string instead of null, so callers can treat "" as no stream.
		ApiModel<URLs> urlModel = JSON.parseObject(rtsp, new TypeReference<ApiModel<URLs>>(URLs.class) {
		});
		String url = "";
		if (urlModel.getData() != null) {
			url = urlModel.getData().getUrl();
		}
		return url;
	}

}
