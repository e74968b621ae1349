/*
 * Holds one test record mapped to table ax_monitor_test_hlxcs: a record time, a data id, a send
 * time and a Kafka arrival time, all kept as plain strings that are never parsed. equals, hashCode
 * and toString all read the same four fields, so two instances with matching text behave as one
 * key in hash collections.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;

@TableName("ax_monitor_test_hlxcs")
public class MonitorHlxcs {


    /**
     * 时间
     */
    private String mmTime;
    /**
     * 数据的id
     */
    private String id;
    /**
     * 发送的时间
     */
    private String sendtime;
    /**
     * 到达kafka的时间
     */
    private String kafkatime;

    public String getMmTime() {
        return mmTime;
    }

    public String getId() {
        return id;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getKafkatime() {
        return kafkatime;
    }

    public void setMmTime(String mmTime) {
        this.mmTime = mmTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setKafkatime(String kafkatime) {
        this.kafkatime = kafkatime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorHlxcs)) return false;
        final MonitorHlxcs other = (MonitorHlxcs) o;
        // The reverse canEqual call keeps equals symmetric: a subclass whose canEqual accepts only
        // its own type is unequal to a plain MonitorHlxcs in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$mmTime = this.getMmTime();
        final Object other$mmTime = other.getMmTime();
        // Fields compare by exact String equality, and a null matches only a null, so one instant
        // written in two text formats counts as different.
        if (this$mmTime == null ? other$mmTime != null : !this$mmTime.equals(other$mmTime)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$sendtime = this.getSendtime();
        final Object other$sendtime = other.getSendtime();
        if (this$sendtime == null ? other$sendtime != null : !this$sendtime.equals(other$sendtime)) return false;
        final Object this$kafkatime = this.getKafkatime();
        final Object other$kafkatime = other.getKafkatime();
        if (this$kafkatime == null ? other$kafkatime != null : !this$kafkatime.equals(other$kafkatime)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MonitorHlxcs;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mmTime = this.getMmTime();
        // The four fields fold in with multiplier 59, and a null adds 43; with every field null
        // the result runs 102, 6061, 357642, then 21100921.
        result = result * PRIME + ($mmTime == null ? 43 : $mmTime.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $sendtime = this.getSendtime();
        result = result * PRIME + ($sendtime == null ? 43 : $sendtime.hashCode());
        final Object $kafkatime = this.getKafkatime();
        result = result * PRIME + ($kafkatime == null ? 43 : $kafkatime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MonitorHlxcs(mmTime=" + this.getMmTime() + ", id=" + this.getId() + ", sendtime=" + this.getSendtime() + ", kafkatime=" + this.getKafkatime() + ")";
    }
}
