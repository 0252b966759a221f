/*
 * Stand-in for the shop's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the /api/... endpoints the app calls, computed from in-memory state loaded at start
 * from mall-data.json beside this file. Answers are {"type":"1","message":...,"data":...};
 * "999" for an unknown token. Run alone: see README.
 */
package mall;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class MallServer {

    /** The whole state: the data file's tree, changed in place by the endpoints. */
    public final JsonObject db;
    /** Uploaded files by the name the upload answered. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** SMS codes by phone: no SMS can be sent, so they are kept here and logged. */
    public final Map<String, String> codes = new HashMap<>();
    /** The path of every request, in order. */
    public final List<String> calls = new ArrayList<>();
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private HttpServer http;

    public MallServer() {
        InputStream in = MallServer.class.getResourceAsStream("mall-data.json");
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        AccountApi.register(this);
        OrderApi.register(this);
        CheckoutApi.register(this);
        ProductApi.register(this);
        ShopApi.register(this);
        HomeApi.register(this);
        MeApi.register(this);
    }

    /** Routes api/NAME to the handler; it answers through ok/fail or returns a ready object. */
    public void route(String name, Function<Req, Object> handler) {
        routes.put("/api/" + name, handler);
    }

    public MallServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        calls.add(ex.getRequestURI().getPath());
        Function<Req, Object> handler = routes.get(ex.getRequestURI().getPath().trim());
        byte[] out;
        int status = 200;
        if (handler == null) {
            status = 404;
            out = "not found".getBytes(StandardCharsets.UTF_8);
        } else {
            Req req = new Req(this, ex);
            Object answer;
            try {
                answer = handler.apply(req);
            } catch (Unauthorized e) {
                answer = fail("999", "登录已失效，请重新登录");
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail("0", "参数错误");
            }
            out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static JsonObject ok(String message, Object data) {
        JsonObject o = fail("1", message);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        }
        return o;
    }

    public static JsonObject fail(String type, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("message", message);
        return o;
    }

    /** The rows of array name in the state. */
    public JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of array name whose field key equals value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The text of o's key; "" when o or the key is missing or null. */
    public static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** The rows of array name whose user_id is the user's id. */
    public List<JsonObject> mine(String name, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Thrown by Req.user() when the token names no user. */
    public static class Unauthorized extends RuntimeException {
    }

    /** One request: its parameters (query, form or multipart) and uploaded files. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        private final MallServer server;

        Req(MallServer server, HttpExchange ex) throws IOException {
            this.server = server;
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(get(key, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user the token names; an unknown token answers "999". */
        public JsonObject user() {
            JsonObject user = server.find("users", "token", get("token", "-"));
            if (user == null) {
                throw new Unauthorized();
            }
            return user;
        }
    }

    /** The time now as the app shows it, yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new MallServer().start(port);
        System.out.println("mall stand-in listening on http://127.0.0.1:" + port);
    }
}
