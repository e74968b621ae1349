/*
 * Plain record of seventeen string fields with no parsing or validation; Lombok @Data generates
 * getters, setters, equals, hashCode and toString over all of them.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

@Data
public class SourceAisHsj {
    private String timestamp;

    private String mmsi;

    private String cm;

    private String cc;

    private String imo;

    private String zdcs;

    private String ck;

    private String hh;

    private String clx;

    private String jd;

    private String wd;

    private String sd;

    private String fx;

    private String csx;

    private String mdd;

    private String aislx;

    private String cjsj;

}
