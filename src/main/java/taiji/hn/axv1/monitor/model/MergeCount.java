/*
 * Tallies monitoring figures for several sources, named Tianao, Ztpt, Hsj, Hlx, HlxMerge and Bd,
 * in atomic counters, plus a count for other items and three sets of number strings. Each source
 * has an item count, a summed stamp, and minimum and maximum stamps. Parallel stamp groups exist
 * for records and for Kafka, and most sources also have an error counter. initCount takes a
 * field-by-field copy of an object, and addCount folds a second object into this one: counts and
 * stamp sums are added, maxima keep the larger value and minima the smaller positive one, with 0
 * standing for unset. setSetNums merges number sets in.
 */
package taiji.hn.axv1.monitor.model;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import lombok.Data;

/**
 * Lombok generates a getter and setter for each field plus equals, hashCode and toString.
 * AtomicInteger and AtomicLong keep Object's identity-based equals, so two instances holding the
 * same numbers compare equal only if they share the same atomic objects. A setter replaces the
 * atomic object itself, so code that kept the old reference goes on updating a counter this object
 * no longer holds.
 */
@Data
public class MergeCount {
    /**
     * Builds a new object whose counters are set from the current values of count; the atomics are
     * new objects, so later changes to either side do not reach the other. Each value is read with
     * its own get(), so if other threads update count meanwhile, the copy can mix values read at
     * different moments. The three number sets and the Kafka minimum fields are not copied and
     * stay empty or 0. A null count fails with NullPointerException on the first getter.
     */
    public static MergeCount initCount(MergeCount count) {
        MergeCount localcount = new MergeCount();
        localcount.getMmCount().set(count.getMmCount().get());
        localcount.getMmCountTianao().set(count.getMmCountTianao().get());
        localcount.getMmStampTianao().set(count.getMmStampTianao().get());
        localcount.getMmCountZtpt().set(count.getMmCountZtpt().get());
        localcount.getMmStampZtpt().set(count.getMmStampZtpt().get());
        localcount.getMmCountHsj().set(count.getMmCountHsj().get());
        localcount.getMmStampHsj().set(count.getMmStampHsj().get());
        localcount.getMmCountHlx().set(count.getMmCountHlx().get());
        localcount.getMmStampHlx().set(count.getMmStampHlx().get());
        localcount.getMmCountHlxMerge().set(count.getMmCountHlxMerge().get());
        localcount.getMmStampHlxMerge().set(count.getMmStampHlxMerge().get());
        localcount.getMmCountBd().set(count.getMmCountBd().get());
        localcount.getMmStampBd().set(count.getMmStampBd().get());
        localcount.getMmStampMaxBd().set(count.getMmStampMaxBd().get());
        localcount.getMmStampMinBd().set(count.getMmStampMinBd().get());
        // The other-items tally has no stamp fields, so only its count is carried over.
        localcount.getMmCountOther().set(count.getMmCountOther().get());

        //MM最大最小时间戳
        localcount.getMmStampMaxTianao().set(count.getMmStampMaxTianao().get());
        localcount.getMmStampMaxZtpt().set(count.getMmStampMaxZtpt().get());
        localcount.getMmStampMaxHsj().set(count.getMmStampMaxHsj().get());
        localcount.getMmStampMaxHlx().set(count.getMmStampMaxHlx().get());
        localcount.getMmStampMaxHlxMerge().set(count.getMmStampMaxHlxMerge().get());
        localcount.getMmStampMinTianao().set(count.getMmStampMinTianao().get());
        localcount.getMmStampMinZtpt().set(count.getMmStampMinZtpt().get());
        localcount.getMmStampMinHsj().set(count.getMmStampMinHsj().get());
        localcount.getMmStampMinHlx().set(count.getMmStampMinHlx().get());
        localcount.getMmStampMinHlxMerge().set(count.getMmStampMinHlxMerge().get());

        //记录最大最小时间戳
        localcount.getMmStampRecordZtpt().set(count.getMmStampRecordZtpt().get());
        localcount.getMmStampRecordTianao().set(count.getMmStampRecordTianao().get());
        localcount.getMmStampRecordHsj().set(count.getMmStampRecordHsj().get());
        localcount.getMmStampRecordHlx().set(count.getMmStampRecordHlx().get());
        localcount.getMmStampRecordHlxMerge().set(count.getMmStampRecordHlxMerge().get());
        localcount.getMmStampRecordBd().set(count.getMmStampRecordBd().get());

        localcount.getMmStampRecordMaxZtpt().set(count.getMmStampRecordMaxZtpt().get());
        localcount.getMmStampRecordMaxTianao().set(count.getMmStampRecordMaxTianao().get());
        localcount.getMmStampRecordMaxHsj().set(count.getMmStampRecordMaxHsj().get());
        localcount.getMmStampRecordMaxHlx().set(count.getMmStampRecordMaxHlx().get());
        localcount.getMmStampRecordMaxHlxMerge().set(count.getMmStampRecordMaxHlxMerge().get());
        localcount.getMmStampRecordMaxBd().set(count.getMmStampRecordMaxBd().get());
        localcount.getMmStampRecordMinZtpt().set(count.getMmStampRecordMinZtpt().get());
        localcount.getMmStampRecordMinTianao().set(count.getMmStampRecordMinTianao().get());
        localcount.getMmStampRecordMinHsj().set(count.getMmStampRecordMinHsj().get());
        localcount.getMmStampRecordMinHlx().set(count.getMmStampRecordMinHlx().get());
        localcount.getMmStampRecordMinHlxMerge().set(count.getMmStampRecordMinHlxMerge().get());
        localcount.getMmStampRecordMinBd().set(count.getMmStampRecordMinBd().get());

        //kafka
        localcount.getMmStampKafkaZtpt().set(count.getMmStampKafkaZtpt().get());
        localcount.getMmStampKafkaMaxZtpt().set(count.getMmStampKafkaMaxZtpt().get());

        localcount.getMmStampKafkaTianao().set(count.getMmStampKafkaTianao().get());
        localcount.getMmStampKafkaMaxTianao().set(count.getMmStampKafkaMaxTianao().get());

        localcount.getMmStampKafkaHsj().set(count.getMmStampKafkaHsj().get());
        localcount.getMmStampKafkaMaxHsj().set(count.getMmStampKafkaMaxHsj().get());

        localcount.getMmStampKafkaHlx().set(count.getMmStampKafkaHlx().get());
        localcount.getMmStampKafkaMaxHlx().set(count.getMmStampKafkaMaxHlx().get());

        localcount.getMmStampKafkaHlxMerge().set(count.getMmStampKafkaHlxMerge().get());
        localcount.getMmStampKafkaMaxHlxMerge().set(count.getMmStampKafkaMaxHlxMerge().get());

        localcount.getMmStampKafkaBd().set(count.getMmStampKafkaBd().get());
        localcount.getMmStampKafkaMaxBd().set(count.getMmStampKafkaMaxBd().get());

        //error
        localcount.getMmTianaoErr1Count().set(count.getMmTianaoErr1Count().get());
        localcount.getMmZtptErr1Count().set(count.getMmZtptErr1Count().get());
        localcount.getMmHlxErr1Count().set(count.getMmHlxErr1Count().get());
        localcount.getMmHlxMergeErr1Count().set(count.getMmHlxMergeErr1Count().get());
        localcount.getMmBdErr1Count().set(count.getMmBdErr1Count().get());

        // The result shares no atomic or set object with count.
        return localcount;
    }

