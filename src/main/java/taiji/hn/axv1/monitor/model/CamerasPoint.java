/*
 * Lombok data holder for a nearby camera. Its coordinates are strings, while distance is a
 * nullable Double.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 周边摄像头坐标
 * </p>
 *
 */
@Data
public class CamerasPoint {

     private String cameraId;
     private String cameraName;
     private String longitude;
     private String latitude;
     private Double distance;

}
