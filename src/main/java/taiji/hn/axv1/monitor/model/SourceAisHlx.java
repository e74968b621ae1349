/*
 * Lombok data holder with a single java.util.Date timestamp field.
 */
package taiji.hn.axv1.monitor.model;

import java.util.Date;

import lombok.Data;

@Data
public class SourceAisHlx {
    private Date timestamp;

}
