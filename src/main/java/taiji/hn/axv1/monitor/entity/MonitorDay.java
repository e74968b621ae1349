/*
 * Holds one row of daily monitoring totals, mapped by MyBatis-Plus to the ax_monitor_day_lh table.
 * Each data source gets a block of count, average, maximum and minimum timings, and each source
 * also has a count of error code 1. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString; the class has no logic of its own.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import lombok.Data;

/**
 * equals and hashCode cover every field, so an instance must not be changed while it is a key in a
 * hash-based collection.
 */
@Data
@TableName("ax_monitor_day_lh")
public class MonitorDay {
    private String mmTime;//以天为单位的mm_time主键
    /**
     * These fields are primitives, so a day with no data for a source reads as 0, not null, and
     * cannot be told apart from a real zero.
     */
    private int mmTianaoCount;//一天内取到天奥客户机数据的次数
    private int mmTianaoNums;//一天内一共记录了多少组数据
    private long mmTianaoAvgtime;//一天内,天奥下达命令到结果成功存入dat文件的平均时间
    private long mmTianaoAvgtime1;//一天内,天奥从下达命令到数据采集完成存入变量中的平均时间
    private long mmTianaoAvgtime2;//一天内,天奥数据从采集完成存入变量中到写入dat文件的平均时间
    private long mmTianaoMaxtime;//一天内,天奥下达命令到结果成功存入dat文件的最大时间
    private long mmTianaoMintime;//一天内,天奥下达命令到结果成功存入dat文件的最小时间

    private int mmZtptCount;//一天内取到中卫天平台数据的次数
    private int mmZtptNums;//一天内一共记录了多少组数据
    private long mmZtptAvgtime;//一天内,中卫天平台下达命令到结果成功存入dat文件的平均时间
    private long mmZtptAvgtime1;//一天内,中卫天平台从下达命令到数据采集完成存入变量中的平均时间
    private long mmZtptAvgtime2;//一天内,中卫天平台数据从采集完成存入变量中到写入dat文件的平均时间
    private long mmZtptMaxtime;//一天内,中卫天平台下达命令到结果成功存入dat文件的最大时间
    private long mmZtptMintime;//一天内,中卫天平台下达命令到结果成功存入dat文件的最小时间

    /**
     * Unlike the other sources, this block has no Nums field.
     */
    private int mmHlxCount;//一天内取到航来星数据的次数
    private long mmHlxAvgtime;//一天内,航来星下达命令到结果成功存入dat文件的平均时间
    private long mmHlxAvgtime1;//一天内,航来星从下达命令到数据采集完成存入变量中的平均时间
    private long mmHlxAvgtime2;//一天内,航来星数据从采集完成存入变量中到写入dat文件的平均时间
    private long mmHlxMaxtime;//一天内,航来星下达命令到结果成功存入dat文件的最大时间
    private long mmHlxMintime;//一天内,航来星下达命令到结果成功存入dat文件的最小时间

    private int mmHlxMergeCount;//一天内航来星过滤后的组数
    private long mmHlxMergeAvgtime;//一天内,航来星过滤数据导入数据库的平均时间
    private long mmHlxMergeAvgtime1;//一天内,航来星过滤数据从读取dat文件到导入数据库的平均时间
    private long mmHlxMergeAvgtime2;//一天内,航来星过滤数据从导入数据库数据到进行下个过程的平均时间
    private long mmHlxMergeMaxtime;//一天内,航来星数据导入数据库的最大时间
    private long mmHlxMergeMintime;//一天内,航来星数据导入数据库的最小时间

    private int mmBeidouCount;//一天内取到北斗终端数据的次数
    private int mmBeidouNums;//一天内一共记录了多少组数据
    private long mmBeidouAvgtime;//一天内,北斗终端下达命令到结果成功存入dat文件的平均时间
    private long mmBeidouAvgtime1;//一天内,北斗终端从下达命令到数据采集完成存入变量中的平均时间
    private long mmBeidouAvgtime2;//一天内,北斗终端数据从采集完成存入变量中到写入dat文件的平均时间
    private long mmBeidouMaxtime;//一天内,北斗终端下达命令到结果成功存入dat文件的最大时间
    private long mmBeidouMintime;//一天内,北斗终端下达命令到结果成功存入dat文件的最小时间

//---------------------一天内接收的错误编号-----------
    private long mmTianaoErr1Count;//一天内一共有多少次错误编号为1
    private long mmZtptErr1Count;//一天内一共有多少次错误编号为1
    private long mmHlxErr1Count;
    private long mmHlxMergeErr1Count;
    private long mmBeidouErr1Count;

}
