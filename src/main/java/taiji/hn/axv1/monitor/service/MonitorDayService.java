/*
 * MyBatis-Plus service for MonitorDay rows, adding a save that takes a MergeCount of totals.
 */
package taiji.hn.axv1.monitor.service;

import com.baomidou.mybatisplus.service.IService;

import taiji.hn.axv1.monitor.entity.MonitorDay;
import taiji.hn.axv1.monitor.model.MergeCount;

public interface MonitorDayService extends IService<MonitorDay> {
    void save(MergeCount localcount);
}
