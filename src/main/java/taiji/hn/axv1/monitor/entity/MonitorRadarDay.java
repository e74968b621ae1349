/*
 * Carries one statistics row mapped to table ax_monitor_day_tianao: a time and a name string, an
 * int count and six long values for averages, extremes and an error count. Nothing is computed or
 * range-checked here, so the caller filling the setters decides both values and units. equals,
 * hashCode and toString all use the same nine fields.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * MonitorRadarMinute declares identical fields against ax_monitor_min_tianao, but equals tests
 * instanceof against its own class, so a day row never equals a minute row holding the same
 * values.
 */
@TableName("ax_monitor_day_tianao")
public class MonitorRadarDay {

    /**
     * 时间
     */
    private String mmTime;

    /**
     * Only mmTime and mmName can be null; every numeric field is primitive and starts at 0.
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
     * An unset error count reads as 0, the same as a real zero, because the field is a primitive
     * long.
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
     * The count is an int while the other numeric fields are long, so a caller must narrow any
     * larger value before passing it here.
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
        if (!(o instanceof MonitorRadarDay)) return false;
        final MonitorRadarDay other = (MonitorRadarDay) o;
        // This check rejects a subclass that overrides canEqual, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$mmTime = this.getMmTime();
        final Object other$mmTime = other.getMmTime();
        if (this$mmTime == null ? other$mmTime != null : !this$mmTime.equals(other$mmTime)) return false;
        final Object this$mmName = this.getMmName();
        final Object other$mmName = other.getMmName();
        if (this$mmName == null ? other$mmName != null : !this$mmName.equals(other$mmName)) return false;
        // Numeric fields compare with == and no tolerance, so rows differing by one unit in any
        // average, extreme or count are unequal.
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
        return other instanceof MonitorRadarDay;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mmTime = this.getMmTime();
        result = result * PRIME + ($mmTime == null ? 43 : $mmTime.hashCode());
        final Object $mmName = this.getMmName();
        result = result * PRIME + ($mmName == null ? 43 : $mmName.hashCode());
        // The int count is added as is, while each long below is folded to 32 bits by XORing its
        // high half into its low half, as Long.hashCode does.
        result = result * PRIME + this.getMmCount();
        final long $mmAvgtime = this.getMmAvgtime();
        // For example, mmAvgtime 5 contributes 5, 4294967296 contributes 1, and -1 contributes 0
        // because its two halves cancel.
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
        // Fields print in declaration order, and a null string prints as the text null.
        return "MonitorRadarDay(mmTime=" + this.getMmTime() + ", mmName=" + this.getMmName() + ", mmCount=" + this.getMmCount() + ", mmAvgtime=" + this.getMmAvgtime() + ", mmAvgtime1=" + this.getMmAvgtime1() + ", mmAvgtime2=" + this.getMmAvgtime2() + ", mmMaxtime=" + this.getMmMaxtime() + ", mmMintime=" + this.getMmMintime() + ", mmErr1Count=" + this.getMmErr1Count() + ")";
    }
}
