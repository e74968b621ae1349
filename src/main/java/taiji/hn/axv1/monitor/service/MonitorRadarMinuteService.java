package taiji.hn.axv1.monitor.service;

import com.baomidou.mybatisplus.service.IService;

import java.util.Map;

import taiji.hn.axv1.monitor.entity.MonitorRadarMinute;

/**
 * <p>
 * 雷达异常信息分钟DB采集 服务类
 * </p>
 *
 */
public interface MonitorRadarMinuteService extends IService<MonitorRadarMinute> {

	/**
	 * 【分钟级】本地实时数据维护
	 * 
	 * @param data 整合得到的雷达异常信息
	 */
	void save(Map<String, Object> data);

}
