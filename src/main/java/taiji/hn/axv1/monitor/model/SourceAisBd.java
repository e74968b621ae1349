/*
 * Lombok data holder of a device id and its send time, kept as a string.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

@Data
public class SourceAisBd {
    private String deviceId;

    private String sendTime;

}