    //累加另一个计数对象
    public void addCount(MergeCount count) {
        // Counts and stamp sums are combined by addition: a Tianao count of 3 with stamp sum 30
        // merged with 2 and 20 gives 5 and 50. Each getAndAdd is atomic on its own but the method
        // as a whole is not, so a reader on another thread can see some fields merged and others
        // not yet. An int counter that passes Integer.MAX_VALUE wraps to a negative number without
        // error.
        getMmCount().getAndAdd(count.getMmCount().get());
        getMmCountTianao().getAndAdd(count.getMmCountTianao().get());
        getMmStampTianao().getAndAdd(count.getMmStampTianao().get());

        getMmCountZtpt().getAndAdd(count.getMmCountZtpt().get());
        getMmStampZtpt().getAndAdd(count.getMmStampZtpt().get());

        getMmCountHsj().getAndAdd(count.getMmCountHsj().get());
        getMmStampHsj().getAndAdd(count.getMmStampHsj().get());

        getMmCountHlx().getAndAdd(count.getMmCountHlx().get());
        getMmStampHlx().getAndAdd(count.getMmStampHlx().get());

        getMmCountHlxMerge().getAndAdd(count.getMmCountHlxMerge().get());
        getMmStampHlxMerge().getAndAdd(count.getMmStampHlxMerge().get());

        getMmCountBd().getAndAdd(count.getMmCountBd().get());
        getMmStampBd().getAndAdd(count.getMmStampBd().get());

        // The other-items tally has no stamps or error counter, so addition is all it needs.
        getMmCountOther().getAndAdd(count.getMmCountOther().get());

        // A maximum takes the incoming value when this side is still 0 or smaller: this 0 and
        // other 500 gives 500, this 700 and other 500 keeps 700, and both 0 stays 0.
        if (getMmStampMaxTianao().get() == 0 || (getMmStampMaxTianao().get() < count.getMmStampMaxTianao().get())) {
            getMmStampMaxTianao().set(count.getMmStampMaxTianao().get());
        }
        if (getMmStampMaxZtpt().get() == 0 || (getMmStampMaxZtpt().get() < count.getMmStampMaxZtpt().get())) {
            getMmStampMaxZtpt().set(count.getMmStampMaxZtpt().get());
        }
        if (getMmStampMaxHsj().get() == 0 || (getMmStampMaxHsj().get() < count.getMmStampMaxHsj().get())) {
            getMmStampMaxHsj().set(count.getMmStampMaxHsj().get());
        }
        if (getMmStampMaxHlx().get() == 0 || (getMmStampMaxHlx().get() < count.getMmStampMaxHlx().get())) {
            getMmStampMaxHlx().set(count.getMmStampMaxHlx().get());
        }
        if (getMmStampMaxHlxMerge().get() == 0 || (getMmStampMaxHlxMerge().get() < count.getMmStampMaxHlxMerge().get())) {
            getMmStampMaxHlxMerge().set(count.getMmStampMaxHlxMerge().get());
        }
        // A min of 0 on this side is read as unset and takes the other side's value; as with the
        // record minima below, the other side's minimum must be above 0 to win.
        if (getMmStampMinTianao().get() == 0 || (count.getMmStampMinTianao().get() > 0 && (getMmStampMinTianao().get() > count.getMmStampMinTianao().get()))) {
            getMmStampMinTianao().set(count.getMmStampMinTianao().get());
        }
        if (getMmStampMinZtpt().get() == 0 || (count.getMmStampMinZtpt().get() > 0 && (getMmStampMinZtpt().get() > count.getMmStampMinZtpt().get()))) {
            getMmStampMinZtpt().set(count.getMmStampMinZtpt().get());
        }
        if (getMmStampMinHsj().get() == 0 || (count.getMmStampMinHsj().get() > 0 && (getMmStampMinHsj().get() > count.getMmStampMinHsj().get()))) {
            getMmStampMinHsj().set(count.getMmStampMinHsj().get());
        }
        if (getMmStampMinHlx().get() == 0 || (count.getMmStampMinHlx().get() > 0 && (getMmStampMinHlx().get() > count.getMmStampMinHlx().get()))) {
            getMmStampMinHlx().set(count.getMmStampMinHlx().get());
        }
        if (getMmStampMinHlxMerge().get() == 0 || (count.getMmStampMinHlxMerge().get() > 0 && (getMmStampMinHlxMerge().get() > count.getMmStampMinHlxMerge().get()))) {
            getMmStampMinHlxMerge().set(count.getMmStampMinHlxMerge().get());
        }
        // The Bd minimum and maximum follow the same rules as the sources above even though they
        // sit after HlxMerge; each block touches only its own fields, so the order among these
        // blocks does not matter.
        if (getMmStampMaxBd().get() == 0 || (getMmStampMaxBd().get() < count.getMmStampMaxBd().get())) {
            getMmStampMaxBd().set(count.getMmStampMaxBd().get());
        }
        if (getMmStampMinBd().get() == 0 || (count.getMmStampMinBd().get() > 0 && (getMmStampMinBd().get() > count.getMmStampMinBd().get()))) {
            getMmStampMinBd().set(count.getMmStampMinBd().get());
        }

        //记录最大最小时间戳
        getMmStampRecordZtpt().getAndAdd(count.getMmStampRecordZtpt().get());
        getMmStampRecordTianao().getAndAdd(count.getMmStampRecordTianao().get());
        getMmStampRecordHsj().getAndAdd(count.getMmStampRecordHsj().get());
        getMmStampRecordHlx().getAndAdd(count.getMmStampRecordHlx().get());
        getMmStampRecordHlxMerge().getAndAdd(count.getMmStampRecordHlxMerge().get());
        getMmStampRecordBd().getAndAdd(count.getMmStampRecordBd().get());

        // Record maxima use the same zero-or-smaller test as the MM maxima above.
        if (getMmStampRecordMaxZtpt().get() == 0 || (getMmStampRecordMaxZtpt().get() < count.getMmStampRecordMaxZtpt().get())) {
            getMmStampRecordMaxZtpt().set(count.getMmStampRecordMaxZtpt().get());
        }
        if (getMmStampRecordMaxTianao().get() == 0 || (getMmStampRecordMaxTianao().get() < count.getMmStampRecordMaxTianao().get())) {
            getMmStampRecordMaxTianao().set(count.getMmStampRecordMaxTianao().get());
        }
        if (getMmStampRecordMaxHsj().get() == 0 || (getMmStampRecordMaxHsj().get() < count.getMmStampRecordMaxHsj().get())) {
            getMmStampRecordMaxHsj().set(count.getMmStampRecordMaxHsj().get());
        }
        if (getMmStampRecordMaxHlx().get() == 0 || (getMmStampRecordMaxHlx().get() < count.getMmStampRecordMaxHlx().get())) {
            getMmStampRecordMaxHlx().set(count.getMmStampRecordMaxHlx().get());
        }
        if (getMmStampRecordMaxHlxMerge().get() == 0 || (getMmStampRecordMaxHlxMerge().get() < count.getMmStampRecordMaxHlxMerge().get())) {
            getMmStampRecordMaxHlxMerge().set(count.getMmStampRecordMaxHlxMerge().get());
        }
        // Record minima, traced: this 0 and other 0 stays 0; this 0 and other 300 gives 300; this
        // 200 and other 0 keeps 200, since an incoming 0 cannot win; this 200 and other 150 gives
        // 150.
        if (getMmStampRecordMinZtpt().get() == 0 || (count.getMmStampRecordMinZtpt().get() > 0 && (getMmStampRecordMinZtpt().get() > count.getMmStampRecordMinZtpt().get()))) {
            getMmStampRecordMinZtpt().set(count.getMmStampRecordMinZtpt().get());
        }
        if (getMmStampRecordMinTianao().get() == 0 || (count.getMmStampRecordMinTianao().get() > 0 && (getMmStampRecordMinTianao().get() > count.getMmStampRecordMinTianao().get()))) {
            getMmStampRecordMinTianao().set(count.getMmStampRecordMinTianao().get());
        }
        if (getMmStampRecordMinHsj().get() == 0 || (count.getMmStampRecordMinHsj().get() > 0 && (getMmStampRecordMinHsj().get() > count.getMmStampRecordMinHsj().get()))) {
            getMmStampRecordMinHsj().set(count.getMmStampRecordMinHsj().get());
        }
        if (getMmStampRecordMinHlx().get() == 0 || (count.getMmStampRecordMinHlx().get() > 0 && (getMmStampRecordMinHlx().get() > count.getMmStampRecordMinHlx().get()))) {
            getMmStampRecordMinHlx().set(count.getMmStampRecordMinHlx().get());
        }
        if (getMmStampRecordMinHlxMerge().get() == 0 || (count.getMmStampRecordMinHlxMerge().get() > 0 && (getMmStampRecordMinHlxMerge().get() > count.getMmStampRecordMinHlxMerge().get()))) {
            getMmStampRecordMinHlxMerge().set(count.getMmStampRecordMinHlxMerge().get());
        }
        if (getMmStampRecordMaxBd().get() == 0 || (getMmStampRecordMaxBd().get() < count.getMmStampRecordMaxBd().get())) {
            getMmStampRecordMaxBd().set(count.getMmStampRecordMaxBd().get());
        }
        if (getMmStampRecordMinBd().get() == 0 || (count.getMmStampRecordMinBd().get() > 0 && (getMmStampRecordMinBd().get() > count.getMmStampRecordMinBd().get()))) {
            getMmStampRecordMinBd().set(count.getMmStampRecordMinBd().get());
        }

        //kafka
        getMmStampKafkaZtpt().getAndAdd(count.getMmStampKafkaZtpt().get());
        if (getMmStampKafkaMaxZtpt().get() == 0 || (getMmStampKafkaMaxZtpt().get() < count.getMmStampKafkaMaxZtpt().get())) {
            getMmStampKafkaMaxZtpt().set(count.getMmStampKafkaMaxZtpt().get());
        }
        getMmStampKafkaTianao().getAndAdd(count.getMmStampKafkaTianao().get());
        if (getMmStampKafkaMaxTianao().get() == 0 || (getMmStampKafkaMaxTianao().get() < count.getMmStampKafkaMaxTianao().get())) {
            getMmStampKafkaMaxTianao().set(count.getMmStampKafkaMaxTianao().get());
        }
        getMmStampKafkaHsj().getAndAdd(count.getMmStampKafkaHsj().get());
        if (getMmStampKafkaMaxHsj().get() == 0 || (getMmStampKafkaMaxHsj().get() < count.getMmStampKafkaMaxHsj().get())) {
            getMmStampKafkaMaxHsj().set(count.getMmStampKafkaMaxHsj().get());
        }
        getMmStampKafkaHlx().getAndAdd(count.getMmStampKafkaHlx().get());
        if (getMmStampKafkaMaxHlx().get() == 0 || (getMmStampKafkaMaxHlx().get() < count.getMmStampKafkaMaxHlx().get())) {
            getMmStampKafkaMaxHlx().set(count.getMmStampKafkaMaxHlx().get());
        }
        getMmStampKafkaHlxMerge().getAndAdd(count.getMmStampKafkaHlxMerge().get());
        if (getMmStampKafkaMaxHlxMerge().get() == 0 || (getMmStampKafkaMaxHlxMerge().get() < count.getMmStampKafkaMaxHlxMerge().get())) {
            getMmStampKafkaMaxHlxMerge().set(count.getMmStampKafkaMaxHlxMerge().get());
        }
        getMmStampKafkaBd().getAndAdd(count.getMmStampKafkaBd().get());
        if (getMmStampKafkaMaxBd().get() == 0 || (getMmStampKafkaMaxBd().get() < count.getMmStampKafkaMaxBd().get())) {
            getMmStampKafkaMaxBd().set(count.getMmStampKafkaMaxBd().get());
        }

        //error
        getMmTianaoErr1Count().getAndAdd(count.getMmTianaoErr1Count().get());
        getMmZtptErr1Count().getAndAdd(count.getMmZtptErr1Count().get());
        getMmHlxErr1Count().getAndAdd(count.getMmHlxErr1Count().get());
        getMmHlxMergeErr1Count().getAndAdd(count.getMmHlxMergeErr1Count().get());
        getMmBdErr1Count().getAndAdd(count.getMmBdErr1Count().get());
    }

