/*
 * Writes one MonitorRadarDay row for each RadarCount in the given map, stamped with the current
 * date. The map keys are ignored, and each row is named by the radar id held in its value. All
 * rows are built first, logged together as JSON, then inserted one at a time.
 */
package taiji.hn.axv1.monitor.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import taiji.hn.axv1.monitor.entity.MonitorRadarDay;
import taiji.hn.axv1.monitor.mapper.master.MonitorRadarDayMapper;
import taiji.hn.axv1.monitor.model.RadarCount;
import taiji.hn.axv1.monitor.service.MonitorRadarDayService;

/**
 * <p>
 * 接收雷达雷达列表日表 服务实现类
 * </p>
 *
 */
@Service
public class MonitorRadarDayServiceImpl extends ServiceImpl<MonitorRadarDayMapper, MonitorRadarDay> implements MonitorRadarDayService {

    private static final Logger log = LoggerFactory.getLogger(MonitorRadarDayServiceImpl.class);


    /**
     * Each map value must be a RadarCount, or the cast throws ClassCastException before anything
     * is inserted. An empty map logs an empty list and writes nothing.
     */
    @Override
    public void save(Map<String,Object> localMap) {
        List<MonitorRadarDay> monitorList = new ArrayList<>();
        for (Object count : localMap.values()) {
            RadarCount radarCount = (RadarCount) count;
            MonitorRadarDay monitor = new MonitorRadarDay();
            // The date is formatted separately for each entry with a fresh, unshared formatter.
            monitor.setMmTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            monitor.setMmName(radarCount.getRadarId());
            monitor.setMmCount(radarCount.getMmCount().get());
            // The guard tests the count against 0. For example, a Stamp value of 600 over 2
            // records stores 300. Avgtime uses Stamp, Avgtime1 uses StampRecord and Avgtime2 uses
            // StampKafka.
            monitor.setMmAvgtime( radarCount.getMmCount().get()!=0?radarCount.getMmStamp().get()/monitor.getMmCount():0);
            monitor.setMmAvgtime1( radarCount.getMmCount().get()!=0?radarCount.getMmStampRecord().get()/monitor.getMmCount():0);
            monitor.setMmAvgtime2( radarCount.getMmCount().get()!=0?radarCount.getMmStampKafka().get()/monitor.getMmCount():0);
            // Max and min are copied as they are, even when the count is 0.
            monitor.setMmMaxtime(radarCount.getMmStampMax().get());
            monitor.setMmMintime(radarCount.getMmStampMin().get());
            monitor.setMmErr1Count(radarCount.getMmErr1Count().get());

            monitorList.add(monitor);
        }
        // The whole list is logged before any insert, so the log shows every row even if a later
        // insert fails.
        log.info("处理MonitorRadarDay==" + JSON.toJSONString(monitorList));

        // One insert per row. A failure part way leaves the earlier rows written unless a caller's
        // transaction rolls them back.
        for(MonitorRadarDay entity : monitorList) {
            insert(entity);
        }

    }
}
