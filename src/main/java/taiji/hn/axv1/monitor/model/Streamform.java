/*
 * Pairs a camera index code with an expand value preset to RTP stream form.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

@Data
public class Streamform {
    private String cameraIndexCode;
    private String expand;
    public Streamform(String cameraIndexCode) {
        super();
        this.cameraIndexCode = cameraIndexCode;
        // The generated setter can still replace this preset.
        this.expand = "streamform=rtp";
    }
}
