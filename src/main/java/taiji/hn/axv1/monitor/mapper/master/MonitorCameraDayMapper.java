/*
 * Gives MonitorCameraDay entities the generic MyBatis-Plus BaseMapper operations, with no queries
 * of its own.
 */
package taiji.hn.axv1.monitor.mapper.master;

import com.baomidou.mybatisplus.mapper.BaseMapper;

import taiji.hn.axv1.monitor.entity.MonitorCameraDay;

public interface MonitorCameraDayMapper extends BaseMapper<MonitorCameraDay> {

}
