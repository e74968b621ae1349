package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 平台视频预览播放地址
 * </p>
 *
 */
@Data
public class URLs {

     private String url;

}
