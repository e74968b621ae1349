package taiji.hn.axv1.monitor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <p>
 * 监控实体
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SysMonitoring {
    /**
     * id
     */
    private Long id;

    /**
     * 设备编号
     */
    private String equipmentNumber;

    /**
     * 监控类型
     */
    private String monitoringType;

    /**
     * 名称
     */
    private String name;

    /**
     * 监控点位
     */
    private String monitoringSite;

    /**
     * 位置
     */
    private String location;

    /**
     * ip
     */
    private String ip;

    /**
     * 网关
     */
    private String gateway;

    /**
     * 设备状态
     */
    private String devStatus;

    /**
     * 子网掩码
     */
    private String mask;

    /**
     * 端口
     */
    private String port;

    /**
     * 光电收发器
     */
    private String transceiver;

    /**
     * 安装时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date installationDate;

    /**
     * 智能机箱
     */
    private String intelligentChassis;

    /**
     * 附属设备ID
     */
    private String accessoryId;

    /**
     * 责任单位
     */
    private String unit;

    /**
     * 责任民警
     */
    private String police;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 区域颜色
     */
    private String regionalColor;

    /**
     * 线段宽度
     */
    private String segmentWidth;

    /**
     * 线段类型
     */
    private String segmentType;

    /**
     * 线段颜色
     */
    private String segmentColor;

    /**
     * 父ID
     */
    private String parentId;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 部门ID
     */
    private Long deptId;

    /**
     * 扫描区域
     */
    private String scannedArea;


}