    /**
     * Adds every element of the three given sets into this object's own sets, which keep the
     * union; strings already present are ignored by HashSet. The parameters arrive as bd, tianao,
     * ztpt and are added in a different order, but each goes to its matching set. A null argument
     * makes addAll throw NullPointerException after any sets handled before it in the method have
     * already been merged.
     */
    public void setSetNums(Set<String> bdNums, Set<String> tianaoNums, Set<String> ztptNums) {
        getBdNums().addAll(bdNums);
        getZtptNums().addAll(ztptNums);
        getTianaoNums().addAll(tianaoNums);
    }

    //MM计数
    private AtomicInteger mmCount = new AtomicInteger(0);
    /**
     * Total item count, merged by addition like the per-source counts; it is a field of its own
     * and is not computed from them.
     */
    private AtomicInteger mmCountTianao = new AtomicInteger(0);
    /**
     * Stamp sum for the source, into which addCount adds whole values. The min and max fields that
     * follow hold single extreme values, in which 0 means none recorded yet.
     */
    private AtomicLong mmStampTianao = new AtomicLong(0);
    private AtomicLong mmStampMinTianao = new AtomicLong(0);
    private AtomicLong mmStampMaxTianao = new AtomicLong(0);

    private AtomicInteger mmCountZtpt = new AtomicInteger(0);
    private AtomicLong mmStampZtpt = new AtomicLong(0);
    private AtomicLong mmStampMinZtpt = new AtomicLong(0);
    private AtomicLong mmStampMaxZtpt = new AtomicLong(0);

