/*
 * Holds one row of the ax_monitor_day_camera table as a mutable bean with a time string, a name, a
 * count and five numbered integer state fields. MyBatis-Plus maps the class to that table.
 * Instances are made with the empty constructor and filled through the setters, and equals,
 * hashCode and toString each walk all eight fields in declaration order.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;

@TableName(value = "ax_monitor_day_camera")
public class MonitorCameraDay {


    /**
     * mmTime and mmName are text, so equality depends on the exact characters, including case and
     * spacing.
     */
    private String mmTime;
    private String mmName;
    /**
     * The count and the state values are Integer rather than int, so a missing value can be held
     * as null, and null and 0 compare as different. No code here keeps mmCount in step with the
     * five state values, and the setters accept any combination.
     */
    private Integer mmCount;
    private Integer mmState1;
    private Integer mmState2;
    private Integer mmState3;
    private Integer mmState4;
    private Integer mmState5;


    /**
     * All eight fields start as null until a setter or the mapper fills them.
     */
    public MonitorCameraDay() {
    }

    public String getMmTime() {
        return mmTime;
    }

    public String getMmName() {
        return mmName;
    }

    public Integer getMmCount() {
        return mmCount;
    }

    public Integer getMmState1() {
        return mmState1;
    }

    public Integer getMmState2() {
        return mmState2;
    }

    public Integer getMmState3() {
        return mmState3;
    }

    public Integer getMmState4() {
        return mmState4;
    }

    public Integer getMmState5() {
        return mmState5;
    }

    public void setMmTime(final String mmTime) {
        this.mmTime = mmTime;
    }

    public void setMmName(final String mmName) {
        this.mmName = mmName;
    }

    public void setMmCount(final Integer mmCount) {
        this.mmCount = mmCount;
    }

    public void setMmState1(final Integer mmState1) {
        this.mmState1 = mmState1;
    }

    public void setMmState2(final Integer mmState2) {
        this.mmState2 = mmState2;
    }

    public void setMmState3(final Integer mmState3) {
        this.mmState3 = mmState3;
    }

    public void setMmState4(final Integer mmState4) {
        this.mmState4 = mmState4;
    }

    public void setMmState5(final Integer mmState5) {
        this.mmState5 = mmState5;
    }

    /**
     * Compares identity, then type, then runs canEqual in the reverse direction so that a subclass
     * can opt out and keep equals symmetric. It then checks the eight fields null-safely in
     * declaration order, and the first difference returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorCameraDay)) return false;
        final MonitorCameraDay other = (MonitorCameraDay) o;
        if (!other.canEqual(this)) return false;
        final Object this$mmTime = this.getMmTime();
        final Object other$mmTime = other.getMmTime();
        if (this$mmTime == null ? other$mmTime != null : !this$mmTime.equals(other$mmTime)) return false;
        final Object this$mmName = this.getMmName();
        final Object other$mmName = other.getMmName();
        if (this$mmName == null ? other$mmName != null : !this$mmName.equals(other$mmName)) return false;
        final Object this$mmCount = this.getMmCount();
        final Object other$mmCount = other.getMmCount();
        if (this$mmCount == null ? other$mmCount != null : !this$mmCount.equals(other$mmCount)) return false;
        final Object this$mmState1 = this.getMmState1();
        final Object other$mmState1 = other.getMmState1();
        if (this$mmState1 == null ? other$mmState1 != null : !this$mmState1.equals(other$mmState1)) return false;
        final Object this$mmState2 = this.getMmState2();
        final Object other$mmState2 = other.getMmState2();
        if (this$mmState2 == null ? other$mmState2 != null : !this$mmState2.equals(other$mmState2)) return false;
        final Object this$mmState3 = this.getMmState3();
        final Object other$mmState3 = other.getMmState3();
        if (this$mmState3 == null ? other$mmState3 != null : !this$mmState3.equals(other$mmState3)) return false;
        final Object this$mmState4 = this.getMmState4();
        final Object other$mmState4 = other.getMmState4();
        if (this$mmState4 == null ? other$mmState4 != null : !this$mmState4.equals(other$mmState4)) return false;
        final Object this$mmState5 = this.getMmState5();
        final Object other$mmState5 = other.getMmState5();
        if (this$mmState5 == null ? other$mmState5 != null : !this$mmState5.equals(other$mmState5)) return false;
        return true;
    }

    /**
     * Accepts any MonitorCameraDay, subclasses included; a subclass with extra fields would
     * override this so that mixed comparisons fail both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MonitorCameraDay;
    }

    /**
     * Uses the same eight fields as equals, so equal beans always hash alike. Each step multiplies
     * by 59 and adds the field's hash, or 43 for null, and Integer hashes to its own value. With
     * mmTime and mmName null and mmCount = 5, the steps run 1*59+43 = 102, 102*59+43 = 6061, then
     * 6061*59+5 = 357604. Changing a field while the bean is a hash key strands it in the old
     * bucket.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mmTime = this.getMmTime();
        result = result * PRIME + ($mmTime == null ? 43 : $mmTime.hashCode());
        final Object $mmName = this.getMmName();
        result = result * PRIME + ($mmName == null ? 43 : $mmName.hashCode());
        final Object $mmCount = this.getMmCount();
        result = result * PRIME + ($mmCount == null ? 43 : $mmCount.hashCode());
        final Object $mmState1 = this.getMmState1();
        result = result * PRIME + ($mmState1 == null ? 43 : $mmState1.hashCode());
        final Object $mmState2 = this.getMmState2();
        result = result * PRIME + ($mmState2 == null ? 43 : $mmState2.hashCode());
        final Object $mmState3 = this.getMmState3();
        result = result * PRIME + ($mmState3 == null ? 43 : $mmState3.hashCode());
        final Object $mmState4 = this.getMmState4();
        result = result * PRIME + ($mmState4 == null ? 43 : $mmState4.hashCode());
        final Object $mmState5 = this.getMmState5();
        result = result * PRIME + ($mmState5 == null ? 43 : $mmState5.hashCode());
        return result;
    }

    /**
     * Prints each field by name in declaration order; a null field shows as the text null, so the
     * method works on an empty bean.
     */
    public String toString() {
        return "MonitorCameraDay(mmTime=" + this.getMmTime() + ", mmName=" + this.getMmName() + ", mmCount=" + this.getMmCount() + ", mmState1=" + this.getMmState1() + ", mmState2=" + this.getMmState2() + ", mmState3=" + this.getMmState3() + ", mmState4=" + this.getMmState4() + ", mmState5=" + this.getMmState5() + ")";
    }
}
