/*
 * Lombok data holder for a camera's name, coordinates and status, all strings.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 平台摄像头信息
 * </p>
 *
 */
@Data
public class Cameras {

     private String name;
     private String longitude;
     private String latitude;
     private String status;

}