    private AtomicInteger mmCountHsj = new AtomicInteger(0);
    private AtomicLong mmStampHsj = new AtomicLong(0);
    private AtomicLong mmStampMinHsj = new AtomicLong(0);
    private AtomicLong mmStampMaxHsj = new AtomicLong(0);

    private AtomicInteger mmCountHlx = new AtomicInteger(0);
    private AtomicLong mmStampHlx = new AtomicLong(0);
    private AtomicLong mmStampMinHlx = new AtomicLong(0);
    private AtomicLong mmStampMaxHlx = new AtomicLong(0);

    private AtomicInteger mmCountHlxMerge = new AtomicInteger(0);
    private AtomicLong mmStampHlxMerge = new AtomicLong(0);
    private AtomicLong mmStampMinHlxMerge = new AtomicLong(0);
    private AtomicLong mmStampMaxHlxMerge = new AtomicLong(0);

    private AtomicInteger mmCountBd = new AtomicInteger(0);
    private AtomicLong mmStampBd = new AtomicLong(0);
    private AtomicLong mmStampMaxBd = new AtomicLong(0);
    private AtomicLong mmStampMinBd = new AtomicLong(0);
    private AtomicInteger mmCountOther = new AtomicInteger(0);

    //记录时间戳
    private AtomicLong mmStampRecordZtpt = new AtomicLong(0);
    private AtomicLong mmStampRecordMinZtpt = new AtomicLong(0);
    private AtomicLong mmStampRecordMaxZtpt = new AtomicLong(0);

