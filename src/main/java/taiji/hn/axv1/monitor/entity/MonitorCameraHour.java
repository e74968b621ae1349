/*
 * Holds one row of the ax_monitor_hour_camera table as a mutable bean: a time, code, name and
 * type, longitude and latitude kept as strings, two state strings, a Long timeout and a result
 * string. MyBatis-Plus binds the class to that table, and the empty constructor plus the setters
 * populate it. equals, hashCode and toString all cover the ten fields in declaration order, so
 * equality requires every value to match, with null matching only null.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;

@TableName(value = "ax_monitor_hour_camera")
public class MonitorCameraHour {

    /**
     * The time is a plain string, so two times written in different formats never compare equal.
     */
    private String mmTime;
    private String mmCode;
    private String mmName;
    private String mmType;
    /**
     * The coordinates are stored as String, so nothing here parses them or checks their range, and
     * equality is textual: "112.5" and "112.50" are different values.
     */
    private String mmLongitude;
    private String mmLatitude;
    /**
     * Both state fields are free text, and the bean limits them to no fixed set of values.
     */
    private String mmOnlineState;
    private String mmCameraState;
    /**
     * mmTimeout is the only numeric field; as a Long it can be null, which equals and hashCode
     * keep distinct from 0L.
     */
    private Long mmTimeout;
    private String mmResult;

    /**
     * Every field starts as null until it is set through a setter or by the mapper.
     */
    public MonitorCameraHour() {
    }

    public String getMmTime() {
        return mmTime;
    }

    public String getMmCode() {
        return mmCode;
    }

    public String getMmName() {
        return mmName;
    }

    public String getMmType() {
        return mmType;
    }

    public String getMmLongitude() {
        return mmLongitude;
    }

    public String getMmLatitude() {
        return mmLatitude;
    }

    public String getMmOnlineState() {
        return mmOnlineState;
    }

    public String getMmCameraState() {
        return mmCameraState;
    }

    public Long getMmTimeout() {
        return mmTimeout;
    }

    public String getMmResult() {
        return mmResult;
    }

    public void setMmTime(final String mmTime) {
        this.mmTime = mmTime;
    }

    public void setMmCode(final String mmCode) {
        this.mmCode = mmCode;
    }

    public void setMmName(final String mmName) {
        this.mmName = mmName;
    }

    public void setMmType(final String mmType) {
        this.mmType = mmType;
    }

    public void setMmLongitude(final String mmLongitude) {
        this.mmLongitude = mmLongitude;
    }

    public void setMmLatitude(final String mmLatitude) {
        this.mmLatitude = mmLatitude;
    }

    public void setMmOnlineState(final String mmOnlineState) {
        this.mmOnlineState = mmOnlineState;
    }

    public void setMmCameraState(final String mmCameraState) {
        this.mmCameraState = mmCameraState;
    }

    public void setMmTimeout(final Long mmTimeout) {
        this.mmTimeout = mmTimeout;
    }

    public void setMmResult(final String mmResult) {
        this.mmResult = mmResult;
    }

    /**
     * Compares identity, then type, then runs canEqual in reverse so that a subclass can refuse
     * equality and keep the relation symmetric. It then compares the ten fields null-safely in
     * declaration order and returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorCameraHour)) return false;
        final MonitorCameraHour other = (MonitorCameraHour) o;
        if (!other.canEqual(this)) return false;
        final Object this$mmTime = this.getMmTime();
        final Object other$mmTime = other.getMmTime();
        if (this$mmTime == null ? other$mmTime != null : !this$mmTime.equals(other$mmTime)) return false;
        final Object this$mmCode = this.getMmCode();
        final Object other$mmCode = other.getMmCode();
        if (this$mmCode == null ? other$mmCode != null : !this$mmCode.equals(other$mmCode)) return false;
        final Object this$mmName = this.getMmName();
        final Object other$mmName = other.getMmName();
        if (this$mmName == null ? other$mmName != null : !this$mmName.equals(other$mmName)) return false;
        final Object this$mmType = this.getMmType();
        final Object other$mmType = other.getMmType();
        if (this$mmType == null ? other$mmType != null : !this$mmType.equals(other$mmType)) return false;
        final Object this$mmLongitude = this.getMmLongitude();
        final Object other$mmLongitude = other.getMmLongitude();
        if (this$mmLongitude == null ? other$mmLongitude != null : !this$mmLongitude.equals(other$mmLongitude))
            return false;
        final Object this$mmLatitude = this.getMmLatitude();
        final Object other$mmLatitude = other.getMmLatitude();
        if (this$mmLatitude == null ? other$mmLatitude != null : !this$mmLatitude.equals(other$mmLatitude))
            return false;
        final Object this$mmOnlineState = this.getMmOnlineState();
        final Object other$mmOnlineState = other.getMmOnlineState();
        if (this$mmOnlineState == null ? other$mmOnlineState != null : !this$mmOnlineState.equals(other$mmOnlineState))
            return false;
        final Object this$mmCameraState = this.getMmCameraState();
        final Object other$mmCameraState = other.getMmCameraState();
        if (this$mmCameraState == null ? other$mmCameraState != null : !this$mmCameraState.equals(other$mmCameraState))
            return false;
        final Object this$mmTimeout = this.getMmTimeout();
        final Object other$mmTimeout = other.getMmTimeout();
        if (this$mmTimeout == null ? other$mmTimeout != null : !this$mmTimeout.equals(other$mmTimeout)) return false;
        final Object this$mmResult = this.getMmResult();
        final Object other$mmResult = other.getMmResult();
        if (this$mmResult == null ? other$mmResult != null : !this$mmResult.equals(other$mmResult)) return false;
        return true;
    }

    /**
     * True for any MonitorCameraHour, subclasses included; a subclass adding fields would override
     * this so that mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MonitorCameraHour;
    }

    /**
     * Combines the same ten fields as equals, so equal beans always share a hash. Starting from 1,
     * each field does result = result * 59 + hash, with 43 for null, and int overflow wraps
     * silently. For example, two leading null fields give 102 and then 6061. Editing any field
     * while the bean is stored in a hash-based collection makes later lookups miss it.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mmTime = this.getMmTime();
        result = result * PRIME + ($mmTime == null ? 43 : $mmTime.hashCode());
        final Object $mmCode = this.getMmCode();
        result = result * PRIME + ($mmCode == null ? 43 : $mmCode.hashCode());
        final Object $mmName = this.getMmName();
        result = result * PRIME + ($mmName == null ? 43 : $mmName.hashCode());
        final Object $mmType = this.getMmType();
        result = result * PRIME + ($mmType == null ? 43 : $mmType.hashCode());
        final Object $mmLongitude = this.getMmLongitude();
        result = result * PRIME + ($mmLongitude == null ? 43 : $mmLongitude.hashCode());
        final Object $mmLatitude = this.getMmLatitude();
        result = result * PRIME + ($mmLatitude == null ? 43 : $mmLatitude.hashCode());
        final Object $mmOnlineState = this.getMmOnlineState();
        result = result * PRIME + ($mmOnlineState == null ? 43 : $mmOnlineState.hashCode());
        final Object $mmCameraState = this.getMmCameraState();
        result = result * PRIME + ($mmCameraState == null ? 43 : $mmCameraState.hashCode());
        // Long.hashCode XORs the high and low 32 bits, so for a timeout of 30 the high half is
        // zero and the contribution is just 30.
        final Object $mmTimeout = this.getMmTimeout();
        result = result * PRIME + ($mmTimeout == null ? 43 : $mmTimeout.hashCode());
        final Object $mmResult = this.getMmResult();
        result = result * PRIME + ($mmResult == null ? 43 : $mmResult.hashCode());
        return result;
    }

    /**
     * Prints every field by name in declaration order, with null fields shown as the text null, so
     * the method works on a bean that was never filled.
     */
    public String toString() {
        return "MonitorCameraHour(mmTime=" + this.getMmTime() + ", mmCode=" + this.getMmCode() + ", mmName=" + this.getMmName() + ", mmType=" + this.getMmType() + ", mmLongitude=" + this.getMmLongitude() + ", mmLatitude=" + this.getMmLatitude() + ", mmOnlineState=" + this.getMmOnlineState() + ", mmCameraState=" + this.getMmCameraState() + ", mmTimeout=" + this.getMmTimeout() + ", mmResult=" + this.getMmResult() + ")";
    }
}
