/*
 * Posts to the /monitor endpoints and checks both each reply and the PTZ requests that ptzReceived
 * lists afterwards. It covers a raw control command, the six single moves, the self-test sequence,
 * a preset followed by offset moves, a distance search and a preview address. Each PTZ check
 * starts from the request count taken before the call, so requests from other tests are ignored.
 */
package taiji.hn.axv1.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MonitorControllerTest extends JobTest {

    /**
     * The map body is sent as JSON, and the reply is parsed as an ApiModel-shaped object.
     */
    private JSONObject post(String path, Object body) {
        return JSON.parseObject(rest.postForObject("/monitor/" + path, body, String.class));
    }

    @Test
    void contorlPassesTheCommandToThePlatformAndAnswersItsReply() {
        int from = ptzReceived().size();
        // speed 50 travels unchanged, as the check on the recorded request shows.
        Map<String, String> body = Map.of("cameraIndexCode", CAMERA, "action", "0", "command", "UP", "speed", "50");
        assertEquals("0", post("contorl", body).getString("code"));
        assertEquals(List.of(CAMERA + " UP:0"), movesSince(from));
        assertEquals("50", ptzReceived().get(from).getString("speed"));

        // This body has no speed. The platform's refusal of the unknown camera comes back as msg.
        JSONObject refused = post("contorl", Map.of("cameraIndexCode", UNKNOWN, "action", "0", "command", "UP"));
        assertEquals("camera not found: " + UNKNOWN, refused.getString("msg"));
    }

    @ParameterizedTest
    @CsvSource({"left,LEFT", "right,RIGHT", "up,UP", "down,DOWN", "zoomin,ZOOM_IN", "zoomout,ZOOM_OUT"})
    void aMoveStartsAndStopsTheCamera(String path, String command) {
        int from = ptzReceived().size();
        assertEquals("0", post(path, Map.of("cameraIndexCode", CAMERA)).getString("code"));
        assertEquals(List.of(CAMERA + " " + command + ":0", CAMERA + " " + command + ":1"), movesSince(from));
    }

    @Test
    void ptztestRunsTheSelfTestSequence() {
        int from = ptzReceived().size();
        assertEquals("0", post("ptztest", Map.of("cameraIndexCode", CAMERA)).getString("code"));
        // The self test sends five moves, left, up, down, zoom in and zoom out, with no move
        // right.
        assertEquals(cameraMoves("LEFT:0", "LEFT:1", "UP:0", "UP:1", "DOWN:0", "DOWN:1", "ZOOM_IN:0", "ZOOM_IN:1",
                "ZOOM_OUT:0", "ZOOM_OUT:1"), movesSince(from));
    }

    @Test
    void ptzGoesToThePresetThenMovesByTheDifferenceToTheDefaults() {
        int from = ptzReceived().size();
        // defaults p=0 t=0 z=1: p -30 pans right, t 10 tilts down, z 1 needs no zoom
        post("ptz", Map.of("cameraIndexCode", CAMERA, "p", "-30", "t", "10", "z", "1"));
        // After the preset, tilt is sent before pan.
        assertEquals(cameraMoves("GOTO_PRESET:0", "GOTO_PRESET:1", "DOWN:0", "DOWN:1", "RIGHT:0", "RIGHT:1"), movesSince(from));

        // a p that is no number: the camera stays at the preset and the caller is told
        assertEquals("-1", post("ptz", Map.of("cameraIndexCode", CAMERA, "p", "east", "t", "10", "z", "1")).getString("code"));
    }

    @Test
    void getMonitorFromLocationListsTheCodesWithinTheDistanceNearestFirst() {
        // Within 1000 m of (120.5049, 30.5) lie 46350100002 (about 10 m) and CAMERA (about 470 m),
        // nearest first. The reply is a bare JSON array of codes, not an envelope.
        String near = rest.getForObject("/monitor/getMonitorFromLocation/120.5049/30.5/1000", String.class);
        assertEquals(List.of("46350100002", CAMERA), JSON.parseArray(near, String.class));
        String none = rest.getForObject("/monitor/getMonitorFromLocation/0/0/1000", String.class);
        assertEquals(List.of(), JSON.parseArray(none, String.class));
    }

    @Test
    void viewAnswersThePreviewAddress() {
        // view answers the URL itself as the whole body, with no envelope.
        assertEquals("http://127.0.0.1:18090/stream/" + CAMERA + ".wav", rest.postForObject("/monitor/view/" + CAMERA, null, String.class));
    }
}
