/*
 * Checks each camera code once per call and stores the outcome. Each check does a local name
 * lookup, an Infovision camera query for name, position and online status, and a stream URL
 * request followed by a live-stream probe through MediaUtils. Each check becomes one
 * MonitorCameraHour row stamped with the current hour, and a CameraCount of name and state index
 * is added to a list shared by every save call on this bean. getAndInitCountList drains that list
 * for the day job, and restoreCountList puts a drained batch back at its front.
 */
package taiji.hn.axv1.monitor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import taiji.hn.axv1.monitor.common.consts.InfovisionUrlConst;
import taiji.hn.axv1.monitor.common.untils.InfovisionApiUtils;
import taiji.hn.axv1.monitor.entity.MonitorCameraHour;
import taiji.hn.axv1.monitor.mapper.master.MonitorCameraHourMapper;
import taiji.hn.axv1.monitor.mapper.master.SysMonitoringMapper;
import taiji.hn.axv1.monitor.mapper.slave.XresDCameraMapper;
import taiji.hn.axv1.monitor.model.ApiModel;
import taiji.hn.axv1.monitor.model.CameraCount;
import taiji.hn.axv1.monitor.model.CameraIndexCode;
import taiji.hn.axv1.monitor.model.Cameras;
import taiji.hn.axv1.monitor.model.Streamform;
import taiji.hn.axv1.monitor.model.URLs;
import taiji.hn.axv1.monitor.service.MonitorCameraHourService;
import taiji.hn.axv1.monitor.utils.MediaUtils;

/**
 * <p>
 * 海康视频DB采集
 * </p>
 *
 */
