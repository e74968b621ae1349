/*
 * Carries a camera index code, action, command, speed and preset index as strings, with accessors
 * generated by Lombok.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 云台控制
 * </p>
 *
 */
@Data
public class CameraPtzControl {

     private String cameraIndexCode;
     private String action;
     private String command;
     private String speed;
     private String presetIndex;

}
