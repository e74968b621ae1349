/*
 * Holds one row of the merge_ship_dynamic table as a mutable bean: a merge record with its id,
 * time and target, the source it came from, and a snapshot of the target's name, position, motion
 * values, destination and state. MyBatis-Plus binds the class to that table through the
 * annotation, and the no-argument constructor and the setters let a mapper or a caller fill an
 * instance one field at a time. equals, hashCode and toString all read through the getters and
 * cover all sixteen fields in the same order, so two instances are equal only when all sixteen
 * values match, with null matching only null.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * MyBatis-Plus takes the table name from this value rather than from the class name, so renaming
 * the table means changing only this string.
 */
@TableName(value = "merge_ship_dynamic")
public class MergeShipDynamic {
    /**
     * The merge fields, including the time, are plain strings, so equals and hashCode compare
     * exact text, and two values that mean the same but are formatted differently count as
     * unequal.
     */
    private String mergeId;
    private String mergeTime;
    private String mergeTarget;

    /**
     * equals treats the source fields like any other field, so two records with the same mergeId
     * but a different sourceId or sourceTime are not equal.
     */
    private String sourceType;
    private String sourceId;
    private String sourceTime;

    /**
     * All target fields use boxed or reference types, so each may be null; equals and hashCode
     * handle a null field per field instead of throwing.
     */
    private String targetName;
    private Double targetLongitude;
    private Double targetLatitude;
    private Double targetCourse;
    private Double targetSpeed;
    private Double targetHeading;
    private Double targetRot;
    private Double targetDraught;
    private String targetDestination;
    /**
     * Boxed, so an unset state held as null stays distinct from 0 in both equals and hashCode.
     */
    private Integer targetState;

    /**
     * Every field starts as null, and the public no-argument constructor lets reflective code such
     * as the mapper create the bean before calling the setters.
     */
    public MergeShipDynamic() {
    }

    public String getMergeId() {
        return mergeId;
    }

    public String getMergeTime() {
        return mergeTime;
    }

