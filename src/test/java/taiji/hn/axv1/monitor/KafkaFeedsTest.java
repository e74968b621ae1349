/*
 * Sends one batch of records across the six topics and checks the minute and day rows that
 * MonitorDataService writes from what its Kafka listeners counted. Counts left from earlier
 * records are first flushed through the three save jobs, and the tables are emptied. Records are
 * then dated a few seconds back or a minute ahead, so both the delay averages and the future-dated
 * count (err1) can be checked. Delays are measured against the time of handling, so they are
 * asserted within ranges rather than as exact values.
 */
package taiji.hn.axv1.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Date;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.kafka.config.KafkaListenerEndpointRegistry;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import taiji.hn.axv1.monitor.model.MergeCount;
import taiji.hn.axv1.monitor.service.MonitorDataService;

class KafkaFeedsTest extends JobTest {

    @Autowired
    private MonitorDataService monitorDataService;
    @Autowired
    private KafkaTemplate<String, String> kafka;
    @Autowired
    private KafkaListenerEndpointRegistry listeners;
    @Value("${topic.tianao_radar}") private String tianao;
    @Value("${topic.ztpt_ais}") private String ztpt;
    @Value("${topic.hsj_ais}") private String hsj;
    @Value("${topic.hlx_fusion}") private String hlx;
    @Value("${topic.merge_ais}") private String merge;
    @Value("${topic.bd_ais}") private String bd;

