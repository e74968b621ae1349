/*
 * Turns one MergeCount snapshot into a single MonitorDay row and inserts it through the
 * MyBatis-Plus base service. save reads five groups of counters (Tianao, Ztpt, Hlx, HlxMerge, and
 * Bd stored as Beidou). Each group gives a record count, three timing counters turned into
 * averages, a maximum, a minimum and an error count, and three of the groups also store the size
 * of a collection. The counters are only read with get() and size(), so clearing them between
 * periods is left to whoever supplies the MergeCount. The row is stamped with the current date as
 * yyyy-MM-dd.
 */
package taiji.hn.axv1.monitor.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import taiji.hn.axv1.monitor.entity.MonitorDay;
import taiji.hn.axv1.monitor.mapper.master.MonitorDayMapper;
import taiji.hn.axv1.monitor.model.MergeCount;
import taiji.hn.axv1.monitor.service.MonitorDayService;

/**
 * <p>
 * 系统监视日表 服务实现类
 * </p>
 *
 */
@Service
public class MonitorDayServiceImpl extends ServiceImpl<MonitorDayMapper, MonitorDay> implements MonitorDayService {

    private static final Logger log = LoggerFactory.getLogger(MonitorDayServiceImpl.class);


    /**
     * Takes a filled MergeCount and returns nothing. A null argument passes the JSON log line but
     * fails with a NullPointerException at the first getter, and any exception from the insert
     * reaches the caller.
     */
    @Override
    public void save(MergeCount localcount) {

        log.info("定时任务daySave==" + JSON.toJSONString(localcount));
        MonitorDay entity = new MonitorDay();
        // A new SimpleDateFormat is built on each call because that class keeps mutable state and
        // cannot be shared between threads. The date is when save runs, not a date carried in
        // localcount.
        entity.setMmTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        // The count is set on the entity first because the three averages below divide by this
        // stored value.
        entity.setMmTianaoCount(localcount.getMmCountTianao().get());

        // Nums is the size of a separate collection in MergeCount, distinct from the record
        // counter above.
        entity.setMmTianaoNums(localcount.getTianaoNums().size());
        // Each average is a timing counter divided by the record count, and 0 when the count is
        // not positive. For example, a StampRecord value of 1500 with a count of 3 gives 500,
        // while a count of 0 gives 0 instead of a division by zero. Avgtime uses StampRecord,
        // Avgtime1 uses Stamp and Avgtime2 uses StampKafka, and the same mapping repeats in every
        // group below.
        entity.setMmTianaoAvgtime(localcount.getMmCountTianao().get() > 0?
                localcount.getMmStampRecordTianao().get()/entity.getMmTianaoCount(): 0);
        entity.setMmTianaoAvgtime1(localcount.getMmCountTianao().get() > 0?
                localcount.getMmStampTianao().get()/entity.getMmTianaoCount(): 0);
        entity.setMmTianaoAvgtime2(localcount.getMmCountTianao().get() > 0?
                localcount.getMmStampKafkaTianao().get()/entity.getMmTianaoCount(): 0);
        // Max and min are copied without the count guard, so with no records they hold whatever
        // the counters started at.
        entity.setMmTianaoMaxtime(localcount.getMmStampRecordMaxTianao().get());
        entity.setMmTianaoMintime(localcount.getMmStampRecordMinTianao().get());
        entity.setMmTianaoErr1Count(localcount.getMmTianaoErr1Count().get());

        // Ztpt follows the Tianao layout exactly, including its collection size.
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

        // Hlx stores no Nums value, only the count, averages, extremes and error count.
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

        // HlxMerge reads its own counters, separate from Hlx, in the same layout.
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

        // The Bd counters of MergeCount fill the Beidou columns of the entity.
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

        // Writes one new row per call, so calling save twice on the same day gives two rows with
        // the same date.
        insert(entity);
    }
}
