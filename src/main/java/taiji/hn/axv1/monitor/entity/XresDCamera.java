/*
 * Row of the xres_d_camera table for MyBatis-Plus; Lombok @Data generates its accessors.
 */
package taiji.hn.axv1.monitor.entity;

import com.baomidou.mybatisplus.annotations.TableName;

import lombok.Data;

/**
 * 平台摄像头资源表
 */
@Data
@TableName("xres_d_camera")
public class XresDCamera {

    private String indexCode;
    private String name;
    private String operateFlag;
    private String regionExternalCode;

}
