/*
 * Lombok data holder pairing a camera name with a state string.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 摄像头小时统计
 * </p>
 *
 */
@Data
public class CameraCount {

     private String name;
     private String mmState;

}
