/*
 * Plain data holder of sixteen String fields, including coordinates, course, speed and several
 * timestamps; Lombok @Data generates accessors, equals, hashCode and toString, and nothing here
 * parses or validates values.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

@Data
public class SourceRadarTianaoFusion {

    private String    fusionBatchNum;
    private String    collectTime;
    /**
     * Numeric values stay as text, so callers must parse them and handle empty or malformed input.
     */
    private String    longitude;
    private String    latitude;
    private String    targetSize;
    private String    course;
    private String    speed;
    private String    fusionTime;
    private String    traceState;
    private String    radarCode;
    private String    fusionSourceCount;
    private String    receiveTime;
    private String    kafkaTime;
    private String    radarBatchNum;
    private String    reliability;
    private String    altitude;

}
