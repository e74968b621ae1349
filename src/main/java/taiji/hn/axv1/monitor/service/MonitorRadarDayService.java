package taiji.hn.axv1.monitor.service;

import com.baomidou.mybatisplus.service.IService;

import java.util.Map;

import taiji.hn.axv1.monitor.entity.MonitorRadarDay;

/**
 * <p>
 * 雷达异常信息日DB采集 服务类
 * </p>
 *
 */
public interface MonitorRadarDayService extends IService<MonitorRadarDay> {

	/**
	 * 【日级】本地数据维护
	 * 
	 * @param data 整合得到的雷达异常信息
	 */
	void save(Map<String, Object> data);

}
