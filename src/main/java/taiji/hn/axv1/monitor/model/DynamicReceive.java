/*
 * Carries one record of eleven string fields, none parsed or checked; Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

@Data
public class DynamicReceive {
    private String userid;
    private String receive_time;
    private String messageid;
    private String nav_status;
    private String rot;
    private String sog;
    private String longitude;
    private String latitude;
    private String cog;
    private String true_heading;
    private String dsource;
}
