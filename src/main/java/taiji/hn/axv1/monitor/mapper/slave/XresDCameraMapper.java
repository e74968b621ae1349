/*
 * Looks up a camera index_code in xres_d_camera by name, skipping rows flagged DEL and keeping
 * region codes that start with 46350.
 */
package taiji.hn.axv1.monitor.mapper.slave;

import com.baomidou.mybatisplus.mapper.BaseMapper;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import taiji.hn.axv1.monitor.entity.XresDCamera;

/**
 * Only the stored name is trimmed, not the parameter, and one row is returned even when several
 * match.
 */
public interface XresDCameraMapper extends BaseMapper<XresDCamera> {


    /**
     * 通过name查询平台摄像头IndexCode
     */
    @Select("SELECT index_code from xres_d_camera where trim(name) = #{name} and operate_flag != 'DEL' and region_external_code like '46350%' limit 1")
    String selectIndexCode(@Param("name") String name);

}
