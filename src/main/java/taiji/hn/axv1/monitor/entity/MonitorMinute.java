/*
 * A plain data holder that MyBatis-Plus maps to the table ax_monitor_min_lh. Lombok generates
 * getters, setters, equals, hashCode and toString from all fields, so every field takes part in
 * equality.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
@TableName(value = "ax_monitor_min_lh")
public class MonitorMinute {
    /**
     * Kept as a String, so any time formatting or parsing happens outside this class; it is the
     * only non-numeric field.
     */
    private String mmTime;
    /**
     * Each prefix repeats the same set of count and timing fields. As primitives, they read as
     * zero when never set, never null.
     */
    private int mmTianaoCount;
    private int mmTianaoNums;
    private long mmTianaoAvgtime;
    private long mmTianaoAvgtime1;
    private long mmTianaoAvgtime2;
    private long mmTianaoMaxtime;
    private long mmTianaoMintime;
    private int mmZtptCount;
    private int mmZtptNums;
    private long mmZtptAvgtime;
    private long mmZtptAvgtime1;
    private long mmZtptAvgtime2;
    private long mmZtptMaxtime;
    private long mmZtptMintime;
    /**
     * The Hlx and HlxMerge groups have no Nums field, unlike the other three prefixes.
     */
    private int mmHlxCount;
    private long mmHlxAvgtime;
    private long mmHlxAvgtime1;
    private long mmHlxAvgtime2;
    private long mmHlxMaxtime;
    private long mmHlxMintime;
    private int mmHlxMergeCount;
    private long mmHlxMergeAvgtime;
    private long mmHlxMergeAvgtime1;
    private long mmHlxMergeAvgtime2;
    private long mmHlxMergeMaxtime;
    private long mmHlxMergeMintime;

    private int mmBeidouCount;
    private int mmBeidouNums;
    private long mmBeidouAvgtime;
    private long mmBeidouAvgtime1;
    private long mmBeidouAvgtime2;
    private long mmBeidouMaxtime;
    private long mmBeidouMintime;

    // 异常统计
    private long mmTianaoErr1Count;
    private long mmZtptErr1Count;
    private long mmHlxErr1Count;
    private long mmHlxMergeErr1Count;
    private long mmBeidouErr1Count;

}
