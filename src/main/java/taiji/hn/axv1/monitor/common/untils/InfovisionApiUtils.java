/*
 * The access token is kept in one shared field and fetched lazily on the first call. After a 401
 * reply it is fetched again and the same request is posted once more. Both the token request and
 * the API requests go through post, which joins host and path and adds the access_token header.
 * Any exception on the way, including a token fetch that fails, is logged and turned into the
 * failed structure, so callers get a JSON string and never an exception.
 */
package taiji.hn.axv1.monitor.common.untils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import taiji.hn.axv1.monitor.common.consts.InfovisionUrlConst;
import taiji.hn.axv1.monitor.model.ApiModel;

/**
 * 视频平台接口调用：以访问令牌POST JSON。平台不可达或拒绝时返回无data的失败结构，调用方照常解析。
 */
@Component
public class InfovisionApiUtils {

    private static final Logger log = LoggerFactory.getLogger(InfovisionApiUtils.class);

    /**
     * One client serves every call. Its 5-second limit covers only connecting; the 10-second limit
     * per request is set in post.
     */
    private final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    @Value("${infovision.host}")
    private String host;
    @Value("${infovision.appKey}")
    private String appKey;
    @Value("${infovision.appSecret}")
    private String appSecret;

    /**
     * The field is volatile so a token fetched on one thread is seen by the others. Threads that
     * find it null or rejected at the same time may each fetch a token, and the last one written
     * wins.
     */
    private volatile String accessToken;

    /**
     * 携带访问令牌调用平台接口，令牌失效(401)时重新获取一次
     *
     * @param path 接口路径(InfovisionUrlConst)
     * @param body 请求JSON
     * @return 平台返回的JSON
     */
    public String execPostReqByToken(String path, String body) {
        try {
            if (accessToken == null) {
                accessToken = getToken();
            }
            HttpResponse<String> response = post(path, body, accessToken);
            // The token is renewed only once per call. A second 401 falls through to the non-200
            // branch below.
            if (response.statusCode() == 401) {
                accessToken = getToken();
                response = post(path, body, accessToken);
            }
            if (response.statusCode() != 200) {
                return failed("平台拒绝请求: " + response.statusCode() + " " + response.body());
            }
            return response.body();
        } catch (Exception e) {
            // If getToken throws here, accessToken stays as it was: still null on the first call,
            // or still the rejected token after a 401.
            log.error("视频平台请求失败 " + path, e);
            return failed("视频平台请求失败: " + e.getMessage());
        }
    }

    private String getToken() throws Exception {
        JSONObject credentials = new JSONObject();
        credentials.put("appKey", appKey);
        credentials.put("appSecret", appSecret);
        // The token request itself carries an empty access_token header.
        HttpResponse<String> response = post(InfovisionUrlConst.token, credentials.toJSONString(), "");
        if (response.statusCode() != 200) {
            throw new IllegalStateException("获取令牌失败: " + response.statusCode());
        }
        // A 200 reply without a data object throws NullPointerException here, which
        // execPostReqByToken catches.
        return JSON.parseObject(response.body()).getJSONObject("data").getString("access_token");
    }

    private HttpResponse<String> post(String path, String body, String token) throws Exception {
        // Host and path are joined as they stand, so one of them must supply the slash between
        // them.
        HttpRequest request = HttpRequest.newBuilder(URI.create(host + path))
                .timeout(Duration.ofSeconds(10))
                .header("Content-Type", "application/json;charset=UTF-8")
                .header("access_token", token)
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    /**
     * 无data的失败结构(code -1)
     */
    public static String failed(String msg) {
        ApiModel<Object> model = new ApiModel<>();
        model.failed(msg);
        return JSON.toJSONString(model);
    }
}
