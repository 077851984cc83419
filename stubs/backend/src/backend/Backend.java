/*
 * Stand-in for the app's server (the one behind ApiService, HomeService, LoginService, MyService
 * and ShopService): a small HTTP server on the JDK's com.sun.net.httpserver, loopback only, state
 * in memory, seeded from stubs/backend/data.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Settings (system properties): quanyaotong.backend.port (default 8080, or the first argument of
 * main), quanyaotong.backend.data (default stubs/backend/data.json), quanyaotong.sign_salt (the
 * salt of core.util.SignUtil, default YOUR_SIGN_SALT).
 */
public final class Backend {

    /** One handler per path; it returns the "data" of a 200 reply, or a Reply, or throws Fail. */
    interface Route {
        Object handle(Call call);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static ExecutorService executor;
    static Data data;

    static {
        AccountApi.register();
        HomeApi.register();
        ShopApi.register();
        CatalogueApi.register();
        StoreApi.register();
        CouponApi.register();
        CartApi.register();
        OrderApi.register();
        RefundApi.register();
        CertifyApi.register();
        MemberApi.register();
        CollectApi.register();
        MessageApi.register();
        SettingsApi.register();
    }

    private Backend() {
    }

    static void get(String path, Route route) {
        ROUTES.put("GET " + path, route);
    }

    static void post(String path, Route route) {
        ROUTES.put("POST " + path, route);
    }

    /** Starts on the loopback port (0 picks a free one) with fresh state; returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        Data.clockAhead = 0;
        data = Data.load(System.getProperty("quanyaotong.backend.data", "stubs/backend/data.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The last SMS code sent to the phone, as printed to the log. */
    public static synchronized String lastSmsCode(String phone) {
        Data.Sms sms = data.sms.get(phone);
        return sms == null ? null : sms.code;
    }

    /** Lets every login session expire: their tokens are no longer known. */
    public static synchronized void expireSessions() { data.tokens.clear(); }

    /** A field of the state, as JSON (for tests that check what a request changed). */
    public static synchronized String state(String field) throws ReflectiveOperationException {
        return GSON.toJson(Data.class.getDeclaredField(field).get(data));
    }

    /** Sets the server's clock ahead of the device's by the seconds. */
    public static synchronized void setClockAhead(long seconds) { Data.clockAhead = seconds; }

    /** Sets what is left of the goods in stock, as when other buyers take it. */
    public static synchronized void setStock(int goods, int stock) { data.goods(goods).stock = stock; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("quanyaotong.backend.port", 8080);
        log("listening on " + start(port));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", Pages.image(path));
            } else if (path.startsWith("app/v1/h5/")) {
                byte[] page = Pages.page(path.substring("app/v1/h5/".length()), query(exchange));
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page);
            } else if (path.equals(data.version.url)) {
                send(exchange, 200, "application/vnd.android.package-archive", Pages.apk(data.version));
            } else {
                api(exchange, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void api(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        Route route = ROUTES.get(method + " " + path);
        if (route == null) {
            log(method + " /" + path + " -> no such endpoint");
            send(exchange, 404, "application/json", json(new Reply(404, "接口不存在", null)));
            return;
        }
        Map<String, String> params = query(exchange);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(exchange.getRequestBody());
        boolean multipart = type.startsWith("multipart/");
        if (!multipart) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Reply reply;
        // Multipart bodies pass the app's ParamInterceptor unsigned, so only the others are checked.
        if (!multipart && !signed(params)) {
            reply = new Reply(0, "签名错误", null);
        } else {
            synchronized (Backend.class) {
                Call call = new Call(data, params, token, exchange.getRequestHeaders().getFirst("Host"));
                call.body = body;
                try {
                    Object result = route.handle(call);
                    reply = result instanceof Reply ? (Reply) result : new Reply(200, "success", result);
                } catch (Call.Fail fail) {
                    reply = new Reply(fail.code, fail.getMessage(), null);
                }
            }
        }
        log(method + " /" + path + " -> " + reply.code + " " + reply.msg);
        send(exchange, 200, "application/json; charset=utf-8", json(reply));
    }

    /** sign = md5("Android" + v + salt), as core.util.SignUtil.strSign computes it. */
    private static boolean signed(Map<String, String> params) {
        String v = params.get("v");
        return v != null && md5("Android" + v + System.getProperty("quanyaotong.sign_salt", "YOUR_SIGN_SALT"))
                .equals(params.get("sign"));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return parse(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            log("bad parameters: " + text);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] json(Reply reply) {
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The JSON body of every API answer; status repeats code unless a caller needs another. */
    static final class Reply {
        final int code;
        int status;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.status = code;
            this.msg = msg;
            this.data = data;
        }

        static Reply ok(String msg, Object data) {
            return new Reply(200, msg, data);
        }

        Reply status(int status) {
            this.status = status;
            return this;
        }
    }
}
