package com.dalrorel.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Stands in for the app's backend (the server behind api.ApiService), which can't be had. A small
 * HTTP server on 127.0.0.1 (free port) that takes every endpoint's POST of a bean.Request envelope
 * and answers {"code","msg","data"} as bean.ObjModeBean reads it, computed from in-memory state
 * seeded from seed.json. It also stands in for the Aliyun OSS object store: a PUT to any path that
 * is not an endpoint stores the bytes, a GET serves them back. The handlers live in Endpoints.
 */
public class BackendServer {
    interface Handler {
        Object handle(JsonObject d);
    }

    /**
     * A refusal: answered with a non-zero code and the message the app shows. Code "1" is the booking
     * screens' "taken, take this instead", whose data is the suggested court; other refusals answer "-1".
     */
    static class Refusal extends RuntimeException {
        final String code;
        final Object data;

        Refusal(String msg) {
            this(msg, "-1", null);
        }

        Refusal(String msg, String code, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    /** Run before each request: the state's own clock (unpaid orders past their pay window). */
    Runnable clock = () -> { };
    JsonObject db;
    private HttpServer http;
    private int seq = 10000;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        Endpoints.register(this);
    }

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to this phone by /User/GetMsgCode, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A copy of one table of the state (users, orders, contacts, ...), for tests to read. */
    public synchronized JsonArray table(String name) {
        return rows(name).isEmpty() ? new JsonArray() : db.getAsJsonArray(name).deepCopy();
    }

    /** A copy of the user with this phone, or null. */
    public synchronized JsonObject user(String phone) {
        JsonObject u = row("users", "mobile", phone);
        return u == null ? null : u.deepCopy();
    }

    /** The bytes stored under an object path by an upload, or null. */
    public synchronized byte[] object(String path) {
        byte[] b = objects.get(path);
        if (b == null) {
            for (Map.Entry<String, byte[]> e : objects.entrySet()) {
                // A path with no exact entry is served from the first stored key that ends with
                // it, in HashMap iteration order; the OSS object store reads only the exact object
                // key on a GET.
                if (e.getKey().endsWith(path)) {
                    return e.getValue();
                }
            }
        }
        return b;
    }

    /** The agreement of a type from the seed ("1" the platform's, "2" privacy), or null. */
    JsonObject agreement(String type) {
        return db.getAsJsonObject("agreements").getAsJsonObject(type);
    }

    void on(String path, Handler h) {
        routes.put(key(path), h);
    }

    static String key(String path) {
        return path.trim().toLowerCase().replaceAll("^/+", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = readAll(ex.getRequestBody());
        int status = 200;
        byte[] out;
        String type = "application/json;charset=utf-8";
        synchronized (this) {
            Handler h = routes.get(key(path));
            if (h != null && "POST".equals(method)) {
                out = reply(h, body).getBytes(StandardCharsets.UTF_8);
            } else if ("PUT".equals(method)) {
                // The body is stored without checking any Content-MD5 header; OSS rejects an
                // upload whose Content-MD5 does not match the body.
                objects.put(path, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body).toUpperCase() + "\"");
                out = new byte[0];
            } else if (key(path).equals("agreement")) {
                type = "text/html;charset=utf-8";
                out = s(agreement("1"), "content").getBytes(StandardCharsets.UTF_8);
            } else {
                // Any Range header is ignored and the whole object is sent; OSS answers a Range
                // request with 206 and only the asked bytes.
                out = object(path);
                type = "application/octet-stream";
                if (out == null) {
                    // A missing object gets a 404 with an empty body; OSS sends an XML error
                    // document with the code NoSuchKey.
                    status = 404;
                    out = new byte[0];
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 || "HEAD".equals(method) ? -1 : out.length);
        if (out.length > 0 && !"HEAD".equals(method)) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private String reply(Handler h, byte[] body) {
        JsonObject res = new JsonObject();
        try {
            JsonElement env = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            JsonElement data = env != null && env.isJsonObject() ? env.getAsJsonObject().get("Data") : null;
            JsonObject d = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            if (data != null && data.isJsonArray()) {
                d.add("list", data);
            }
            clock.run();
            JsonElement r = GSON.toJsonTree(h.handle(d));
            res.addProperty("code", "0");
            res.addProperty("msg", "");
            res.add("data", r);
        } catch (Refusal e) {
            res.addProperty("code", e.code);
            res.addProperty("msg", e.getMessage());
            res.add("data", GSON.toJsonTree(e.data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            res.addProperty("code", "2");
            res.addProperty("msg", "服务器错误：" + e);
            res.add("data", null);
        }
        return GSON.toJson(res);
    }

    // ---- small helpers for the handlers ----

    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && !e.isJsonNull()) {
                String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!v.isEmpty()) {
                    return v;
                }
            }
        }
        return "";
    }

    static double n(JsonObject o, String... keys) {
        try {
            return Double.parseDouble(s(o, keys));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String... keys) {
        return (int) n(o, keys);
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = new JsonParser().parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A list given as a JSON array or as comma-separated text. */
    static JsonArray list(JsonObject o, String key) {
        JsonArray l = a(o, key);
        if (l.size() == 0 && !s(o, key).isEmpty() && !s(o, key).startsWith("[")) {
            for (String x : s(o, key).split(",")) {
                l.add(x.trim());
            }
        }
        return l;
    }

    static List<JsonObject> objs(JsonArray arr) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr) {
            if (e.isJsonObject()) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    List<JsonObject> rows(String table) {
        if (!db.has(table)) {
            db.add(table, new JsonArray());
        }
        return objs(db.getAsJsonArray(table));
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : rows(table)) {
            if (p.test(r)) {
                l.add(r);
            }
        }
        return l;
    }

    JsonObject row(String table, String key, String value) {
        for (JsonObject r : rows(table)) {
            if (!value.isEmpty() && value.equals(s(r, key))) {
                return r;
            }
        }
        return null;
    }

    JsonObject need(String table, String key, String value, String msg) {
        JsonObject r = row(table, key, value);
        if (r == null) {
            throw new Refusal(msg);
        }
        return r;
    }

    JsonObject add(String table, JsonObject r) {
        rows(table);
        db.getAsJsonArray(table).add(r);
        return r;
    }

    void remove(String table, JsonObject r) {
        rows(table);
        db.getAsJsonArray(table).remove(r);
    }

    /** A filter value that is empty, "0" or "-1" means "all". */
    static boolean any(String v) {
        return v.isEmpty() || v.equals("0") || v.equals("-1");
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        }
        return o;
    }

    static JsonObject pick(JsonObject r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (r.has(k)) {
                o.add(k, r.get(k).deepCopy());
            }
        }
        return o;
    }

    static JsonArray arr(List<?> l) {
        return GSON.toJsonTree(l).getAsJsonArray();
    }

    /** Pages a list by the request's pageindex (from 1) and pagesize, in either spelling. */
    static List<JsonObject> page(List<JsonObject> l, JsonObject d) {
        int size = i(d, "pagesize", "pageSize");
        int from = (Math.max(1, i(d, "pageindex", "pageIndex")) - 1) * size;
        return size <= 0 ? l : l.subList(Math.min(from, l.size()), Math.min(from + size, l.size()));
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today() {
        return now().substring(0, 10);
    }

    static Date date(String s) {
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(s);
        } catch (ParseException e) {
            throw new Refusal("日期格式错误");
        }
    }

    static String addDays(String day, int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date(day).getTime() + days * 86400000L));
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) {
            out.write(buf, 0, k);
        }
        return out.toByteArray();
    }
}
