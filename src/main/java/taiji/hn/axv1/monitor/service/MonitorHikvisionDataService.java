/*
 * Runs the scheduled camera checks: each hourly job takes a list of camera codes from its own
 * SysMonitoringMapper query and passes it to MonitorCameraHourService.save, which records one hour
 * row and one count per code. The daily job drains the counts gathered by those saves and hands
 * them to MonitorCameraDayService, putting them back if that save fails. Every schedule comes from
 * a cron property. Each job prints and swallows its exceptions, so one failed run does not stop
 * later runs.
 */
package taiji.hn.axv1.monitor.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

import taiji.hn.axv1.monitor.mapper.master.SysMonitoringMapper;
import taiji.hn.axv1.monitor.model.CameraCount;

/**
 * <p>
 * 海康本地DB采集 服务实现类
 * </p>
 *
 */
@Component
public class MonitorHikvisionDataService {

	/**
	 * mapper
	 */
	@Autowired
	SysMonitoringMapper sysMonitoringMapper;

	/**
	 * 本地DB采集(小时)
	 */
	@Autowired
	MonitorCameraHourService monitorCameraHourService;

	/**
	 * 本地DB采集(日)
	 */
	@Autowired
	MonitorCameraDayService monitorCameraDayService;

	/**
	 * 监控y--->c--->m<br>
	 * ()
	 * 
	 */
	@Scheduled(cron = "${cron.test}")
	public void TestSave() {
		// Uses the full code list from selectCodeList rather than a team list. Failures for single
		// codes are already caught inside save, so this catch only sees a failure of the query
		// itself or of save as a whole.
		try {
			List<String> numbersList = sysMonitoringMapper.selectCodeList();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 * (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour01}")
	public void hour01Save() {
		try {
			// The hourNN jobs differ only in their cron key and team query; each one feeds its
			// team's codes through the same hour save and the same shared count list.
			List<String> numbersList = sysMonitoringMapper.selectTeam01List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 *  (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour02}")
	public void hour02Save() {
		try {
			List<String> numbersList = sysMonitoringMapper.selectTeam02List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 *  (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour03}")
	public void hour03Save() {
		try {
			List<String> numbersList = sysMonitoringMapper.selectTeam03List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 * (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour04}")
	public void hour04Save() {
		try {
			List<String> numbersList = sysMonitoringMapper.selectTeam04List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 *  (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour05}")
	public void hour05Save() {
		try {
			List<String> numbersList = sysMonitoringMapper.selectTeam05List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 *  (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour06}")
	public void hour06Save() {
		try {
			List<String> numbersList = sysMonitoringMapper.selectTeam06List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 *  (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour07}")
	public void hour07Save() {
		try {
			List<String> numbersList = sysMonitoringMapper.selectTeam07List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 监控y--->c--->m<br>
	 *  (小时)
	 * 
	 */
	@Scheduled(cron = "${cron.hour08}")
	public void hour08Save() {
		try {
			List<String> numbersList = sysMonitoringMapper.selectTeam08List();
			monitorCameraHourService.save(numbersList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 监控y--->c--->m<br>
	 *  (日)
	 */
	@Scheduled(cron = "${cron.day}")
	public void daySave() {
		// This call empties the collected counts; if the day save below throws, they are put back
		// and saved by the next daySave.
		List<CameraCount> countList = monitorCameraHourService.getAndInitCountList();
		try {
			// Nothing collected since the last drain means no day rows; returning here skips the
			// day save and leaves the shared list empty.
			if (countList == null || countList.isEmpty()){
				return ;
			}
			
			monitorCameraDayService.save(countList);
		} catch (Exception e) {
			e.printStackTrace();
			// Only the drained batch is put back. A failure inside getAndInitCountList itself
			// happens outside this try and reaches the scheduler.
			monitorCameraHourService.restoreCountList(countList);
		}
	}
}
