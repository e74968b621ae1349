/*
 * Holds one statistics row mapped to table ax_monitor_min_tianao, with a time string, a name, an
 * int count, three averages, a maximum, a minimum and an error count. The class only stores what
 * its setters receive and checks no ranges or units. The same nine fields drive equals, hashCode
 * and toString, so two rows holding equal values collapse to one entry in a HashSet.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * The table name here is the only difference from MonitorRadarDay, yet the instanceof test in
 * equals keeps the two types from ever comparing equal.
 */
@TableName("ax_monitor_min_tianao")
public class MonitorRadarMinute {

    /**
     * 时间
     */
    private String mmTime;

    /**
     * Only this field and mmTime may be null, because all the numeric fields are primitives.
     */
    private String mmName;

    /**
     * 总数
     */
    private int mmCount;

    /**
     * 平均时间
     */
    private long mmAvgtime;

    /**
     * 平均时延
     */
    private long mmAvgtime1;

    /**
     * 平均时延
     */
    private long mmAvgtime2;

    /**
     * 最大时延
     */
    private long mmMaxtime;

    /**
     * 最小时延
     */
    private long mmMintime;

    /**
     * As a primitive long, an unset error count holds 0 and can't be told apart from a recorded
     * zero.
     */
    private long mmErr1Count;

    public String getMmTime() {
        return mmTime;
    }

    public String getMmName() {
        return mmName;
    }

    public int getMmCount() {
        return mmCount;
    }

    public long getMmAvgtime() {
        return mmAvgtime;
    }

    public long getMmAvgtime1() {
        return mmAvgtime1;
    }

    public long getMmAvgtime2() {
        return mmAvgtime2;
    }

    public long getMmMaxtime() {
        return mmMaxtime;
    }

    public long getMmMintime() {
        return mmMintime;
    }

    public long getMmErr1Count() {
        return mmErr1Count;
    }

    public void setMmTime(String mmTime) {
        this.mmTime = mmTime;
    }

    public void setMmName(String mmName) {
        this.mmName = mmName;
    }

    /**
     * The count is stored as an int, unlike the long fields, so values above 2147483647 don't fit
     * without narrowing by the caller.
     */
    public void setMmCount(int mmCount) {
        this.mmCount = mmCount;
    }

    public void setMmAvgtime(long mmAvgtime) {
        this.mmAvgtime = mmAvgtime;
    }

    public void setMmAvgtime1(long mmAvgtime1) {
        this.mmAvgtime1 = mmAvgtime1;
    }

    public void setMmAvgtime2(long mmAvgtime2) {
        this.mmAvgtime2 = mmAvgtime2;
    }

    public void setMmMaxtime(long mmMaxtime) {
        this.mmMaxtime = mmMaxtime;
    }

    public void setMmMintime(long mmMintime) {
        this.mmMintime = mmMintime;
    }

    public void setMmErr1Count(long mmErr1Count) {
        this.mmErr1Count = mmErr1Count;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorRadarMinute)) return false;
        final MonitorRadarMinute other = (MonitorRadarMinute) o;
        // Asking the other object's canEqual about this one stops a subclass that narrows canEqual
        // from matching in only one direction.
        if (!other.canEqual(this)) return false;
        final Object this$mmTime = this.getMmTime();
        final Object other$mmTime = other.getMmTime();
        // Strings compare with equals, and two nulls count as a match, so text that differs only
        // in format makes the rows unequal.
        if (this$mmTime == null ? other$mmTime != null : !this$mmTime.equals(other$mmTime)) return false;
        final Object this$mmName = this.getMmName();
        final Object other$mmName = other.getMmName();
        if (this$mmName == null ? other$mmName != null : !this$mmName.equals(other$mmName)) return false;
        // Numbers compare with plain ==, and one unit of difference in any field breaks equality.
        if (this.getMmCount() != other.getMmCount()) return false;
        if (this.getMmAvgtime() != other.getMmAvgtime()) return false;
        if (this.getMmAvgtime1() != other.getMmAvgtime1()) return false;
        if (this.getMmAvgtime2() != other.getMmAvgtime2()) return false;
        if (this.getMmMaxtime() != other.getMmMaxtime()) return false;
        if (this.getMmMintime() != other.getMmMintime()) return false;
        if (this.getMmErr1Count() != other.getMmErr1Count()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MonitorRadarMinute;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mmTime = this.getMmTime();
        result = result * PRIME + ($mmTime == null ? 43 : $mmTime.hashCode());
        final Object $mmName = this.getMmName();
        result = result * PRIME + ($mmName == null ? 43 : $mmName.hashCode());
        // The count enters the hash directly; each long below is first reduced to an int by XORing
        // its upper 32 bits into its lower 32.
        result = result * PRIME + this.getMmCount();
        final long $mmAvgtime = this.getMmAvgtime();
        // Example: mmAvgtime 5 adds 5, 2^32 adds 1, and -1 adds 0 since its halves cancel;
        // overflow in result * PRIME wraps silently.
        result = result * PRIME + (int) ($mmAvgtime >>> 32 ^ $mmAvgtime);
        final long $mmAvgtime1 = this.getMmAvgtime1();
        result = result * PRIME + (int) ($mmAvgtime1 >>> 32 ^ $mmAvgtime1);
        final long $mmAvgtime2 = this.getMmAvgtime2();
        result = result * PRIME + (int) ($mmAvgtime2 >>> 32 ^ $mmAvgtime2);
        final long $mmMaxtime = this.getMmMaxtime();
        result = result * PRIME + (int) ($mmMaxtime >>> 32 ^ $mmMaxtime);
        final long $mmMintime = this.getMmMintime();
        result = result * PRIME + (int) ($mmMintime >>> 32 ^ $mmMintime);
        final long $mmErr1Count = this.getMmErr1Count();
        result = result * PRIME + (int) ($mmErr1Count >>> 32 ^ $mmErr1Count);
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and a null mmTime or mmName prints as null.
        return "MonitorRadarMinute(mmTime=" + this.getMmTime() + ", mmName=" + this.getMmName() + ", mmCount=" + this.getMmCount() + ", mmAvgtime=" + this.getMmAvgtime() + ", mmAvgtime1=" + this.getMmAvgtime1() + ", mmAvgtime2=" + this.getMmAvgtime2() + ", mmMaxtime=" + this.getMmMaxtime() + ", mmMintime=" + this.getMmMintime() + ", mmErr1Count=" + this.getMmErr1Count() + ")";
    }
}
