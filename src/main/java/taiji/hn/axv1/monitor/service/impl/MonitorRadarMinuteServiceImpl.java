/*
 * Converts a map of RadarCount values into MonitorRadarMinute rows, one per radar, and stores them
 * in a single batch insert. Rows carry the radar id from the value, the current minute, the count,
 * three guarded averages, extremes and an error count. Map keys are not used.
 */
package taiji.hn.axv1.monitor.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import taiji.hn.axv1.monitor.entity.MonitorRadarMinute;
import taiji.hn.axv1.monitor.mapper.master.MonitorRadarMinuteMapper;
import taiji.hn.axv1.monitor.model.RadarCount;
import taiji.hn.axv1.monitor.service.MonitorRadarMinuteService;

/**
 * <p>
 * 接收雷达雷达列表分钟表 服务实现类
 * </p>
 *
 */
@Service
public class MonitorRadarMinuteServiceImpl extends ServiceImpl<MonitorRadarMinuteMapper, MonitorRadarMinute> implements MonitorRadarMinuteService {

    private static final Logger log = LoggerFactory.getLogger(MonitorRadarMinuteServiceImpl.class);



    /**
     * Every map value is cast to RadarCount, so any other type throws ClassCastException before
     * the batch is written.
     */
    @Override
    public void save(Map<String,Object> localMap) {
        List<MonitorRadarMinute> monitorList = new ArrayList<>();

        for (Object count : localMap.values()) {
            RadarCount radarCount = (RadarCount) count;
            MonitorRadarMinute monitor = new MonitorRadarMinute();
            // The time is formatted per entry to yyyy-MM-dd HH:mm, so entries handled across a
            // minute boundary can get different times.
            monitor.setMmTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            monitor.setMmName(radarCount.getRadarId());
            monitor.setMmCount(radarCount.getMmCount().get());
            // An average is 0 when the count is 0, otherwise timing divided by count. For example,
            // 1200 over 3 gives 400. Avgtime takes Stamp and Avgtime1 takes StampRecord.
            monitor.setMmAvgtime( radarCount.getMmCount().get()!=0?radarCount.getMmStamp().get()/monitor.getMmCount():0);
            monitor.setMmAvgtime1( radarCount.getMmCount().get()!=0?radarCount.getMmStampRecord().get()/monitor.getMmCount():0);
            monitor.setMmAvgtime2( radarCount.getMmCount().get()!=0?radarCount.getMmStampKafka().get()/monitor.getMmCount():0);
            monitor.setMmMaxtime(radarCount.getMmStampMax().get());
            monitor.setMmMintime(radarCount.getMmStampMin().get());
            monitor.setMmErr1Count(radarCount.getMmErr1Count().get());

            monitorList.add(monitor);
        }


        // The batch insert is skipped when the map gave no entries.
        if (!monitorList.isEmpty()) {
            insertBatch(monitorList);
        }

    }
}
