/*
 * Keeps per-radar counters and stamps in atomic holders that start at zero, so threads sharing one
 * instance can update them without locks; Lombok's generated setters replace the whole holder
 * object.
 */
package taiji.hn.axv1.monitor.model;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import lombok.Data;

@Data
public class RadarCount {
    private String radarId;
    private AtomicInteger mmCount = new AtomicInteger(0);
    private AtomicLong mmStamp = new AtomicLong(0);
    private AtomicLong mmStampMax = new AtomicLong(0);
    private AtomicLong mmStampMin = new AtomicLong(0);
    private AtomicLong mmStampRecord = new AtomicLong(0);
    private AtomicLong mmStampKafka = new AtomicLong(0);
    private AtomicInteger mmErr1Count = new AtomicInteger(0);
}
