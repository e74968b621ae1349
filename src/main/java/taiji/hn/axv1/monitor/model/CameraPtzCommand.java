/*
 * Carries a camera index code and three string values, with accessors generated by Lombok.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 摄像头方向/焦距
 * </p>
 *
 */
@Data
public class CameraPtzCommand {

     private String cameraIndexCode;
     private String p;
     private String t;
     private String z;

}
