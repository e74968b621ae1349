/*
 * Reply envelope of code, msg and data. success sets code "0", failed sets code "-1" with the
 * given message, and neither touches data.
 */
package taiji.hn.axv1.monitor.model;

import lombok.Data;

/**
 * <p>
 * 接口返回结构(本服务与视频平台共用)
 * </p>
 *
 */
@Data
public class ApiModel<T> {

     private String code;
     private String msg;
     private T data;

     public void success() {
          this.code = "0";
          this.msg = "success";
     }

     public void failed(String msg) {
          this.code = "-1";
          this.msg = msg;
     }

}