    /**
     * Polls every 100 ms for up to 600 tries, about a minute, then asserts, so a condition that
     * never holds fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Formats an epoch time with the given pattern in the JVM's default time zone.
     */
    private static String at(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * The where text is appended directly, so it must be empty or start with a space.
     */
    private Map<String, Object> row(String table, String where) {
        return jdbc.queryForMap("select * from " + table + where);
    }

    private void send(String topic, String json) {
        kafka.send(topic, json);
    }

    @Test
    void feedsGiveMinuteAndDayRows() throws Exception {
        // No record is sent until every listener container has partitions assigned.
        await(() -> listeners.getListenerContainers().stream()
                .allMatch(c -> c.getAssignedPartitions() != null && !c.getAssignedPartitions().isEmpty()));
        // Six containers are expected, matching the six topics.
        assertEquals(6, listeners.getListenerContainers().size());
        // stay clear of the minute cron, then drain what came before
        while (LocalTime.now().getSecond() > 40 || LocalTime.now().getSecond() < 2) {
            // This waits until the clock is between seconds 2 and 40 of the minute.
            Thread.sleep(500);
        }
        // Running the three jobs first moves earlier counts out of memory, and the four tables the
        // asserts read are then emptied.
        monitorDataService.minuteSave();
        monitorDataService.DayMonitorSave();
        monitorDataService.DaySave();
        for (String table : new String[] {"ax_monitor_min_lh", "ax_monitor_day_lh", "ax_monitor_min_tianao", "ax_monitor_day_tianao"}) {
            jdbc.update("delete from " + table);
        }

        long start = System.currentTimeMillis();
        // second 59 of the minute before last: a delay read from the minute alone would be 59 s high
        long ztptAt = start - start % 60000 - 61000;
        // R1 gets two records dated five seconds back; R2 gets one dated a minute ahead, which
        // err1 counts.
        send(tianao, "{\"radarCode\":\"R1\",\"fusionBatchNum\":\"B1\",\"receiveTime\":\"" + at("yyyy-MM-dd HH:mm:ss", start - 5000) + "\"}");
        send(tianao, "{\"radarCode\":\"R1\",\"fusionBatchNum\":\"B2\",\"receiveTime\":\"" + at("yyyy-MM-dd HH:mm:ss", start - 5000) + "\"}");
        send(tianao, "{\"radarCode\":\"R2\",\"fusionBatchNum\":\"B3\",\"receiveTime\":\"" + at("yyyy-MM-dd HH:mm:ss", start + 60000) + "\"}");
        // For example, a start of 10:05:30.000 gives 10:05:00.000 − 61 s = 10:03:59, so the
        // expected delay is 91 s.
        send(ztpt, "{\"userid\":\"U1\",\"receive_time\":\"" + at("yyyy-MM-dd HH:mm:ss", ztptAt) + "\"}");
        // hsj carries its time as epoch seconds, hlx on the next line as epoch milliseconds.
        send(hsj, "{\"timestamp\":\"" + (start / 1000 - 10) + "\"}");
        send(hlx, "{\"timestamp\":" + (start - 3000) + "}");
        // merge's time includes milliseconds.
        send(merge, "{\"sourceTime\":\"" + at("yyyy-MM-dd HH:mm:ss.SSS", start - 4000) + "\"}");
        // The same device sends one past and one future-dated Beidou record.
        send(bd, "{\"deviceId\":\"D1\",\"sendTime\":\"" + at("yyyy-MM-dd HH:mm:ss", start - 6000) + "\"}");
        send(bd, "{\"deviceId\":\"D1\",\"sendTime\":\"" + at("yyyy-MM-dd HH:mm:ss", start + 60000) + "\"}");
        // flush sends every record out before the wait begins.
        kafka.flush();
        await(() -> {
            // This reads the service's private counter until it shows the records handled.
            MergeCount count = (MergeCount) ReflectionTestUtils.getField(monitorDataService, "count");
            return count.getMmCount().get() == 8 && count.getMmCountHsj().get() == 1 && count.getMmBdErr1Count().get() == 1;
        });
        monitorDataService.minuteSave();
        // slack is the time spent since start plus one second, because times formatted to whole
        // seconds lose up to 999 ms and so look older.
        long slack = System.currentTimeMillis() - start + 1000;

        Map<String, Object> minute = row("ax_monitor_min_lh", "");
        // mm_tianao_count includes R2's future-dated record, which err1 also counts.
        assertEquals(3, minute.get("mm_tianao_count"));
        assertEquals(1L, minute.get("mm_tianao_err1_count"));
        assertEquals(1, minute.get("mm_ztpt_count"));
        assertEquals(1, minute.get("mm_hlx_count"));
        assertEquals(1, minute.get("mm_hlx_merge_count"));
        assertEquals(1, minute.get("mm_beidou_count"));
        assertEquals(1L, minute.get("mm_beidou_err1_count"));
        // averages of the now-based delays; the radar's sum of two is divided by all three records
        within(2 * 5000 / 3, 2 * (5000 + slack) / 3, minute.get("mm_tianao_avgtime"));
        within(start - ztptAt, start - ztptAt + slack, minute.get("mm_ztpt_avgtime"));
        within(3000, 3000 + slack, minute.get("mm_hlx_avgtime"));
        within(4000, 4000 + slack, minute.get("mm_hlx_merge_avgtime"));
        within(6000, 7000 + slack, minute.get("mm_beidou_avgtime"));
        within(6000, 7000 + slack, minute.get("mm_beidou_avgtime1"));

        Map<String, Object> r1 = row("ax_monitor_min_tianao", " where mm_name = 'R1'");
        assertEquals(2, r1.get("mm_count"));
        // R1's two records average about 5000 ms.
        within(5000, 6000 + slack, r1.get("mm_avgtime"));
        Map<String, Object> r2 = row("ax_monitor_min_tianao", " where mm_name = 'R2'");
        // R2's only record is future-dated, so its err1 is 1 and its average is 0.
        assertEquals(1L, r2.get("mm_err1_count"));
        assertEquals(0L, r2.get("mm_avgtime"));

        // a minute without radar records keeps the day's smallest radar delay
        monitorDataService.minuteSave();
        // The day minimum comes from the private dayCount and must not fall below R1's 5000 ms
        // delay.
        assertTrue(((MergeCount) ReflectionTestUtils.getField(monitorDataService, "dayCount")).getMmStampMinTianao().get() >= 5000);
        monitorDataService.DayMonitorSave();
        // The day totals match the one minute counted: three radar records, one ztpt record, one
        // Beidou record and the future-dated Beidou record.
        Map<String, Object> day = row("ax_monitor_day_lh", "");
        assertEquals(3, day.get("mm_tianao_count"));
        assertEquals(3, day.get("mm_tianao_nums"));
        assertEquals(1, day.get("mm_ztpt_nums"));
        assertEquals(1, day.get("mm_beidou_nums"));
        assertEquals(1L, day.get("mm_beidou_err1_count"));

        // DaySave writes per-radar day rows from the same counts.
        monitorDataService.DaySave();
        assertEquals(2, row("ax_monitor_day_tianao", " where mm_name = 'R1'").get("mm_count"));
        assertEquals(1L, row("ax_monitor_day_tianao", " where mm_name = 'R2'").get("mm_err1_count"));
    }

    /**
     * Inclusive range check on any numeric column value; the failure message shows the value.
     */
    private static void within(long low, long high, Object value) {
        long v = ((Number) value).longValue();
        assertTrue(v >= low && v <= high, v + " not in [" + low + ", " + high + "]");
    }
}