    private AtomicLong mmStampRecordTianao = new AtomicLong(0);
    private AtomicLong mmStampRecordMinTianao = new AtomicLong(0);
    private AtomicLong mmStampRecordMaxTianao = new AtomicLong(0);

    private AtomicLong mmStampRecordHsj = new AtomicLong(0);
    private AtomicLong mmStampRecordMinHsj = new AtomicLong(0);
    private AtomicLong mmStampRecordMaxHsj = new AtomicLong(0);

    private AtomicLong mmStampRecordHlx = new AtomicLong(0);
    private AtomicLong mmStampRecordMinHlx = new AtomicLong(0);
    private AtomicLong mmStampRecordMaxHlx = new AtomicLong(0);

    private AtomicLong mmStampRecordHlxMerge = new AtomicLong(0);
    private AtomicLong mmStampRecordMinHlxMerge = new AtomicLong(0);
    private AtomicLong mmStampRecordMaxHlxMerge = new AtomicLong(0);

    private AtomicLong mmStampRecordBd = new AtomicLong(0);
    private AtomicLong mmStampRecordMinBd = new AtomicLong(0);
    private AtomicLong mmStampRecordMaxBd = new AtomicLong(0);

    //kafka时间戳
    private AtomicLong mmStampKafkaZtpt = new AtomicLong(0);
    /**
     * Kafka groups declare a minimum, but in this class only the sum and maximum are copied or
     * merged; the minimum changes only through its accessors.
     */
    private AtomicLong mmStampKafkaMinZtpt = new AtomicLong(0);
    private AtomicLong mmStampKafkaMaxZtpt = new AtomicLong(0);

