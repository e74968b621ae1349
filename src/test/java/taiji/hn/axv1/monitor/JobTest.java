package taiji.hn.axv1.monitor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * Runs the whole program against MariaDB, Kafka and the video platform stand-in that stubs/start.sh
 * starts. The cameras 46350100001 (online, with a stream), 46350100002 (offline, no stream) and
 * 46350200001 come from stubs/platform/cameras.txt; each test lays its sys_monitoring rows around
 * (120.5, 30.5). The profile "test" makes the camera moves short.
 */
@ActiveProfiles("test")
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class JobTest {

    protected static final String CAMERA = "46350100001";
    protected static final String UNKNOWN = "46359999999";

    @Autowired
    protected TestRestTemplate rest;
    @Autowired
    protected JdbcTemplate jdbc;
    @Value("${infovision.host}")
    private String platform;

    @BeforeEach
    void layCameras() {
        jdbc.update("delete from sys_monitoring where monitoring_type = 'jobtest'");
        camera(CAMERA, "港口东门", "POINT(120.5000 30.5000)", "46350106");
        camera("46350100002", "码头北侧", "POINT(120.5050 30.5000)", "46350101");
        camera("46350200001", "航道南口", "POINT(120.6000 30.5000)", "46350201");
    }

    @AfterEach
    void removeCameras() {
        jdbc.update("delete from sys_monitoring where monitoring_type = 'jobtest'");
    }

    protected void camera(String code, String name, String location, String dept) {
        jdbc.update("insert into sys_monitoring(equipment_number, monitoring_type, name, location, dept_id) values (?, 'jobtest', ?, ?, ?)",
                code, name, location, dept);
    }

    /** The PTZ requests that the stand-in has received, oldest first. */
    protected List<JSONObject> ptzReceived() {
        return JSON.parseArray(rest.getRestTemplate().getForObject(platform + "/stub/ptz", String.class), JSONObject.class);
    }

    /** The "command:action" pairs of the PTZ requests received after the first {@code from}. */
    protected List<String> movesSince(int from) {
        List<JSONObject> all = ptzReceived();
        return all.subList(from, all.size()).stream()
                .map(p -> p.getString("cameraIndexCode") + " " + p.getString("command") + ":" + p.getString("action"))
                .collect(java.util.stream.Collectors.toList());
    }

    /** The "command:action" pairs given, as movesSince lists them for CAMERA. */
    protected static List<String> cameraMoves(String... moves) {
        return java.util.Arrays.stream(moves).map(m -> CAMERA + " " + m).collect(java.util.stream.Collectors.toList());
    }
}
