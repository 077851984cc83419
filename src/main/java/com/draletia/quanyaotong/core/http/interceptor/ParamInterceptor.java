/*
 * An OkHttp interceptor that rewrites each outgoing request so that it carries shared app
 * parameters and headers. intercept hands the request to generateSignRequest, which branches on
 * the HTTP method. POST bodies are rebuilt by newRequestBody, and every other method has its query
 * string rebuilt by newUrl. Both append the same fields: OS, version name, a sign derived from the
 * version name, site id, a timestamp, the flow channel and the push registration ID.
 * splitParamsFilterNull parses the existing key=value pairs for both paths, and getUserAgent
 * supplies an ASCII-safe User-Agent header.
 */
package com.draletia.quanyaotong.core.http.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import cn.jpush.android.api.JPushInterface;

import com.draletia.quanyaotong.business.util.AppUtil;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.util.ACache;
import com.draletia.quanyaotong.core.util.SignUtil;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = generateSignRequest(request);
        return chain.proceed(newRequest);
    }

    /**
     * The flow channel is read from ACache under "flow" and is "3" when absent or empty. This same
     * fallback is repeated in newUrl and newRequestBody, so changing it needs all three edits.
     * addHeader appends rather than replaces. User-Agent is removed first so that only the escaped
     * value is sent.
     */
    private Request generateSignRequest(Request request) {
        ACache aCache = ACache.get(BaseApplication.getContext());
        String flow = "";
        if (!TextUtils.isEmpty(aCache.getAsString("flow"))) {
            flow = aCache.getAsString("flow");
        }else {
            flow = "3";
        }
        String jpushId = JPushInterface.getRegistrationID(BaseApplication.getContext());
        // Only the exact string "POST" takes the body path. PUT, DELETE and other methods fall to
        // the default branch, which keeps their body untouched and adds the parameters to the URL
        // instead.
        switch (request.method()) {
            case "POST":
                // method() first sets the original body, then post() replaces it with the rebuilt
                // one.
                return request.newBuilder()
                        .method(request.method(), request.body())
                        .post(newRequestBody(request))
                        .addHeader("Accept", "application/json")
                        .addHeader("Authorization", "Bearer " + YSPUtils.getString("DEVICE_TOKEN", ""))
                        .addHeader("flowChannel", flow)
                        .addHeader("idCode", jpushId)
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .build();
            case "GET":
            default:
                return request.newBuilder()
                        .method(request.method(), request.body())
                        .url(newUrl(request))
                        .addHeader("Accept", "application/json")
                        .addHeader("Authorization", "Bearer " + YSPUtils.getString("DEVICE_TOKEN", ""))
                        .addHeader("flowChannel", flow)
                        .addHeader("idCode", jpushId)
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .build();
        }
    }

    /**
     * Existing query pairs are re-emitted through a HashMap. Their order is therefore not kept, a
     * duplicate key keeps only its last value, and pairs with no value are dropped before the
     * shared fields are appended.
     */
    private String newUrl(Request request) {
        String versionName = AppUtil.getVersionName(BaseApplication.getContext());
        String httpUrl = request.url().toString();
        String[] urls = httpUrl.split("\\?");
        ACache aCache = ACache.get(BaseApplication.getContext());
        String flow = "";
        if (!TextUtils.isEmpty(aCache.getAsString("flow"))) {
            flow = aCache.getAsString("flow");
        }else {
            flow = "3";
        }
        String jpushId = JPushInterface.getRegistrationID(BaseApplication.getContext());
        // The parse path runs only when something follows the "?". Otherwise the fallback below
        // appends a fresh query to the full URL.
        if (urls.length > 1 && !TextUtils.isEmpty(urls[1])) {
            HashMap<String, String> params = splitParamsFilterNull(urls[1]);
            String _params = "";
            for (Map.Entry<String, String> entry : params.entrySet()) {
                _params += (entry.getKey() + "=" + entry.getValue() + "&");
            }
            String _url = urls[0] + "?" + _params + "&os=Android&v=" + versionName + "&app=" + versionName + "&sign=" + SignUtil.strSign(versionName)
                    + "&sub_site_id=" + YSPUtils.getString("site", "") +
                    "&tiemnow=" + System.currentTimeMillis() + "&flowChannel=" + flow+"&idCode="+jpushId+"&";
            // Drops the trailing "&" written after idCode.
            _url = _url.substring(0, _url.length() - 1);
            return _url;
        }
        return request.url().toString() + "?" + "os=Android&v=" + versionName + "&app=" + versionName + "&sign=" + SignUtil.strSign(versionName)
                + "&sub_site_id=" + YSPUtils.getString("site", "") +
                "&tiemnow=" + System.currentTimeMillis() + "&flowChannel=" + flow+"&idCode="+jpushId;
    }

    /**
     * Multipart bodies are returned as they are, so they get no shared fields. Any other body is
     * read fully, decoded with its declared charset (UTF-8 by default), split into form pairs and
     * rebuilt. If writeTo throws, the buffer holds whatever was written, and possibly only the
     * shared fields are sent.
     */
    private RequestBody newRequestBody(Request request) {
        RequestBody requestBody = request.body();
        MediaType contentType = requestBody.contentType();
        if (contentType != null && "multipart".equals(contentType.type())) {
            return requestBody;
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        String requestParams = buffer.readString(charset);
        // A body with no "=" in it, such as plain JSON, yields an empty map, and only the shared
        // fields survive.
        HashMap<String, String> oldMap = splitParamsFilterNull(requestParams);

        String versionName = AppUtil.getVersionName(BaseApplication.getContext());
        String jpushId = JPushInterface.getRegistrationID(BaseApplication.getContext());
        ACache aCache = ACache.get(BaseApplication.getContext());
        String flow = "";
        if (!TextUtils.isEmpty(aCache.getAsString("flow"))) {
            flow = aCache.getAsString("flow");
        }else {
            flow = "3";
        }
        String _params = "";
        for (Map.Entry<String, String> entry : oldMap.entrySet()) {
            _params += (entry.getKey() + "=" + entry.getValue() + "&");
        }
        _params += "os=Android&v=" + versionName + "&app=" + versionName + "&sign=" + SignUtil.strSign(versionName)
                + "&sub_site_id=" + YSPUtils.getString("site", "") +
                "&tiemnow=" + System.currentTimeMillis() + "&flowChannel=" + flow+"&idCode="+jpushId+"&";
        _params = _params.substring(0, _params.length() - 1);
        // The original content type is kept for the rebuilt form string.
        return RequestBody.create(contentType, _params);
    }

    /**
     * 去掉value为空的数据
     */
    private HashMap<String, String> splitParamsFilterNull(String queryParams) {
        // No URL decoding is done. For "a=1&b=&c=x=y", "b=" splits into one element and is
        // skipped, and "c=x=y" keeps only "x", giving {a=1, c=x}.
        HashMap<String, String> pramsMap = new HashMap<>();
        String[] paramsList = queryParams.split("&");
        for (String childParameter : paramsList) {
            String[] parameter = childParameter.split("=");
            if (parameter.length > 1) {
                pramsMap.put(parameter[0], parameter[1]);
            }
        }
        return pramsMap;
    }

    /**
     * Uses the WebView default agent on API 17 and above, falling back to the http.agent system
     * property if that call throws or on older APIs. Characters outside printable ASCII are
     * escaped because OkHttp rejects header values that contain them.
     */
    private static String getUserAgent() {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(BaseApplication.getContext());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
