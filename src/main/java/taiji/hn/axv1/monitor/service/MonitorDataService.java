/*
 * Counts messages from six Kafka feeds, measures how late they arrive, and writes the totals on a
 * schedule. Each listener reads a record's own source time and derives three delays in
 * milliseconds: now minus source time, Kafka record timestamp minus source time, and now minus
 * Kafka record timestamp. Each delay is added to a running sum, and a max and min are tracked in
 * the shared MergeCount; the radar feed also keeps them per radar code. All listeners and the
 * scheduled jobs lock on this bean, so a job can swap the live counters for fresh ones without
 * losing a message. Every minute the totals go to the minute services and are folded into a day
 * total, which is written daily at 09:00, while per-radar day totals are written daily at 14:00.
 */
package taiji.hn.axv1.monitor.service;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.support.Acknowledgment;
import org.springframework.kafka.support.KafkaHeaders;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

import taiji.hn.axv1.monitor.entity.MergeShipDynamic;
import taiji.hn.axv1.monitor.mapper.master.MonitorHlxcsMapper;
import taiji.hn.axv1.monitor.model.DynamicReceive;
import taiji.hn.axv1.monitor.model.MergeCount;
import taiji.hn.axv1.monitor.model.RadarCount;
import taiji.hn.axv1.monitor.model.SourceAisBd;
import taiji.hn.axv1.monitor.model.SourceAisHlx;
import taiji.hn.axv1.monitor.model.SourceAisHsj;
import taiji.hn.axv1.monitor.model.SourceRadarTianaoFusion;

/**
 * Spring bean whose listener methods and scheduled methods share the fields below; listener
 * containers and the scheduler call in on their own threads, hence the lock on this.
 */
@Component
public class MonitorDataService {
    /**
     * Live counters for the current minute across all sources; minuteSave replaces it with a new
     * MergeCount, so it is only read or swapped while holding this bean's lock.
     */
    private MergeCount count = new MergeCount();
    /**
     * Running day total, fed by adding each minute snapshot in minuteSave and reset by
     * DayMonitorSave; no listener writes to it directly.
     */
    private MergeCount dayCount = new MergeCount();
    /**
     * Per-radar counters for the current minute, keyed by radar code, with RadarCount values
     * stored as Object and cast back on read; swapped out each minute like count.
     */
    private Map<String,Object> radarMap = new ConcurrentHashMap<>();
    /**
     * Per-radar counters kept from one DaySave run to the next; minuteSave leaves this map alone.
     */
    private Map<String,Object> radarDayMap = new ConcurrentHashMap<>();
    /**
     * Distinct ids from the bd, radar fusion and ztpt feeds respectively (device id, fusion batch
     * number, user id), gathered since the last DayMonitorSave, which empties all three.
     */
    private Set<String> bdNums = Collections.synchronizedSet(new HashSet<>());
    private Set<String> tianaoNums=Collections.synchronizedSet(new HashSet<>());
    private Set<String> ztptNums=Collections.synchronizedSet(new HashSet<>());

    @Autowired
    MonitorMinuteService monitorMinuteService;
    @Autowired
    MonitorDayService monitorDayService;
    @Autowired
    MonitorRadarMinuteService monitorRadarMinuteService;
    @Autowired
    MonitorRadarDayService monitorRadarDayService;
    @Autowired
    MonitorHlxcsMapper monitorHlxcsMapper;


