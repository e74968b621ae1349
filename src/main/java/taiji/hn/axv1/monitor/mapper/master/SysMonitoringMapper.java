/*
 * Adds read-only SQL lookups over the sys_monitoring table to the inherited BaseMapper operations.
 * Most list queries return distinct non-null equipment numbers, some narrowed by a substring of
 * dept_id. The two single-value lookups take the first row that matches an equipment number, and
 * give null when no row matches. The two radius queries rank rows by spherical distance in metres
 * from a given longitude and latitude. No query depends on another, so they can be called in any
 * order.
 */
package taiji.hn.axv1.monitor.mapper.master;

import com.baomidou.mybatisplus.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import taiji.hn.axv1.monitor.entity.SysMonitoring;
import taiji.hn.axv1.monitor.model.CamerasPoint;

/**
 * Each dept_id filter matches its code anywhere in the string, not only at the start, so the lists
 * overlap: a dept_id of 4635010600 contains both 46350106 and 463501, so it shows up in the test
 * list and in the 01 list. The two radius lookups differ. The code list keeps rows where distance
 * < limit and does not leave out null numbers, while the camera points keep distance <= limit and
 * require a number. Camera longitude and latitude are cut from the WKT location text, so
 * 'POINT(110.3 20.0)' yields 110.3 and 20.0.
 */
public interface SysMonitoringMapper extends BaseMapper<SysMonitoring> {

    /**
     * 加载测试设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%46350106%'")
    List<String> selectTestList();

    /**
     * 加载部门编码含 463501 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463501%'")
    List<String> selectTeam01List();

    /**
     * 加载部门编码含 463502 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463502%'")
    List<String> selectTeam02List();

    /**
     * 加载部门编码含 463503 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463503%'")
    List<String> selectTeam03List();

    /**
     * 加载部门编码含 463504 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463504%'")
    List<String> selectTeam04List();

    /**
     * 加载部门编码含 463505 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463505%'")
    List<String> selectTeam05List();

    /**
     * 加载部门编码含 463506 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463506%'")
    List<String> selectTeam06List();

    /**
     * 加载部门编码含 463507 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463507%'")
    List<String> selectTeam07List();

    /**
     * 加载部门编码含 463508 的设备编码信息
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null and dept_id like '%463508%'")
    List<String> selectTeam08List();

    /**
     * 设备编码
     */
    @Select("SELECT DISTINCT equipment_number from sys_monitoring where equipment_number is not null")
    List<String> selectCodeList();

    /**
     * 设备编码获取设备名称
     */
    @Select("select name from sys_monitoring where equipment_number = #{code} limit 0,1")
    String selectNameFromCode(String code);


    /**
     * 设备编码获取设备获取类型
     */
    @Select("select monitoring_type from sys_monitoring where equipment_number = #{code} limit 0,1")
    String selectTypeFromCode(String code);

    /**
     * 从指定位置获取指定范围内的设备编码
     */
    @Select("select DISTINCT equipment_number,st_distance_sphere(POINT(#{lon},#{lat}), st_geomfromtext(location)) AS distance FROM sys_monitoring HAVING distance < #{distance} ORDER BY distance;")
    List<String> selectCodeListFromLocation(String lon, String lat, Integer distance);


    /**
     * 根据位置获取周边摄像头信息
     */
    @Select("select DISTINCT equipment_number cameraId,`name` cameraName,substring_index(substring_index(substring_index(location,')',1),'(',-1),' ',1) longitude,substring_index(substring_index(substring_index(location,')',1),'(',-1),' ',-1) latitude, st_distance_sphere(POINT(#{lon},#{lat}), st_geomfromtext(location)) AS distance FROM sys_monitoring WHERE equipment_number is not null HAVING distance <= #{distance} ORDER BY distance;")
    List<CamerasPoint> selectCamerasPoint(String lon, String lat, Integer distance);

}
