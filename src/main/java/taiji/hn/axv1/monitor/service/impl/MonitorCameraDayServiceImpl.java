/*
 * Turns the hour counts drained by MonitorCameraHourService into day rows: one MonitorCameraDay
 * per distinct camera name, holding the total number of checks and how many fell into each state
 * "1" to "5". All rows are built in memory first and then written with a single insertBatch call
 * at the end.
 */
package taiji.hn.axv1.monitor.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import taiji.hn.axv1.monitor.entity.MonitorCameraDay;
import taiji.hn.axv1.monitor.mapper.master.MonitorCameraDayMapper;
import taiji.hn.axv1.monitor.model.CameraCount;
import taiji.hn.axv1.monitor.service.MonitorCameraDayService;

/**
 * <p>
 * 海康视频DB采集
 * </p>
 *
 */
@Service
public class MonitorCameraDayServiceImpl extends ServiceImpl<MonitorCameraDayMapper, MonitorCameraDay>
        implements MonitorCameraDayService {

    private static final Logger log = LoggerFactory.getLogger(MonitorCameraDayServiceImpl.class);

    /**
     * 【日级】视频信息维护，按名称汇总各状态数量
     * 
     * @param localList 小时级统计得到的信息
     */
    @Override
    public void save(List<CameraCount> localList) {
        // Keyed by name, so two counts with the same name merge into one row; a null name is a
        // valid HashMap key and gets its own row.
        Map<String, MonitorCameraDay> entityMap = new HashMap<>();

        for (CameraCount count : localList) {

            String name = count.getName();
            MonitorCameraDay entity = entityMap.get(name);
            if (entity == null) {
                entity = new MonitorCameraDay();
                // The date stamp is the day the save runs, not the hour the counts were taken.
                entity.setMmTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                entity.setMmName(name);
                entity.setMmCount(1);

                // Switching on a null state throws NullPointerException and aborts the whole save.
                // A state outside "1" to "5", such as "0", matches no case, so the new row keeps a
                // count of 1 but no state column is set.
                switch (count.getMmState()) {
                case "1":
                    entity.setMmState1(1);
                    entity.setMmState2(0);
                    entity.setMmState3(0);
                    entity.setMmState4(0);
                    break;
                case "2":
                    entity.setMmState1(0);
                    entity.setMmState2(1);
                    entity.setMmState3(0);
                    entity.setMmState4(0);
                    break;
                case "3":
                    entity.setMmState1(0);
                    entity.setMmState2(0);
                    entity.setMmState3(1);
                    entity.setMmState4(0);
                    break;
                case "4":
                    entity.setMmState1(0);
                    entity.setMmState2(0);
                    entity.setMmState3(0);
                    entity.setMmState4(1);
                    break;
                case "5":
                    entity.setMmState1(0);
                    entity.setMmState2(0);
                    entity.setMmState3(0);
                    entity.setMmState4(0);
                    entity.setMmState5(1);
                    break;
                }

            } else {
                // Example: counts for one name with states "1", "1", "2" give mmCount 3, mmState1
                // 2 and mmState2 1, since the first record set the other state columns to 0.
                entity.setMmCount(entity.getMmCount() + 1);
                switch (count.getMmState()) {
                case "1":
                    entity.setMmState1(entity.getMmState1() + 1);
                    break;
                case "2":
                    entity.setMmState2(entity.getMmState2() + 1);
                    break;
                case "3":
                    entity.setMmState3(entity.getMmState3() + 1);
                    break;
                case "4":
                    entity.setMmState4(entity.getMmState4() + 1);
                    break;
                case "5":
                    entity.setMmState5(entity.getMmState5() + 1);
                    break;
                }

            }

            entityMap.put(name, entity);
        }

        // Empty input yields an empty list and no database call.
        List<MonitorCameraDay> saveList = new ArrayList<>(entityMap.values());

        if (!saveList.isEmpty()) {
            insertBatch(saveList);
        }

    }

}