@Service
public class MonitorCameraHourServiceImpl extends ServiceImpl<MonitorCameraHourMapper, MonitorCameraHour>
        implements MonitorCameraHourService {

    /**
     * Maps online-state text to an index from 1 to 3. The text is what gets stored in hour rows,
     * and the index is what CameraCount carries to the day totals.
     */
    public enum OnlineStatus {
        ONLINE("在线", 1), OFFLINE("离线", 2), ERROR("报错", 3);
        private String name;
        private int index;

        private OnlineStatus(String name, int index) {
            this.name = name;
            this.index = index;
        }

        /**
         * Linear search over the three constants; an index with no constant gives null.
         */
        public static String getName(int index) {
            for (OnlineStatus c : OnlineStatus.values()) {
                if (c.getIndex() == index) {
                    return c.name;
                }
            }
            return null;
        }

        public static int getIndex(String name) {
            for (OnlineStatus c : OnlineStatus.values()) {
                if (c.getName() == name) {
                    return c.index;
                }
            }
            // No match gives 0, the index used for any state text outside the three constants,
            // such as a raw status sent back by the API.
            return 0;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

    }

    private static final Logger log = LoggerFactory.getLogger(MonitorCameraHourServiceImpl.class);
    /**
     * mapper
     */
    @Autowired
    SysMonitoringMapper sysMonitoringMapper;

    /**
     * mapper
     */
    @Autowired
    XresDCameraMapper xresDCameraMapper;

    /**
     * (PV/B)海康通用接口
     */
    @Autowired
    private InfovisionApiUtils infovisionApiUtils;
    /**
     * 流媒体
     */
    @Autowired
    private MediaUtils mediaUtil;

    /**
     * 实时CC监控统计(各小时检测线程共用，同步)
     */
    private List<CameraCount> countList = Collections.synchronizedList(new ArrayList<>());

    /**
     * 【小时级】本地实时数据维护
     * 
     * @param codeList 监控编码列表
     */
    @Override
    public void save(List<String> codeList) {

        // An empty list does nothing. Codes are checked one after another, so one call's run time
        // grows with the number of codes, and each probe can wait up to 20 seconds.
        for (String code : codeList) {
            // A failure for one code is logged. That code gets no hour row and no count, and the
            // loop moves on to the next code.
            try {

                // ********【本地】********
                String xName = sysMonitoringMapper.selectNameFromCode(code);

                // ********【云平台】********
                // 获取云平台信息
                CameraIndexCode cameraIndexCode = new CameraIndexCode();
                cameraIndexCode.setCameraIndexCode(code);
                String jsonStr = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.cameras,
                        JSON.toJSONString(cameraIndexCode));
                ApiModel<Cameras> model = JSON.parseObject(jsonStr, new TypeReference<ApiModel<Cameras>>(Cameras.class) {
                });

                // ********【本地DB】********
                MonitorCameraHour entity = new MonitorCameraHour();

                // [1/7]【本地DB】CODE(本地)
                entity.setMmCode(code);

                // No camera data from the API means the code is recorded as ERROR. Its name comes
                // from the local table, or is "未知" when that name is null or empty, and type and
                // position stay unset.
                if (model.getData() == null) {
                    // 设备列表是否存在
                    if (StringUtils.isEmpty(xName)) {
                        // [2/7]【本地DB】NAME(本地/云平台)
                        entity.setMmName("未知");
                    } else {
                        // [2/7]【本地DB】NAME(本地/云平台)
                        entity.setMmName(xName);
                    }

                    // [6/7]【本地DB】ONLINESTATE(云平台)
                    entity.setMmOnlineState(OnlineStatus.ERROR.getName());
                } else {

                    Cameras camera = model.getData();
                    String type = sysMonitoringMapper.selectTypeFromCode(code);

                    // [2/7]【本地DB】NAME(本地/云平台)
                    entity.setMmName(camera.getName());

                    // [5/7]【本地DB】TYPE(本地)
                    entity.setMmType(type);

                    // [3/7]【本地DB】LONGITUDE(云平台)
                    entity.setMmLongitude(camera.getLongitude());
                    // [4/7]【本地DB】LATITUDE(云平台)
                    entity.setMmLatitude(camera.getLatitude());

                    // A null or empty status is turned into "" before the switch, because
                    // switching on null would throw; "" then falls to the default branch and is
                    // stored as is.
                    if (StringUtils.isEmpty(camera.getStatus())) {
                        camera.setStatus("");
                    }
					
                    switch (camera.getStatus()) {
                    case "0":
                        // [6/7]【本地DB】ONLINESTATE(云平台)
                        entity.setMmOnlineState(OnlineStatus.OFFLINE.getName());
                        break;
                    case "1":
                        // [6/7]【本地DB】ONLINESTATE(云平台)
                        entity.setMmOnlineState(OnlineStatus.ONLINE.getName());
                        break;
                    // Any status other than "0" or "1" is stored verbatim, so its count state
                    // becomes 0 through OnlineStatus.getIndex.
                    default:
                        entity.setMmOnlineState(camera.getStatus());
                    }

                }

                // ********videoInfoURL********

                String rtsp = infovisionApiUtils.execPostReqByToken(InfovisionUrlConst.rtsp,
                        JSON.toJSONString(new Streamform(code)));
                ApiModel<URLs> urlModel = JSON.parseObject(rtsp, new TypeReference<ApiModel<URLs>>(URLs.class) {
                });
                // 视频检测
                if (urlModel.getData() != null) {
                    long stime = System.currentTimeMillis();

                    // Preset to TIMEOUT so the row still gets a state if the wait fails.
                    String result = MediaUtils.CameraState.TIMEOUT.getName();
                    try {
                        Future<String> future = mediaUtil.asyncLiveTask(urlModel.getData().getUrl());
                        // The probe waits at most 20 seconds. A timeout, an interruption or a
                        // failure in the task all record TIMEOUT, and the row is still saved.
                        result = future.get(20L, TimeUnit.SECONDS);

                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                        result = MediaUtils.CameraState.TIMEOUT.getName();
                    }

                    // Elapsed milliseconds include the wait, so a timed-out probe shows about
                    // 20000.
                    long etime = System.currentTimeMillis() - stime;

                    // [7/7]【本地DB】CAMERASTATE(云平台)
                    entity.setMmCameraState(result);
                    entity.setMmTimeout(etime);
                    entity.setMmResult(JSON.toJSONString(urlModel));
                } else {
                    // [7/7]【本地DB】CAMERASTATE(云平台)
                    entity.setMmCameraState(MediaUtils.CameraState.ERROR.getName());
                    entity.setMmTimeout(0l);
                }

                // ********【DB新增】********

                CameraCount count = new CameraCount();
                count.setName(entity.getMmName());
                // The state index comes from the online state, not the probe's camera state, so
                // the day totals count online status only.
                count.setMmState(String.valueOf(OnlineStatus.getIndex(entity.getMmOnlineState())));

                entity.setMmCode(code);
                // The yyyy-MM-dd HH format gives every row from the same clock hour the same
                // stamp; the day service keeps only the date.
                entity.setMmTime(new SimpleDateFormat("yyyy-MM-dd HH").format(new Date()));
                insert(entity);
                // The count is added only after insert returns, so a failed insert leaves no count
                // for that code and the day totals match the stored rows.
                countList.add(count);

            } catch (Exception e) {
                // ********【DB新增异常】********
                log.error("监控采集失败 " + code, e);
            }
        }

    }

    /***
     * 实时CC监控统计(小时级)
     */
    @Override
    public List<CameraCount> getAndInitCountList() {
        // Copy, then clear, under the list's lock so that no count added in between is lost. The
        // caller gets every count gathered since the last call, and the next collection starts
        // from an empty list. The list is shared by all save calls on this bean.
        List<CameraCount> localList;
        synchronized (countList) {
            localList = new ArrayList<>(countList);
            countList.clear();
        }
        log.info("定时任务MonitorCameraDay==" + JSON.toJSONString(localList));
        return localList;
    }

    /***
     * 日统计保存失败时放回取出的计数，由下次日统计一并保存
     */
    @Override
    public void restoreCountList(List<CameraCount> localList) {
        // Inserted at index 0 so the restored counts stay ahead of any added since the drain; the
        // synchronized list's addAll holds its lock for the whole insert.
        countList.addAll(0, localList);
    }

}
