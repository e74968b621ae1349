package taiji.hn.axv1.monitor.model;

import java.util.List;

/**
 * <p>
 * 列表接口返回结构
 * </p>
 *
 */
public class ApiListModel<T> extends ApiModel<List<T>> {

}