    private AtomicLong mmStampKafkaTianao = new AtomicLong(0);
    private AtomicLong mmStampKafkaMinTianao = new AtomicLong(0);
    private AtomicLong mmStampKafkaMaxTianao = new AtomicLong(0);

    private AtomicLong mmStampKafkaHsj = new AtomicLong(0);
    private AtomicLong mmStampKafkaMinHsj = new AtomicLong(0);
    private AtomicLong mmStampKafkaMaxHsj = new AtomicLong(0);

    private AtomicLong mmStampKafkaHlx = new AtomicLong(0);
    private AtomicLong mmStampKafkaMinHlx = new AtomicLong(0);
    private AtomicLong mmStampKafkaMaxHlx = new AtomicLong(0);

    private AtomicLong mmStampKafkaHlxMerge = new AtomicLong(0);
    private AtomicLong mmStampKafkaMinHlxMerge = new AtomicLong(0);
    private AtomicLong mmStampKafkaMaxHlxMerge = new AtomicLong(0);

    private AtomicLong mmStampKafkaBd = new AtomicLong(0);
    private AtomicLong mmStampKafkaMinBd = new AtomicLong(0);
    private AtomicLong mmStampKafkaMaxBd = new AtomicLong(0);

    //错误计数
    private AtomicInteger mmTianaoErr1Count = new AtomicInteger(0);
    private AtomicInteger mmZtptErr1Count = new AtomicInteger(0);
    private AtomicInteger mmHlxErr1Count = new AtomicInteger(0);
    private AtomicInteger mmHlxMergeErr1Count = new AtomicInteger(0);
    private AtomicInteger mmBdErr1Count = new AtomicInteger(0);
    //号码集合
    private Set<String> bdNums = new HashSet<>();
    private Set<String> tianaoNums = new HashSet<>();
    private Set<String> ztptNums = new HashSet<>();
}
