/*
 * Checks the camera jobs of MonitorHikvisionDataService. Each hour job and the day job must be
 * registered on its cron property. An hour check must write one row per laid camera, with online
 * and stream states, and daySave must sum those rows into per-camera day counts. When a table is
 * missing, the hour check must log the failure, and a day run that fails must leave its counts for
 * the next run.
 */
package taiji.hn.axv1.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;

import taiji.hn.axv1.monitor.service.MonitorHikvisionDataService;

@ExtendWith(OutputCaptureExtension.class)
class CameraChecksTest extends JobTest {

    @Autowired
    private MonitorHikvisionDataService monitorHikvisionDataService;
    @Autowired
    private ScheduledTaskHolder scheduledTasks;
    @Autowired
    private Environment environment;

    @Test
    void eachCheckRunsOnItsCronSetting() {
        Map<String, String> crons = new TreeMap<>();
        // Only cron tasks whose runnable names a method of the service class are kept, keyed by
        // the bare method name with the class prefix stripped.
        scheduledTasks.getScheduledTasks().stream().map(t -> t.getTask()).filter(t -> t instanceof CronTask)
                .filter(t -> t.toString().startsWith(MonitorHikvisionDataService.class.getName()))
                .forEach(t -> crons.put(t.toString().replace(MonitorHikvisionDataService.class.getName() + ".", ""),
                        ((CronTask) t).getExpression()));
        Map<String, String> expected = new TreeMap<>();
        // The expected registrations are hour01Save to hour08Save on cron.hour01 to cron.hour08,
        // plus daySave on cron.day.
        for (int i = 1; i <= 8; i++) {
            expected.put("hour0" + i + "Save", environment.getProperty("cron.hour0" + i));
        }
        expected.put("daySave", environment.getProperty("cron.day"));
        // TestSave is off ("-") unless its setting is given
        assertEquals(expected, crons);
    }

    @Test
    void hourCheckWritesHourRowsAndDaySaveSumsThem() {
        // The extra camera is laid in sys_monitoring but unknown to the platform, to produce the
        // error state.
        camera(UNKNOWN, "未接入", "POINT(121.0 31.0)", "46350103");
        // The test starts from empty hour and day tables, with one daySave run before the hour
        // checks it counts.
        jdbc.update("delete from ax_monitor_hour_camera");
        jdbc.update("delete from ax_monitor_day_camera");
        monitorHikvisionDataService.daySave();

        monitorHikvisionDataService.hour01Save();

        // CAMERA is online with a working stream. Its asserted longitude, 110.3300, is not the
        // laid POINT(120.5000 30.5000), so that column does not come from sys_monitoring.
        Map<String, Object> online = jdbc.queryForMap("select * from ax_monitor_hour_camera where mm_code = ?", CAMERA);
        assertEquals("港口东门", online.get("mm_name"));
        assertEquals("110.3300", online.get("mm_longitude"));
        assertEquals("在线", online.get("mm_online_state"));
        assertEquals("成功", online.get("mm_camera_state"));
        // 46350100002 is offline and has no stream, so its row reads 离线 and 失败.
        Map<String, Object> offline = jdbc.queryForMap("select * from ax_monitor_hour_camera where mm_code = '46350100002'");
        assertEquals("离线", offline.get("mm_online_state"));
        assertEquals("失败", offline.get("mm_camera_state"));
        // The camera the platform does not know keeps its laid name and gets 报错 in both state
        // columns.
        Map<String, Object> unknown = jdbc.queryForMap("select * from ax_monitor_hour_camera where mm_code = ?", UNKNOWN);
        assertEquals("未接入", unknown.get("mm_name"));
        assertEquals("报错", unknown.get("mm_online_state"));
        assertEquals("报错", unknown.get("mm_camera_state"));
        // 46350200001 gets no hour row, although it is laid like the others.
        assertEquals(0, jdbc.queryForObject("select count(*) from ax_monitor_hour_camera where mm_code = '46350200001'", Integer.class));

        // A second hour check makes two hour rows per camera. daySave then gives mm_count 2 and
        // puts both rows in the state column of each camera: mm_state1 for 港口东门, mm_state2 for
        // 码头北侧 and mm_state3 for 未接入.
        monitorHikvisionDataService.hour01Save();
        monitorHikvisionDataService.daySave();
        Map<String, Object> day = jdbc.queryForMap("select * from ax_monitor_day_camera where mm_name = '港口东门'");
        assertEquals(2, day.get("mm_count"));
        assertEquals(2, day.get("mm_state1"));
        assertEquals(2, jdbc.queryForMap("select * from ax_monitor_day_camera where mm_name = '码头北侧'").get("mm_state2"));
        assertEquals(2, jdbc.queryForMap("select * from ax_monitor_day_camera where mm_name = '未接入'").get("mm_state3"));
        // 航道南口 had no hour rows, so it gets no day row.
        assertTrue(jdbc.queryForList("select * from ax_monitor_day_camera where mm_name = '航道南口'").isEmpty());
    }

    @Test
    void aDatabaseOutageIsLoggedAndLosesNoDayCounts(CapturedOutput output) {
        jdbc.update("delete from ax_monitor_day_camera");
        monitorHikvisionDataService.daySave();
        // Renaming the hour table makes the check's writes fail. The finally block renames it back
        // so later tests find the table.
        jdbc.execute("rename table ax_monitor_hour_camera to ax_monitor_hour_camera_off");
        try {
            monitorHikvisionDataService.hour01Save();
        } finally {
            jdbc.execute("rename table ax_monitor_hour_camera_off to ax_monitor_hour_camera");
        }
        // The failure is logged with the camera code on standard output, which
        // OutputCaptureExtension captures.
        assertTrue(output.getOut().contains("监控采集失败 " + CAMERA));

        // This adds one good hour row, followed by a daySave that fails on the renamed day table.
        monitorHikvisionDataService.hour01Save();
        jdbc.execute("rename table ax_monitor_day_camera to ax_monitor_day_camera_off");
        try {
            monitorHikvisionDataService.daySave();
        } finally {
            jdbc.execute("rename table ax_monitor_day_camera_off to ax_monitor_day_camera");
        }
        monitorHikvisionDataService.daySave();
        // The next daySave still counts that single row as mm_state1 = 1. The failed run did not
        // drop it, and the failed hour check added nothing.
        assertEquals(1, jdbc.queryForMap("select * from ax_monitor_day_camera where mm_name = '港口东门'").get("mm_state1"));
    }
}
