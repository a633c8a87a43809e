// Stands in for the app's own server (doctor-api, picture upload, moderation, geocoder) in runs and tests.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * In-memory server on 127.0.0.1 and a free port. {@link #start()} loads a fresh store from
 * "/server/seed.json" and returns the base URL to put in the system property gvet.server
 * (read once by app.data.remote.RetrofitHolder, so set it before the app's first request).
 * Errors are HTTP 400 with {"code":400,"message":...}, as the app's callbacks read them; a
 * doctor endpoint without a valid Authorization token gets HTTP 401.
 */
public final class AppServer {

    private static HttpServer http;
    private static String base;
    private static JSONObject db;
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static volatile String lastSmsCode;
    private static volatile String asrText;
    private static final Random random = new Random();
    private static final Set<String> open = new HashSet<>(Arrays.asList(
            "/doctor-api/doctor/login", "/doctor-api/sms/send-code", "/doctor-api/doctor/find-back-pwd"));

    private AppServer() {
    }

    /**
     * Starts the server, or reseeds a running one on the same port (so a cached Retrofit base URL
     * stays valid across tests); returns "http://127.0.0.1:PORT/".
     */
    public static synchronized String start() {
        try (InputStream in = AppServer.class.getResourceAsStream("/server/seed.json");
             InputStream placeholder = AppServer.class.getResourceAsStream("/server/placeholder.png")) {
            String seed = new String(readAll(in), StandardCharsets.UTF_8);
            db = JSON.parseObject(seed);
            tokens.clear();
            smsCodes.clear();
            files.clear();
            lastSmsCode = null;
            asrText = null;
            for (Map.Entry<String, Object> f : db.getJSONObject("files").entrySet()) {
                files.put(f.getKey(), Base64.getDecoder().decode((String) f.getValue()));
            }
            // every picture the seed names (avatars, pets, goods ...) is the one placeholder image
            byte[] picture = readAll(placeholder);
            for (Matcher named = Pattern.compile("files/[\\w./-]+\\.(png|jpg)").matcher(seed); named.find(); ) {
                files.putIfAbsent(named.group(), picture);
            }
            if (http == null) {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                http.createContext("/", AppServer::exchange);
                http.start();
                base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            }
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static String baseUrl() {
        return base;
    }

    /** The text the speech-recognition route answers for a well-signed clip (null: empty text). */
    public static void setAsrText(String text) {
        asrText = text;
    }

    static String asrText() {
        return asrText == null ? "" : asrText;
    }

    /** The last code "sent" by sms/send-code (no SMS leaves the server). */
    public static String lastSmsCode() {
        return lastSmsCode;
    }

    /** The pending code for a phone and message_type (1 find password, 3 log in). */
    public static String smsCode(String phone, int messageType) {
        return smsCodes.get(phone + "#" + messageType);
    }

    /** The plain password whose hash the seed stores for the doctor. */
    public static String testPassword() {
        return db.getString("test_password");
    }

    /** The live store, for assertions on what the app changed. */
    public static JSONObject store() {
        return db;
    }

    // ---- request, reply, dispatch ----

    static final class Req {
        String method;
        String path;
        String doctor;
        String token;
        String contentType;
        com.sun.net.httpserver.Headers headers;
        byte[] body;
        JSONObject p = new JSONObject();

        String str(String k) {
            Object v = p.get(k);
            return v == null ? "" : String.valueOf(v);
        }

        long num(String k) {
            try {
                return Long.parseLong(str(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    interface Route {
        Reply handle(Req r);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().trim();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            r.headers = ex.getRequestHeaders();
            r.body = readAll(ex.getRequestBody());
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) {
                        r.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                    }
                }
            }
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.p.putAll(JSON.parseObject(text));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                r.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
                r.doctor = tokens.get(r.token);
            }
            synchronized (AppServer.class) {
                reply = dispatch(r);
            }
        } catch (RuntimeException e) {
            reply = json(500, error(500, "server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        ex.getResponseBody().write(reply.bytes);
        ex.close();
    }

    private static Reply dispatch(Req r) {
        if (r.method.equals("GET") && files.containsKey(r.path.substring(1))) {
            return new Reply(200, r.path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream",
                    files.get(r.path.substring(1)));
        }
        boolean doctorApi = r.path.startsWith("/doctor-api/") || r.path.startsWith("/diagnose-user/");
        if (doctorApi && !open.contains(r.path) && r.doctor == null) {
            return json(401, error(401, "登录已失效,请重新登录"));
        }
        Route route = Routes.TABLE.get(r.method + " " + r.path);
        if (route == null) {
            return json(404, error(404, "no route " + r.method + " " + r.path));
        }
        return route.handle(r);
    }

    // ---- helpers used by Routes ----

    /** The store's paths of served files ("files/...") go out as addresses on this server, as a real server gives them. */
    static Reply json(int status, Object body) {
        String text = JSON.toJSONString(body).replace("\"files/", "\"" + baseUrlOrEmpty() + "files/");
        return new Reply(status, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static JSONObject error(int code, String msg) {
        return obj("code", code, "msg", msg, "message", msg, "error", msg);
    }

    static Reply ok(Object data) {
        JSONObject body = obj("code", 200, "msg", "success", "message", "success");
        body.put("data", data);
        return json(200, body);
    }

    /** A success told in words: they go in message, which the app shows (and stay as data). */
    static Reply done(String words) {
        return done(words, words);
    }

    /** A success told in words, with its own data. */
    static Reply done(String words, Object data) {
        JSONObject body = obj("code", 200, "msg", words, "message", words);
        body.put("data", data);
        return json(200, body);
    }

    static Reply fail(String msg) {
        return json(400, error(400, msg));
    }

    /** One page of rows by page_index (from 1) and page_size; total and page_count give all rows. */
    static Reply page(JSONArray rows, Req r) {
        int index = (int) Math.max(1, r.num("page_index"));
        int size = (int) (r.num("page_size") > 0 ? r.num("page_size") : 10);
        int from = Math.min(rows.size(), (index - 1) * size);
        JSONArray slice = new JSONArray(rows.subList(from, Math.min(rows.size(), from + size)));
        JSONObject body = obj("code", 200, "msg", "success", "message", "success", "total", rows.size(), "page_count", rows.size());
        body.put("data", slice);
        return json(200, body);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONObject db() {
        return db;
    }

    static JSONArray table(String key) {
        return db.getJSONArray(key);
    }

    static JSONArray filter(String key, Predicate<JSONObject> test) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < table(key).size(); i++) {
            if (test.test(table(key).getJSONObject(i))) {
                out.add(table(key).getJSONObject(i));
            }
        }
        return out;
    }

    static JSONObject find(String key, String field, Object value) {
        JSONArray rows = filter(key, o -> same(o.get(field), value));
        return rows.isEmpty() ? null : rows.getJSONObject(0);
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** A status filter: a request value of 0 or none means all. */
    static boolean matches(JSONObject row, String field, Req r, String param) {
        return r.num(param) == 0 || row.getLongValue(field) == r.num(param);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String newToken(String doctorCode) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, doctorCode);
        return token;
    }

    static void dropTokens(String doctorCode) {
        tokens.values().removeIf(doctorCode::equals);
    }

    static void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    static String sendCode(String phone, long messageType) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "#" + messageType, code);
        lastSmsCode = code;
        return code;
    }

    /** True when the code matches the pending one; a matching code is used up. */
    static boolean takeCode(String phone, int messageType, String code) {
        return !code.isEmpty() && smsCodes.remove(phone + "#" + messageType, code);
    }

    static void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** A QR code of the text as a PNG: zxing makes the code, ImageIO writes the picture. */
    static byte[] qrPng(String text) {
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(code.getWidth(), code.getHeight(), java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) {
                    image.setRGB(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String baseUrlOrEmpty() {
        return base == null ? "" : base;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
