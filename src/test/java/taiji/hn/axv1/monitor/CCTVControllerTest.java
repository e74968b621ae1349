/*
 * Calls the GET endpoints under /api/cctv/camera against the cameras that JobTest lays: listing
 * nearby cameras, fetching a preview URL, moving a camera one step and turning it toward a point.
 * Each PTZ check first counts the requests that ptzReceived lists, then compares only the requests
 * that arrive after that count, so requests left by earlier tests do not disturb it.
 */
package taiji.hn.axv1.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

import taiji.hn.axv1.monitor.common.untils.InfovisionApiUtils;
import taiji.hn.axv1.monitor.model.CamerasPoint;

class CCTVControllerTest extends JobTest {

    @Autowired
    private InfovisionApiUtils infovisionApiUtils;

    /**
     * Every call here is a GET whose JSON reply is parsed so the tests can read code, msg and
     * data.
     */
    private JSONObject get(String pathAndQuery) {
        return JSON.parseObject(rest.getForObject("/api/cctv/camera/" + pathAndQuery, String.class));
    }

    @Test
    void pointListGivesTheCamerasWithin5000Metres() {
        // The point (120.5049, 30.5) lies about 10 m from 46350100002 at 120.5050 and about 470 m
        // from CAMERA at 120.5000, while 46350200001 at 120.6000 is some 9 km away. So two cameras
        // come back, nearest first.
        JSONObject model = get("point/list?longitude=120.5049&latitude=30.5");
        assertEquals("0", model.getString("code"));
        List<CamerasPoint> points = model.getJSONArray("data").toJavaList(CamerasPoint.class);
        assertEquals(2, points.size());
        assertEquals("46350100002", points.get(0).getCameraId());
        assertEquals("码头北侧", points.get(0).getCameraName());
        assertEquals("120.5050", points.get(0).getLongitude());
        assertEquals("30.5000", points.get(0).getLatitude());
        assertEquals(CAMERA, points.get(1).getCameraId());

        // (0, 0) is thousands of kilometres from every laid camera, so data is an empty array.
        assertEquals(0, get("point/list?longitude=0&latitude=0").getJSONArray("data").size());
    }

    @Test
    void getCameraUrlAnswersThePlatformsPreviewUrl() {
        // The platform's preview URL is returned unchanged in data. An unknown id gives code -1
        // with a fixed message instead.
        assertEquals("http://127.0.0.1:18090/stream/" + CAMERA + ".wav", get("getCameraUrl?cameraId=" + CAMERA).getString("data"));
        JSONObject unknown = get("getCameraUrl?cameraId=" + UNKNOWN);
        assertEquals("-1", unknown.getString("code"));
        assertEquals("未获取到播放地址", unknown.getString("msg"));
    }

    @Test
    void anUnreachablePlatformGivesTheFailedMessageRatherThanAnError() {
        // This points the shared bean at a local address where the connection fails. The finally
        // block puts the host back, because the bean lives on in the Spring context that other
        // tests reuse.
        Object host = ReflectionTestUtils.getField(infovisionApiUtils, "host");
        ReflectionTestUtils.setField(infovisionApiUtils, "host", "http://127.0.0.1:9");
        try {
            // The failed structure from InfovisionApiUtils ends in the same message as an unknown
            // camera, not in an HTTP error.
            assertEquals("未获取到播放地址", get("getCameraUrl?cameraId=" + CAMERA).getString("msg"));
        } finally {
            ReflectionTestUtils.setField(infovisionApiUtils, "host", host);
        }
    }

    @Test
    void controlMovesTheCameraOneStep() {
        int from = ptzReceived().size();
        assertEquals("0", get("control?cameraId=" + CAMERA + "&command=zoomout").getString("code"));
        // One step is a start (action 0) followed by a stop (action 1) of the same command.
        assertEquals(List.of(CAMERA + " ZOOM_OUT:0", CAMERA + " ZOOM_OUT:1"), movesSince(from));

        // A command name the endpoint does not know is refused with -1. The platform's refusal of
        // an unknown camera reaches the caller as msg.
        assertEquals("-1", get("control?cameraId=" + CAMERA + "&command=spin").getString("code"));
        assertEquals("camera not found: " + UNKNOWN, get("control?cameraId=" + UNKNOWN + "&command=up").getString("msg"));
    }

    @Test
    void lookatTurnsTheCameraTowardThePoint() {
        int from = ptzReceived().size();
        // the point lies due east of the camera: pan 90, which lies left of the default p 0
        assertEquals("0", get("lookat?longitude=120.5049&latitude=30.5&cameraId=" + CAMERA).getString("code"));
        // The camera first goes to its preset, then pans left.
        assertEquals(cameraMoves("GOTO_PRESET:0", "GOTO_PRESET:1", "LEFT:0", "LEFT:1"), movesSince(from));

        // (121, 31) is roughly 70 km from the camera. It is refused, and the count check shows
        // that no PTZ request is sent for it: from + 4 counts only the four moves of the first
        // call.
        assertEquals("-1", get("lookat?longitude=121&latitude=31&cameraId=" + CAMERA).getString("code"));
        assertEquals(from + 4, ptzReceived().size());

        // This camera is in sys_monitoring but unknown to the platform, so the platform's refusal
        // text is what the endpoint returns.
        camera(UNKNOWN, "未接入", "POINT(120.5100 30.5000)", "46350103");
        assertEquals("camera not found: " + UNKNOWN, get("lookat?longitude=120.5049&latitude=30.5&cameraId=" + UNKNOWN).getString("msg"));
    }
}