    public String getMergeTarget() {
        return mergeTarget;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceTime() {
        return sourceTime;
    }

    public String getTargetName() {
        return targetName;
    }

    public Double getTargetLongitude() {
        return targetLongitude;
    }

    public Double getTargetLatitude() {
        return targetLatitude;
    }

    public Double getTargetCourse() {
        return targetCourse;
    }

    public Double getTargetSpeed() {
        return targetSpeed;
    }

    public Double getTargetHeading() {
        return targetHeading;
    }

    public Double getTargetRot() {
        return targetRot;
    }

    public Double getTargetDraught() {
        return targetDraught;
    }

    public String getTargetDestination() {
        return targetDestination;
    }

    public Integer getTargetState() {
        return targetState;
    }

    /**
     * The setters store the given value as is, with no null check and no range check, so for
     * example a latitude outside -90..90 is accepted unchanged.
     */
    public void setMergeId(final String mergeId) {
        this.mergeId = mergeId;
    }

    public void setMergeTime(final String mergeTime) {
        this.mergeTime = mergeTime;
    }

    public void setMergeTarget(final String mergeTarget) {
        this.mergeTarget = mergeTarget;
    }

    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceId(final String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceTime(final String sourceTime) {
        this.sourceTime = sourceTime;
    }

    public void setTargetName(final String targetName) {
        this.targetName = targetName;
    }

    public void setTargetLongitude(final Double targetLongitude) {
        this.targetLongitude = targetLongitude;
    }

    public void setTargetLatitude(final Double targetLatitude) {
        this.targetLatitude = targetLatitude;
    }

    public void setTargetCourse(final Double targetCourse) {
        this.targetCourse = targetCourse;
    }

    public void setTargetSpeed(final Double targetSpeed) {
        this.targetSpeed = targetSpeed;
    }

    public void setTargetHeading(final Double targetHeading) {
        this.targetHeading = targetHeading;
    }

    public void setTargetRot(final Double targetRot) {
        this.targetRot = targetRot;
    }

    public void setTargetDraught(final Double targetDraught) {
        this.targetDraught = targetDraught;
    }

    public void setTargetDestination(final String targetDestination) {
        this.targetDestination = targetDestination;
    }

    public void setTargetState(final Integer targetState) {
        this.targetState = targetState;
    }

    /**
     * Checks identity first, then the type, then canEqual in the reverse direction, so a subclass
     * that overrides canEqual can refuse equality with a plain MergeShipDynamic and equals stays
     * symmetric. After that, each field is compared in declaration order and the first mismatch
     * returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MergeShipDynamic)) return false;
        final MergeShipDynamic other = (MergeShipDynamic) o;
        if (!other.canEqual(this)) return false;
        final Object this$mergeId = this.getMergeId();
        final Object other$mergeId = other.getMergeId();
        // The same null-safe test is repeated for every field: two nulls match, a null against a
        // non-null differs, and otherwise the value's own equals decides.
        if (this$mergeId == null ? other$mergeId != null : !this$mergeId.equals(other$mergeId)) return false;
        final Object this$mergeTime = this.getMergeTime();
        final Object other$mergeTime = other.getMergeTime();
        if (this$mergeTime == null ? other$mergeTime != null : !this$mergeTime.equals(other$mergeTime)) return false;
        final Object this$mergeTarget = this.getMergeTarget();
        final Object other$mergeTarget = other.getMergeTarget();
        if (this$mergeTarget == null ? other$mergeTarget != null : !this$mergeTarget.equals(other$mergeTarget))
            return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$sourceId = this.getSourceId();
        final Object other$sourceId = other.getSourceId();
        if (this$sourceId == null ? other$sourceId != null : !this$sourceId.equals(other$sourceId)) return false;
        final Object this$sourceTime = this.getSourceTime();
        final Object other$sourceTime = other.getSourceTime();
        if (this$sourceTime == null ? other$sourceTime != null : !this$sourceTime.equals(other$sourceTime))
            return false;
        final Object this$targetName = this.getTargetName();
        final Object other$targetName = other.getTargetName();
        if (this$targetName == null ? other$targetName != null : !this$targetName.equals(other$targetName))
            return false;
        // Double.equals compares bit patterns rather than using ==, so NaN equals NaN, but 0.0 and
        // -0.0 are unequal; the same holds for every Double field below.
        final Object this$targetLongitude = this.getTargetLongitude();
        final Object other$targetLongitude = other.getTargetLongitude();
        if (this$targetLongitude == null ? other$targetLongitude != null : !this$targetLongitude.equals(other$targetLongitude))
            return false;
        final Object this$targetLatitude = this.getTargetLatitude();
        final Object other$targetLatitude = other.getTargetLatitude();
        if (this$targetLatitude == null ? other$targetLatitude != null : !this$targetLatitude.equals(other$targetLatitude))
            return false;
        final Object this$targetCourse = this.getTargetCourse();
        final Object other$targetCourse = other.getTargetCourse();
        if (this$targetCourse == null ? other$targetCourse != null : !this$targetCourse.equals(other$targetCourse))
            return false;
        final Object this$targetSpeed = this.getTargetSpeed();
        final Object other$targetSpeed = other.getTargetSpeed();
        if (this$targetSpeed == null ? other$targetSpeed != null : !this$targetSpeed.equals(other$targetSpeed))
            return false;
        final Object this$targetHeading = this.getTargetHeading();
        final Object other$targetHeading = other.getTargetHeading();
        if (this$targetHeading == null ? other$targetHeading != null : !this$targetHeading.equals(other$targetHeading))
            return false;
        final Object this$targetRot = this.getTargetRot();
        final Object other$targetRot = other.getTargetRot();
        if (this$targetRot == null ? other$targetRot != null : !this$targetRot.equals(other$targetRot)) return false;
        final Object this$targetDraught = this.getTargetDraught();
        final Object other$targetDraught = other.getTargetDraught();
        if (this$targetDraught == null ? other$targetDraught != null : !this$targetDraught.equals(other$targetDraught))
            return false;
        final Object this$targetDestination = this.getTargetDestination();
        final Object other$targetDestination = other.getTargetDestination();
        if (this$targetDestination == null ? other$targetDestination != null : !this$targetDestination.equals(other$targetDestination))
            return false;
        final Object this$targetState = this.getTargetState();
        final Object other$targetState = other.getTargetState();
        if (this$targetState == null ? other$targetState != null : !this$targetState.equals(other$targetState))
            return false;
        return true;
    }

    /**
     * Returns true for any MergeShipDynamic, subclasses included; a subclass that adds fields
     * would override this so that mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MergeShipDynamic;
    }

    /**
     * Folds the same sixteen fields that equals compares into one int, so equal objects always get
     * the same hash. Each step is result = result * 59 + fieldHash, with 43 used for a null field.
     * With all fields null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061, and later
     * overflow simply wraps around in int arithmetic.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Because the hash reads mutable fields, changing any field while the object is in a
        // HashSet, or is a HashMap key, leaves it in the old bucket, and lookups then miss it.
        final Object $mergeId = this.getMergeId();
        result = result * PRIME + ($mergeId == null ? 43 : $mergeId.hashCode());
        final Object $mergeTime = this.getMergeTime();
        result = result * PRIME + ($mergeTime == null ? 43 : $mergeTime.hashCode());
        final Object $mergeTarget = this.getMergeTarget();
        result = result * PRIME + ($mergeTarget == null ? 43 : $mergeTarget.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $sourceId = this.getSourceId();
        result = result * PRIME + ($sourceId == null ? 43 : $sourceId.hashCode());
        final Object $sourceTime = this.getSourceTime();
        result = result * PRIME + ($sourceTime == null ? 43 : $sourceTime.hashCode());
        final Object $targetName = this.getTargetName();
        result = result * PRIME + ($targetName == null ? 43 : $targetName.hashCode());
        final Object $targetLongitude = this.getTargetLongitude();
        result = result * PRIME + ($targetLongitude == null ? 43 : $targetLongitude.hashCode());
        final Object $targetLatitude = this.getTargetLatitude();
        result = result * PRIME + ($targetLatitude == null ? 43 : $targetLatitude.hashCode());
        final Object $targetCourse = this.getTargetCourse();
        result = result * PRIME + ($targetCourse == null ? 43 : $targetCourse.hashCode());
        final Object $targetSpeed = this.getTargetSpeed();
        result = result * PRIME + ($targetSpeed == null ? 43 : $targetSpeed.hashCode());
        final Object $targetHeading = this.getTargetHeading();
        result = result * PRIME + ($targetHeading == null ? 43 : $targetHeading.hashCode());
        final Object $targetRot = this.getTargetRot();
        result = result * PRIME + ($targetRot == null ? 43 : $targetRot.hashCode());
        final Object $targetDraught = this.getTargetDraught();
        result = result * PRIME + ($targetDraught == null ? 43 : $targetDraught.hashCode());
        final Object $targetDestination = this.getTargetDestination();
        result = result * PRIME + ($targetDestination == null ? 43 : $targetDestination.hashCode());
        final Object $targetState = this.getTargetState();
        result = result * PRIME + ($targetState == null ? 43 : $targetState.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order; string concatenation prints a null field as the text
     * null, so the method works even on a freshly constructed, empty bean.
     */
    public String toString() {
        return "MergeShipDynamic(mergeId=" + this.getMergeId() + ", mergeTime=" + this.getMergeTime() + ", mergeTarget=" + this.getMergeTarget() + ", sourceType=" + this.getSourceType() + ", sourceId=" + this.getSourceId() + ", sourceTime=" + this.getSourceTime() + ", targetName=" + this.getTargetName() + ", targetLongitude=" + this.getTargetLongitude() + ", targetLatitude=" + this.getTargetLatitude() + ", targetCourse=" + this.getTargetCourse() + ", targetSpeed=" + this.getTargetSpeed() + ", targetHeading=" + this.getTargetHeading() + ", targetRot=" + this.getTargetRot() + ", targetDraught=" + this.getTargetDraught() + ", targetDestination=" + this.getTargetDestination() + ", targetState=" + this.getTargetState() + ")";
    }
}