    /**
     * Runs at second 0 of every minute; the writes run after the lock is released, so listeners
     * wait only for the copy and swap.
     */
    @Scheduled(cron="0 * * * * ?")
    public void minuteSave(){
        try {
            MergeCount localcount;
            Map<String, Object> localMap;
            // Snapshot and swap under the lock the listeners hold, so no update falls between them.
            synchronized (this) {
                localcount = MergeCount.initCount(count);
                count=new MergeCount();
                // dayCount grows in whole-minute steps, one snapshot per run, and already holds
                // this minute even if the writes below fail.
                dayCount.addCount(localcount);
                // The new HashMap copies the entries, not the RadarCount objects; no listener can
                // reach those objects afterwards because radarMap is replaced on the next line.
                localMap=new HashMap<>(radarMap);
                radarMap=new ConcurrentHashMap<>();
            }
            // If either save throws, the error is printed and this minute's snapshot is dropped;
            // the live counters have already been reset.
            monitorMinuteService.save(localcount);
            monitorRadarMinuteService.save(localMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once a day at 09:00:00, writing the day total built from minute snapshots with the
     * three id sets attached, and starting a new day.
     */
    @Scheduled(cron="0 0 9 * * ?")
    public void DayMonitorSave(){
        try {
            MergeCount localcount;
            synchronized (this) {
                localcount = MergeCount.initCount(dayCount);
                dayCount=new MergeCount();
                // The sets are handed to the snapshot and emptied inside the same lock, so an id
                // that arrives afterwards counts toward the next day.
                localcount.setSetNums(bdNums,tianaoNums,ztptNums);
                bdNums.clear();
                tianaoNums.clear();
                ztptNums.clear();
            }
            // Written outside the lock; if it throws, the day total has already been reset and is
            // not retried.
            monitorDayService.save(localcount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs daily at 14:00:00, on a schedule separate from the 09:00 day total.
     */
    @Scheduled(cron="0 0 14 * * ?")
    public void DaySave(){
        try {
            // The listeners wait while the day rows are written, so no record falls between the
            // copy and the reset.
            synchronized (this) {
                Map<String, Object> localMap=new HashMap<>(radarDayMap);
                // Unlike minuteSave, the write runs while holding the lock; if it throws, the
                // reset is skipped and the same radar totals keep growing until the next run.
                monitorRadarDayService.save(localMap);
                radarDayMap=new ConcurrentHashMap<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听雷达融合数据
     */
    @KafkaListener(topics = {"${topic.tianao_radar}"},groupId = "${groupid.tianao_radar}")
    public synchronized void getRadarTianaoInfo(ConsumerRecord<String, String> record, Acknowledgment ack, @Header(KafkaHeaders.RECEIVED_TOPIC) String topic) {
        // A null record value skips everything, including the acknowledgement; the same holds for
        // every listener below.
        Optional<String> message = Optional.ofNullable(record.value());
        message.ifPresent(jsonStr -> {
            SourceRadarTianaoFusion info = JSONObject.parseObject(jsonStr, SourceRadarTianaoFusion.class);
            String stampStr = info.getReceiveTime();
            try {
                // Receive time is parsed at whole-second resolution in the JVM's default time
                // zone; a parse failure is caught below, leaving the record uncounted.
                long infoStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stampStr).getTime();
                // First delay, source to now. Example: source time 10:00:00, Kafka timestamp
                // 10:00:02.000 and now 10:00:05.000 give 5000 here, then 2000 source-to-Kafka and
                // 3000 Kafka-to-now below.
                long stamp = System.currentTimeMillis() - infoStamp;
                String radarId = info.getRadarCode();
                // Entries are fetched or created and only put back at the end, so a new radar
                // shows up in the maps once its record has been counted.
                RadarCount radarCount = (RadarCount) radarMap.get(radarId);
                if (radarCount == null) {
                    radarCount = new RadarCount();
                }
                radarCount.setRadarId(radarId);
                radarCount.getMmCount().getAndAdd(1);
                RadarCount radarDayCount = (RadarCount) radarDayMap.get(radarId);
                if (radarDayCount == null) {
                    radarDayCount = new RadarCount();
                }
                radarDayCount.setRadarId(radarId);
                radarDayCount.getMmCount().getAndAdd(1);
                // The shared count takes the message before the delay check, so records whose time
                // is not behind the local clock still count as received.
                count.getMmCount().getAndAdd(1);
                count.getMmCountTianao().getAndAdd(1);
                // The set keeps each batch number once until DayMonitorSave clears it.
                if(!tianaoNums.contains(info.getFusionBatchNum())) tianaoNums.add(info.getFusionBatchNum());
                // A zero or negative delay means the source time is not behind this host's clock;
                // it goes to the Err1 counters and adds no delay.
                if (stamp <= 0) {
                    radarCount.getMmErr1Count().getAndAdd(1);
                    radarDayCount.getMmErr1Count().getAndAdd(1);
                    count.getMmTianaoErr1Count().getAndAdd(1);
                } else {
                    radarDayCount.getMmStamp().getAndAdd(stamp);
                    radarCount.getMmStamp().getAndAdd(stamp);
                    // Here max and min treat 0 as not yet set. Example: min 0, then delays 400 and
                    // 250: the first sets min to 400, the second lowers it to 250.
                    if (radarCount.getMmStampMax().get() == 0 || radarCount.getMmStampMax().get() < stamp) {
                        radarCount.getMmStampMax().set(stamp);
                    }
                    if (radarCount.getMmStampMin().get() == 0 || radarCount.getMmStampMin().get() > stamp) {
                        radarCount.getMmStampMin().set(stamp);
                    }
                    if (radarDayCount.getMmStampMax().get() == 0 || radarDayCount.getMmStampMax().get() < stamp) {
                        radarDayCount.getMmStampMax().set(stamp);
                    }
                    if (radarDayCount.getMmStampMin().get() == 0 || radarDayCount.getMmStampMin().get() > stamp) {
                        radarDayCount.getMmStampMin().set(stamp);
                    }

                    // On the shared count the source-to-now delay goes into the Record sums, while
                    // the per-radar objects above put it into MmStamp.
                    count.getMmStampRecordTianao().getAndAdd(stamp);
                    if (count.getMmStampRecordMaxTianao().get() == 0 || count.getMmStampRecordMaxTianao().get() < stamp) {
                        count.getMmStampRecordMaxTianao().set(stamp);
                    }
                    if (count.getMmStampRecordMinTianao().get() == 0 || (stamp > 0 && count.getMmStampRecordMinTianao().get() > stamp)) {
                        count.getMmStampRecordMinTianao().set(stamp);
                    }
                    long timestamp = record.timestamp();
                    // Second delay: Kafka record timestamp minus source time, the time the message
                    // took to reach Kafka.
                    stamp = timestamp - infoStamp;

                    // On the shared count this delay goes into MmStamp, and on the per-radar
                    // objects into MmStampRecord, pairing the names the other way round from the
                    // first delay.
                    count.getMmStampTianao().getAndAdd(stamp);
                    if (count.getMmStampMaxTianao().get() == 0 || count.getMmStampMaxTianao().get() < stamp) {
                        count.getMmStampMaxTianao().set(stamp);
                    }
                    if (count.getMmStampMinTianao().get() == 0 || count.getMmStampMinTianao().get() > stamp) {
                        count.getMmStampMinTianao().set(stamp);
                    }
                    radarDayCount.getMmStampRecord().getAndAdd(stamp);
                    radarCount.getMmStampRecord().getAndAdd(stamp);
                    // Third delay: now minus Kafka timestamp, the time the message waited in Kafka
                    // before this listener handled it.
                    stamp = System.currentTimeMillis() - timestamp;
                    count.getMmStampKafkaTianao().getAndAdd(stamp);
                    // These Kafka max and min checks test for null, not for 0, unlike the checks
                    // above; a holder changes only when null or when the new delay passes it.
                    if (count.getMmStampKafkaMaxTianao() == null || count.getMmStampKafkaMaxTianao().get() < stamp) {
                        count.getMmStampKafkaMaxTianao().set(stamp);
                    }
                    if (count.getMmStampKafkaMinTianao() == null || count.getMmStampKafkaMinTianao().get() > stamp) {
                        count.getMmStampKafkaMinTianao().set(stamp);
                    }
                    radarDayCount.getMmStampKafka().getAndAdd(stamp);
                    radarCount.getMmStampKafka().getAndAdd(stamp);
                }

                // The put runs even for existing entries; because the method holds the lock, it
                // lands in whichever map minuteSave or DaySave installed last.
                radarMap.put(radarId, radarCount);
                radarDayMap.put(radarId, radarDayCount);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Acknowledged in finally, so a record whose time will not parse is still marked
                // done.
                ack.acknowledge();
            }
        });
    }
    /**
     * 监听终端平台AIS数据
     */
    @KafkaListener(topics = {"${topic.ztpt_ais}"},groupId = "${groupid.ztpt_ais}")
    public synchronized void getAisZtptInfo(ConsumerRecord<String, String> record, Acknowledgment ack, @Header(KafkaHeaders.RECEIVED_TOPIC) String topic) {
        Optional<String> message = Optional.ofNullable(record.value());
        message.ifPresent(jsonStr -> {

            // The message and ztpt counts go up before parsing, so a record with a bad receive
            // time is still counted as received.
            count.getMmCount().getAndAdd(1);
            count.getMmCountZtpt().getAndAdd(1);
            DynamicReceive dynamicReceive = JSONObject.parseObject(jsonStr, DynamicReceive.class);

            // Same second-resolution format as the radar feed.
            String stampStr = dynamicReceive.getReceive_time();
            try {
                long infoStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stampStr).getTime();
                long stamp = System.currentTimeMillis() - infoStamp;
                // Each user id is kept once in the day set.
                if(!ztptNums.contains(dynamicReceive.getUserid())){
                    ztptNums.add(dynamicReceive.getUserid());
                }
                // As in the radar feed, the record has already been counted; a non-positive delay
                // only raises the Err1 count.
                if (stamp <= 0) {
                    count.getMmZtptErr1Count().getAndAdd(1);
                } else {
                    count.getMmStampRecordZtpt().getAndAdd(stamp);
                    if (count.getMmStampRecordMaxZtpt() == null || count.getMmStampRecordMaxZtpt().get() < stamp) {
                        count.getMmStampRecordMaxZtpt().set(stamp);
                    }
                    if (count.getMmStampRecordMinZtpt() == null || count.getMmStampRecordMinZtpt().get() == 0 || (stamp > 0 && count.getMmStampRecordMinZtpt().get() > stamp)) {
                        count.getMmStampRecordMinZtpt().set(stamp);
                    }
                    long timestamp = record.timestamp();
                    // Same three delays as the radar feed, stored only on the shared count.
                    stamp = timestamp - infoStamp;

                    count.getMmStampZtpt().getAndAdd(stamp);
                    if (count.getMmStampMaxZtpt() == null || count.getMmStampMaxZtpt().get() < stamp) {
                        count.getMmStampMaxZtpt().set(stamp);
                    }
                    if (count.getMmStampMinZtpt() == null || count.getMmStampMinZtpt().get() > stamp) {
                        count.getMmStampMinZtpt().set(stamp);
                    }

                    stamp = System.currentTimeMillis() - timestamp;
                    count.getMmStampKafkaZtpt().getAndAdd(stamp);
                    if (count.getMmStampKafkaMaxZtpt() == null || count.getMmStampKafkaMaxZtpt().get() < stamp) {
                        count.getMmStampKafkaMaxZtpt().set(stamp);
                    }
                    if (count.getMmStampKafkaMinZtpt() == null || count.getMmStampKafkaMinZtpt().get() > stamp) {
                        count.getMmStampKafkaMinZtpt().set(stamp);
                    }
                }
            } catch (ParseException e) {
                // Only ParseException is caught; the acknowledgement follows the try block instead
                // of a finally, so any other exception leaves the record unacknowledged.
                e.printStackTrace();
            }
            ack.acknowledge();
        });
    }

    /**
     * 监听HSJ AIS数据
     */
    @KafkaListener(topics = {"${topic.hsj_ais}"},groupId = "${groupid.hsj_ais}")
    public synchronized void getAisHsjInfo(ConsumerRecord<String, String> record, Acknowledgment ack, @Header(KafkaHeaders.RECEIVED_TOPIC) String topic) {
        Optional<String> message = Optional.ofNullable(record.value());
        message.ifPresent(jsonStr -> {

            // Counted before any parsing, as in the ztpt feed.
            count.getMmCount().getAndAdd(1);
            count.getMmCountHsj().getAndAdd(1);
            SourceAisHsj info = JSONObject.parseObject(jsonStr, SourceAisHsj.class);
            // The source timestamp is whole seconds since the epoch as text; multiplying by 1000
            // gives milliseconds, so "12" becomes 12000. A non-numeric or missing value throws
            // NumberFormatException before the acknowledgement.
            long infoStamp = 1000 * Long.parseLong(info.getTimestamp());
                // There is no error branch in this feed: a zero or negative delay is added to the
                // sums and compared for min and max like any other delay.
                long stamp = System.currentTimeMillis() - infoStamp;
                count.getMmStampRecordHsj().getAndAdd(stamp);
                if (count.getMmStampRecordMaxHsj() == null || count.getMmStampRecordMaxHsj().get() < stamp) {
                    count.getMmStampRecordMaxHsj().set(stamp);
                }
                if (count.getMmStampRecordMinHsj() == null || count.getMmStampRecordMinHsj().get() > stamp) {
                    count.getMmStampRecordMinHsj().set(stamp);
                }
                long timestamp = record.timestamp();
                stamp = timestamp - infoStamp;

                count.getMmStampHsj().getAndAdd(stamp);
                if (count.getMmStampMaxHsj() == null || count.getMmStampMaxHsj().get() < stamp) {
                    count.getMmStampMaxHsj().set(stamp);
                }
                if (count.getMmStampMinHsj() == null || count.getMmStampMinHsj().get() > stamp) {
                    count.getMmStampMinHsj().set(stamp);
                }
                stamp = System.currentTimeMillis() - timestamp;
                count.getMmStampKafkaHsj().getAndAdd(stamp);
                if (count.getMmStampKafkaMaxHsj() == null || count.getMmStampKafkaMaxHsj().get() < stamp) {
                    count.getMmStampKafkaMaxHsj().set(stamp);
                }
                if (count.getMmStampKafkaMinHsj() == null || count.getMmStampKafkaMinHsj().get() > stamp) {
                    count.getMmStampKafkaMinHsj().set(stamp);
                }
            // Reached only if nothing above threw.
            ack.acknowledge();
        });
    }

        /**
         * 监听HLX北斗AIS数据
         */
        @KafkaListener(topics = {"${topic.hlx_fusion}"},groupId = "${groupid.hlx_fusion}")
        public synchronized void getHlxInfo(ConsumerRecord<String, String> record, Acknowledgment ack, @Header(KafkaHeaders.RECEIVED_TOPIC) String topic) {
            Optional<String> message = Optional.ofNullable(record.value());
            message.ifPresent(jsonStr -> {
                SourceAisHlx info = JSONObject.parseObject(jsonStr, SourceAisHlx.class);
                // The source time already comes as an object with getTime(), so it is used
                // directly in milliseconds; a missing timestamp throws before the acknowledgement.
                long infoStamp = info.getTimestamp().getTime();
                long stamp = System.currentTimeMillis() - infoStamp;
                // Unlike the ztpt and hsj feeds, the message and hlx counts are raised only inside
                // the else branch, so a record with a non-positive delay shows up only in the Err1
                // count.
                if (stamp <= 0) {
                    count.getMmHlxErr1Count().getAndAdd(1);
                } else {
                    count.getMmStampRecordHlx().getAndAdd(stamp);
                    if (count.getMmStampRecordMaxHlx() == null || count.getMmStampRecordMaxHlx().get() < stamp) {
                        count.getMmStampRecordMaxHlx().set(stamp);
                    }
                    if (count.getMmStampRecordMinHlx() == null || count.getMmStampRecordMinHlx().get() == 0 || (stamp > 0 && count.getMmStampRecordMinHlx().get() > stamp)) {
                        count.getMmStampRecordMinHlx().set(stamp);
                    }
                    long timestamp = record.timestamp();
                    stamp = timestamp - infoStamp;

                    count.getMmCount().getAndAdd(1);
                    count.getMmCountHlx().getAndAdd(1);
                    count.getMmStampHlx().getAndAdd(stamp);
                    if (count.getMmStampMaxHlx() == null || count.getMmStampMaxHlx().get() < stamp) {
                        count.getMmStampMaxHlx().set(stamp);
                    }
                    if (count.getMmStampMinHlx() == null || count.getMmStampMinHlx().get() > stamp) {
                        count.getMmStampMinHlx().set(stamp);
                    }
                    stamp = System.currentTimeMillis() - timestamp;
                    count.getMmStampKafkaHlx().getAndAdd(stamp);
                    if (count.getMmStampKafkaMaxHlx() == null || count.getMmStampKafkaMaxHlx().get() < stamp) {
                        count.getMmStampKafkaMaxHlx().set(stamp);
                    }
                    if (count.getMmStampKafkaMinHlx() == null || count.getMmStampKafkaMinHlx().get() > stamp) {
                        count.getMmStampKafkaMinHlx().set(stamp);
                    }
                }
                // Acknowledged on both branches.
                ack.acknowledge();
            });
        }


    /**
     * 监听HLX北斗融合数据
     */
    @KafkaListener(topics = {"${topic.merge_ais}"},groupId = "${groupid.merge_ais}")
    public synchronized void getHlxMergeInfo(ConsumerRecord<String, String> record, Acknowledgment ack, @Header(KafkaHeaders.RECEIVED_TOPIC) String topic) {
        Optional<String> message = Optional.ofNullable(record.value());
        message.ifPresent(jsonStr -> {
            MergeShipDynamic info = JSONObject.parseObject(jsonStr, MergeShipDynamic.class);
                // The current time here is only a starting value: a successful parse overwrites
                // it, and a failed one returns.
                long infoStamp = System.currentTimeMillis();
                try {
                    // This source time carries milliseconds, unlike the other string-timed feeds.
                    infoStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(info.getSourceTime()).getTime();
                } catch (ParseException e) {
                    // Returning here skips both counting and the acknowledgement, so an unparsable
                    // record is left unacknowledged.
                    return;
                }
                long stamp = System.currentTimeMillis() - infoStamp;
                if (stamp <= 0) {
                    count.getMmHlxMergeErr1Count().getAndAdd(1);
                } else {
                    count.getMmStampRecordHlxMerge().getAndAdd(stamp);
                    if (count.getMmStampRecordMaxHlxMerge() == null || count.getMmStampRecordMaxHlxMerge().get() < stamp) {
                        count.getMmStampRecordMaxHlxMerge().set(stamp);
                    }
                    if (count.getMmStampRecordMinHlxMerge() == null || count.getMmStampRecordMinHlxMerge().get() == 0 || (stamp > 0 && count.getMmStampRecordMinHlxMerge().get() > stamp)) {
                        count.getMmStampRecordMinHlxMerge().set(stamp);
                    }
                    long timestamp = record.timestamp();
                    stamp = timestamp - infoStamp;

                    // As in the hlx feed, the record is counted only when its delay is positive.
                    count.getMmCount().getAndAdd(1);
                    count.getMmCountHlxMerge().getAndAdd(1);
                    count.getMmStampHlxMerge().getAndAdd(stamp);
                    if (count.getMmStampMaxHlxMerge() == null || count.getMmStampMaxHlxMerge().get() < stamp) {
                        count.getMmStampMaxHlxMerge().set(stamp);
                    }
                    if (count.getMmStampMinHlxMerge() == null || count.getMmStampMinHlxMerge().get() > stamp) {
                        count.getMmStampMinHlxMerge().set(stamp);
                    }
                    stamp = System.currentTimeMillis() - timestamp;
                    count.getMmStampKafkaHlxMerge().getAndAdd(stamp);
                    if (count.getMmStampKafkaMaxHlxMerge() == null || count.getMmStampKafkaMaxHlxMerge().get() < stamp) {
                        count.getMmStampKafkaMaxHlxMerge().set(stamp);
                    }
                    if (count.getMmStampKafkaMinHlxMerge() == null || count.getMmStampKafkaMinHlxMerge().get() > stamp) {
                        count.getMmStampKafkaMinHlxMerge().set(stamp);
                    }
                }
                ack.acknowledge();
        });
    }

    /*监听北斗AIS数据*/
    @KafkaListener(topics = {"${topic.bd_ais}"},groupId = "${groupid.bd_ais}")
    public synchronized void getBeidouInfo(ConsumerRecord<String,String> record, Acknowledgment ack,@Header(KafkaHeaders.RECEIVED_TOPIC) String topic) {
        Optional<String> message = Optional.ofNullable(record.value());
        message.ifPresent(jsonStr -> {
            SourceAisBd info = JSONObject.parseObject(jsonStr, SourceAisBd.class);
            // Fallback if the send time does not parse: the delay becomes the few milliseconds
            // elapsed since this line, so the record lands in Err1 if none have passed and
            // otherwise counts as a tiny delay.
            long infoStamp = System.currentTimeMillis();
            try {
                infoStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(info.getSendTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long stamp = System.currentTimeMillis() - infoStamp;
            // The device id is added before the delay check, so devices whose clock is ahead still
            // count as seen.
            if(!bdNums.contains(info.getDeviceId())) bdNums.add(info.getDeviceId());
            if (stamp <= 0) {
                count.getMmBdErr1Count().getAndAdd(1);
            } else {
                count.getMmStampRecordBd().getAndAdd(stamp);
                if (count.getMmStampRecordMaxBd() == null || count.getMmStampRecordMaxBd().get() < stamp) {
                    count.getMmStampRecordMaxBd().set(stamp);
                }
                if (count.getMmStampRecordMinBd() == null || count.getMmStampRecordMinBd().get() == 0 || (stamp > 0 && count.getMmStampRecordMinBd().get() > stamp)) {
                    count.getMmStampRecordMinBd().set(stamp);
                }
                long timestamp = record.timestamp();
                stamp = timestamp - infoStamp;

                // Counted only for positive delays, as in the hlx feeds.
                count.getMmCount().getAndAdd(1);
                count.getMmCountBd().getAndAdd(1);
                count.getMmStampBd().getAndAdd(stamp);
                if (count.getMmStampMaxBd() == null || count.getMmStampMaxBd().get() < stamp) {
                    count.getMmStampMaxBd().set(stamp);
                }
                if (count.getMmStampMinBd() == null || count.getMmStampMinBd().get() > stamp) {
                    count.getMmStampMinBd().set(stamp);
                }
                stamp = System.currentTimeMillis() - timestamp;
                count.getMmStampKafkaBd().getAndAdd(stamp);
                if (count.getMmStampKafkaMaxBd() == null || count.getMmStampKafkaMaxBd().get() < stamp) {
                    count.getMmStampKafkaMaxBd().set(stamp);
                }
                if (count.getMmStampKafkaMinBd() == null || count.getMmStampKafkaMinBd().get() > stamp) {
                    count.getMmStampKafkaMinBd().set(stamp);
                }
            }
            // Acknowledged whether or not the send time parsed.
            ack.acknowledge();
        });
    }



}
