/*
 * Carries a single camera index code, with accessors generated by Lombok.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 平台摄像头IndexCode
 * </p>
 *
 */
@Data
public class CameraIndexCode {

     private String cameraIndexCode;

}
