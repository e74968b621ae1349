/*
 * Builds one MonitorMinute row from a MergeCount snapshot and inserts it through the MyBatis-Plus
 * base service. The field mapping matches the daily row: five counter groups (Tianao, Ztpt, Hlx,
 * HlxMerge and Bd as Beidou), each with a count, three guarded averages, max, min and an error
 * count. The only difference is the timestamp, which is formatted to the minute. The counters are
 * read but never reset here, so the caller decides which period one snapshot covers.
 */
package taiji.hn.axv1.monitor.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import taiji.hn.axv1.monitor.entity.MonitorMinute;
import taiji.hn.axv1.monitor.mapper.master.MonitorMinuteMapper;
import taiji.hn.axv1.monitor.model.MergeCount;
import taiji.hn.axv1.monitor.service.MonitorMinuteService;

/**
 * <p>
 * 系统监视分钟表 服务实现类
 * </p>
 *
 */
@Service
public class MonitorMinuteServiceImpl extends ServiceImpl<MonitorMinuteMapper, MonitorMinute> implements MonitorMinuteService {

    private static final Logger log = LoggerFactory.getLogger(MonitorMinuteServiceImpl.class);


    /**
     * Returns nothing and logs nothing. A null localcount fails with a NullPointerException at the
     * first getter, and exceptions from the insert reach the caller.
     */
    @Override
    public void save(MergeCount localcount) {

        MonitorMinute entity = new MonitorMinute();
        // The time is the moment save runs, truncated to yyyy-MM-dd HH:mm. A fresh formatter is
        // created because SimpleDateFormat is not thread-safe.
        entity.setMmTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));


        // The count is stored first because every average in this group divides by the entity's
        // copy of it.
        entity.setMmTianaoCount(localcount.getMmCountTianao().get());
        // Nums is the size of a collection held in MergeCount, separate from the count.
        entity.setMmTianaoNums(localcount.getTianaoNums().size());
        // Each average is the timing counter divided by the count, or 0 when the count is not
        // positive. For example, 900 over 4 records gives 225, and a count of 0 writes 0. Avgtime
        // takes StampRecord, Avgtime1 takes Stamp and Avgtime2 takes StampKafka, here and in every
        // later group.
        entity.setMmTianaoAvgtime(localcount.getMmCountTianao().get() > 0?
                localcount.getMmStampRecordTianao().get()/entity.getMmTianaoCount(): 0);
        entity.setMmTianaoAvgtime1(localcount.getMmCountTianao().get() > 0?
                localcount.getMmStampTianao().get()/entity.getMmTianaoCount(): 0);
        entity.setMmTianaoAvgtime2(localcount.getMmCountTianao().get() > 0?
                localcount.getMmStampKafkaTianao().get()/entity.getMmTianaoCount(): 0);
        // Extremes are copied unguarded, so with zero records they keep the counters' starting
        // values.
        entity.setMmTianaoMaxtime(localcount.getMmStampRecordMaxTianao().get());
        entity.setMmTianaoMintime(localcount.getMmStampRecordMinTianao().get());
        entity.setMmTianaoErr1Count(localcount.getMmTianaoErr1Count().get());

        // Ztpt repeats the Tianao layout, collection size included.
        entity.setMmZtptCount(localcount.getMmCountZtpt().get());
        entity.setMmZtptNums(localcount.getZtptNums().size());
        entity.setMmZtptAvgtime( localcount.getMmCountZtpt().get() > 0?
                localcount.getMmStampRecordZtpt().get()/entity.getMmZtptCount(): 0);
        entity.setMmZtptAvgtime1(localcount.getMmCountZtpt().get() > 0?
                localcount.getMmStampZtpt().get()/entity.getMmZtptCount(): 0);
        entity.setMmZtptAvgtime2(localcount.getMmCountZtpt().get() > 0?
                localcount.getMmStampKafkaZtpt().get()/entity.getMmZtptCount(): 0);
        entity.setMmZtptMaxtime(localcount.getMmStampRecordMaxZtpt().get());
        entity.setMmZtptMintime(localcount.getMmStampRecordMinZtpt().get());
        entity.setMmZtptErr1Count(localcount.getMmZtptErr1Count().get());

        // Hlx has no collection size column.
        entity.setMmHlxCount(localcount.getMmCountHlx().get());
        entity.setMmHlxAvgtime(localcount.getMmCountHlx().get() > 0?
                localcount.getMmStampRecordHlx().get()/entity.getMmHlxCount(): 0);
        entity.setMmHlxAvgtime1(localcount.getMmCountHlx().get() > 0?
                localcount.getMmStampHlx().get()/entity.getMmHlxCount(): 0);
        entity.setMmHlxAvgtime2(localcount.getMmCountHlx().get() > 0?
                localcount.getMmStampKafkaHlx().get()/entity.getMmHlxCount(): 0);
        entity.setMmHlxMaxtime(localcount.getMmStampRecordMaxHlx().get());
        entity.setMmHlxMintime(localcount.getMmStampRecordMinHlx().get());
        entity.setMmHlxErr1Count(localcount.getMmHlxErr1Count().get());

        // HlxMerge uses counters of its own, not those of Hlx.
        entity.setMmHlxMergeCount(localcount.getMmCountHlxMerge().get());
        entity.setMmHlxMergeAvgtime(localcount.getMmCountHlxMerge().get() > 0?
                localcount.getMmStampRecordHlxMerge().get()/entity.getMmHlxMergeCount(): 0);
        entity.setMmHlxMergeAvgtime1(localcount.getMmCountHlxMerge().get() > 0?
                localcount.getMmStampHlxMerge().get()/entity.getMmHlxMergeCount(): 0);
        entity.setMmHlxMergeAvgtime2(localcount.getMmCountHlxMerge().get() > 0?
                localcount.getMmStampKafkaHlxMerge().get()/entity.getMmHlxMergeCount(): 0);
        entity.setMmHlxMergeMaxtime(localcount.getMmStampRecordMaxHlxMerge().get());
        entity.setMmHlxMergeMintime(localcount.getMmStampRecordMinHlxMerge().get());
        entity.setMmHlxMergeErr1Count(localcount.getMmHlxMergeErr1Count().get());

        // Beidou columns are filled from the Bd counters.
        entity.setMmBeidouCount(localcount.getMmCountBd().get());
        entity.setMmBeidouNums(localcount.getBdNums().size());
        entity.setMmBeidouAvgtime(localcount.getMmCountBd().get() > 0?
                localcount.getMmStampRecordBd().get()/entity.getMmBeidouCount(): 0);
        entity.setMmBeidouAvgtime1(localcount.getMmCountBd().get() > 0?
                localcount.getMmStampBd().get()/entity.getMmBeidouCount(): 0);
        entity.setMmBeidouAvgtime2(localcount.getMmCountBd().get() > 0?
                localcount.getMmStampKafkaBd().get()/entity.getMmBeidouCount(): 0);
        entity.setMmBeidouMaxtime(localcount.getMmStampRecordMaxBd().get());
        entity.setMmBeidouMintime(localcount.getMmStampRecordMinBd().get());
        entity.setMmBeidouErr1Count(localcount.getMmBdErr1Count().get());

        // Inserts one new row per call, so two calls in the same minute give two rows with equal
        // times.
        insert(entity);
    }
}
