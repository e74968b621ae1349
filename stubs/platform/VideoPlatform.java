// Stand-in for the video platform (a server that commands cameras), for this machine only.
// JDK only; run with: java stubs/platform/VideoPlatform.java [port] [camera file]
// It answers the paths of InfovisionUrlConst from its camera file, re-read at every request:
// camera details, a preview URL (a WAV stream it serves itself for a camera with a stream, a URL
// that fails for one without) and PTZ control (printed and kept; GET /stub/ptz lists what came).
// Every API request needs an access_token header from POST /api/v1/oauth/token.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoPlatform {

    static final String APP_KEY = System.getenv().getOrDefault("PLATFORM_APP_KEY", "monitor");
    static final String APP_SECRET = System.getenv().getOrDefault("PLATFORM_APP_SECRET", "monitor-secret");
    static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    static final List<String> ptzReceived = new ArrayList<>();
    static Path cameraFile;
    static int port;

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
        cameraFile = Path.of(args.length > 1 ? args[1] : "stubs/platform/cameras.txt");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", VideoPlatform::handle);
        server.start();
        System.out.println("video platform stand-in on 127.0.0.1:" + port + ", cameras from " + cameraFile);
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("/api/v1/oauth/token")) {
                if (APP_KEY.equals(field(body, "appKey")) && APP_SECRET.equals(field(body, "appSecret"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.add(token);
                    json(ex, 200, "{\"code\":\"0\",\"msg\":\"success\",\"data\":{\"access_token\":\"" + token + "\"}}");
                } else {
                    json(ex, 401, "{\"code\":\"401\",\"msg\":\"bad appKey or appSecret\"}");
                }
            } else if (path.startsWith("/stream/")) {
                String[] camera = camera(path.substring("/stream/".length()).replace(".wav", ""));
                if (camera == null || !camera[5].equals("yes")) {
                    json(ex, 404, "{\"msg\":\"no stream\"}");
                } else {
                    send(ex, 200, "audio/wav", wav());
                }
            } else if (path.equals("/stub/ptz")) {
                synchronized (ptzReceived) {
                    json(ex, 200, "[" + String.join(",", ptzReceived) + "]");
                }
            } else if (!tokens.contains(String.valueOf(ex.getRequestHeaders().getFirst("access_token")))) {
                json(ex, 401, "{\"code\":\"401\",\"msg\":\"access_token invalid\"}");
            } else {
                api(ex, path, body);
            }
        } catch (RuntimeException e) {
            json(ex, 500, "{\"code\":\"500\",\"msg\":\"" + e + "\"}");
        }
    }

    static void api(HttpExchange ex, String path, String body) throws IOException {
        String code = field(body, "cameraIndexCode");
        String[] camera = camera(code);
        if (camera == null) {
            json(ex, 200, "{\"code\":\"1\",\"msg\":\"camera not found: " + code + "\",\"data\":null}");
            return;
        }
        switch (path) {
        case "/api/resource/v1/cameras/indexCode":
            json(ex, 200, ok("{\"cameraIndexCode\":\"" + camera[0] + "\",\"name\":\"" + camera[1] + "\",\"longitude\":\""
                    + camera[2] + "\",\"latitude\":\"" + camera[3] + "\",\"status\":\"" + camera[4] + "\"}"));
            break;
        case "/api/video/v1/cameras/previewURLs":
            json(ex, 200, ok("{\"url\":\"http://127.0.0.1:" + port + "/stream/" + camera[0] + ".wav\"}"));
            break;
        case "/api/video/v1/ptzs/controlling":
            System.out.println("PTZ " + body);
            synchronized (ptzReceived) {
                ptzReceived.add(body);
            }
            json(ex, 200, ok("null"));
            break;
        default:
            json(ex, 404, "{\"code\":\"404\",\"msg\":\"no such path\"}");
        }
    }

    static String[] camera(String code) throws IOException {
        for (String line : Files.readAllLines(cameraFile)) {
            String[] f = line.split(",");
            if (!line.startsWith("#") && f.length == 6 && f[0].trim().equals(code)) {
                return f;
            }
        }
        return null;
    }

    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    static String ok(String data) {
        return "{\"code\":\"0\",\"msg\":\"success\",\"data\":" + data + "}";
    }

    /** One second of a 440 Hz tone, 8 kHz 16-bit mono PCM. */
    static byte[] wav() {
        int rate = 8000;
        ByteBuffer pcm = ByteBuffer.allocate(rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < rate; i++) {
            pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes()).putInt(36 + pcm.capacity()).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(pcm.capacity());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(head.array());
        out.writeBytes(pcm.array());
        return out.toByteArray();
    }

    static void json(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
