package taiji.hn.axv1.monitor.service;

import com.baomidou.mybatisplus.service.IService;

import taiji.hn.axv1.monitor.entity.MonitorMinute;
import taiji.hn.axv1.monitor.model.MergeCount;

/**
 * <p>
 * 海康分钟DB采集 服务类
 * </p>
 *
 */
public interface MonitorMinuteService extends IService<MonitorMinute> {

	/**
	 * 【分钟级】本地实时数据维护
	 * 
	 * @param mergeCount 整合得到的视频正常信息
	 */
	void save(MergeCount mergeCount);

}
