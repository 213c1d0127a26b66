/*
 * A stand-in of the loan app's HTTP API, for the tests and the start example. It is NOT the real
 * server: it answers the paths the app calls under /front-api/api/front/, keeps every user, code,
 * token, application and advice in memory, and works out each answer from the requests it got.
 * Products and the loan-material tree come from products.json and tree.json next to this class.
 */
package loanapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class LoanApiServer {
    private static final String ROOT = "/front-api/";
    private static final String API = ROOT + "api/front/";
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Set<String> REVIEWERS = Set.of("19900000000", "13900000000");
    private static final Set<String> SHIELDED = Set.of("13700000000");
    private static final String APP_CHANNEL = "dkhHuaWei"; // the channel number the app sends

    /** A failed call: answered as HTTP 200 with this code and message in the envelope. */
    private static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
        Fail(String message) { this(500, message); }
    }

    private interface Action { Object run(Call c) throws Fail; }
    private record Route(String method, boolean needsToken, Action action) {}
    /** One API request: its user (null on open routes), query and JSON body. */
    private record Call(User user, Map<String, String> query, JsonObject body) {}

    private static final class User {
        final String phone;
        String infoAuth = "1", realName, cardId, city;
        boolean real;
        List<JsonObject> choices = List.of();
        User(String phone) { this.phone = phone; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonArray tree;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>(); // by id, file order
    private final Map<String, byte[]> images = new HashMap<>();              // path under ROOT -> PNG
    // mutable state, guarded by this
    private final Map<Integer, Integer> applyTimes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();   // phone -> last code
    private final Map<String, User> users = new HashMap<>();     // phone -> user
    private final Map<String, User> tokens = new HashMap<>();    // token -> user
    private final List<String> advice = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;

    private LoanApiServer(int port) throws IOException {
        tree = JsonParser.parseString(resource("tree.json")).getAsJsonArray();
        for (JsonElement e : JsonParser.parseString(resource("products.json")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            int id = p.get("id").getAsInt();
            products.put(id, p);
            applyTimes.put(id, p.get("applyTimes").getAsInt());
            images.put("static/logo/" + id + ".png", png(0x404040 + (id * 0x2F1B37 & 0xBFBFBF)));
        }
        images.put("static/chat.png", png(0x2E86DE));

        routes.put("sendCode", new Route("POST", false, this::sendCode));
        routes.put("login/mobile", new Route("POST", false, this::login));
        routes.put("user", new Route("GET", true, this::user));
        routes.put("juHe/idCard/query", new Route("GET", true, this::idCard));
        routes.put("loan/list/tree", new Route("GET", true, this::tree));
        routes.put("userInfoAuth/apply", new Route("POST", true, this::infoAuthApply));
        routes.put("products/new/recommendList", new Route("GET", true, this::recommendList));
        routes.put("productApply/apply", new Route("POST", true, this::productApply));
        routes.put("advice/apply", new Route("POST", true, this::adviceApply));
        routes.put("chat", new Route("GET", true, this::chat));
        routes.put("cancelAccount", new Route("GET", true, this::cancelAccount));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "loan-api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    // ---- public API for callers in the same JVM ----

    /** Starts a stand-in on 127.0.0.1 at the given port (0 = any free port). */
    public static LoanApiServer start(int port) throws IOException {
        LoanApiServer s = new LoanApiServer(port);
        s.server.start();
        return s;
    }

    /** The Retrofit base URL, "http://127.0.0.1:<port>/front-api/". */
    public String baseUrl() { return base; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code made for this phone, or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** The user's infoAuth ("1", "2" or "3"), or null if there is no such user. */
    public synchronized String infoAuth(String phone) {
        User u = users.get(phone);
        return u == null ? null : u.infoAuth;
    }

    /** The live application count of a product. */
    public synchronized int applyTimes(int productId) {
        Integer n = applyTimes.get(productId);
        if (n == null) throw new IllegalArgumentException("no product " + productId);
        return n;
    }

    /** All advice received so far, oldest first. */
    public synchronized List<String> advice() { return List.copyOf(advice); }

    // ---- the API calls ----

    private Object sendCode(Call c) throws Fail {
        String phone = c.query().get("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) throw new Fail("手机号码格式不正确");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("[loan API stand-in] code for " + phone + ": " + code);
        return null;
    }

    private Object login(Call c) throws Fail {
        String phone = str(c.body(), "phone"), captcha = str(c.body(), "captcha");
        if (phone == null || !PHONE.matcher(phone).matches()) throw new Fail("手机号码格式不正确");
        String code = codes.get(phone);
        if (code == null || !code.equals(captcha)) throw new Fail("验证码错误");
        User u = users.computeIfAbsent(phone, User::new);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), u);
        return obj("token", token.toString(), "isShield", SHIELDED.contains(phone),
                "isReviewer", REVIEWERS.contains(phone),
                "channelType", APP_CHANNEL.equals(str(c.body(), "channelNumber")) ? "0" : "1");
    }

    private Object user(Call c) {
        User u = c.user();
        return obj("isReal", u.real, "realName", u.realName, "cardId", u.cardId, "infoAuth", u.infoAuth);
    }

    private Object idCard(Call c) throws Fail {
        String idCard = trim(c.query().get("idCard")), name = trim(c.query().get("realName"));
        if (idCard == null || name == null) throw new Fail("身份证号和姓名不能为空");
        for (User other : users.values()) {
            if (other != c.user() && idCard.equalsIgnoreCase(other.cardId)) {
                throw new Fail("该身份证号已被其他账号认证");
            }
        }
        User u = c.user();
        u.cardId = idCard;
        u.realName = name;
        u.real = true;
        if ("1".equals(u.infoAuth)) u.infoAuth = "2";
        return null;
    }

    private Object tree(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement g : groups(c.query().get("status"), c.query().get("type"))) {
            JsonObject copy = g.getAsJsonObject().deepCopy();
            copy.remove("type"); // the file's own filter field, not part of UserTreePara
            out.add(copy);
        }
        return out;
    }

    private Object infoAuthApply(Call c) throws Fail {
        String city = trim(str(c.body(), "city"));
        if (city == null) throw new Fail("请选择所在城市");
        JsonElement ch = c.body().get("children");
        JsonArray chosen = ch != null && ch.isJsonArray() ? ch.getAsJsonArray() : new JsonArray();
        List<JsonObject> picks = new ArrayList<>();
        List<String> missing = new ArrayList<>(), doubled = new ArrayList<>();
        int matched = 0;
        for (JsonObject g : groups("1", "1")) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement option : g.getAsJsonArray("child")) {
                JsonObject o = option.getAsJsonObject();
                for (JsonElement e : chosen) {
                    if (e.isJsonObject() && same(o, e.getAsJsonObject(), "id") && same(o, e.getAsJsonObject(), "pid")) {
                        found.add(o);
                    }
                }
            }
            matched += found.size();
            String name = g.get("name").getAsString();
            if (found.isEmpty()) missing.add(name);
            else if (found.size() > 1) doubled.add(name);
            else picks.add(found.get(0));
        }
        if (!missing.isEmpty()) throw new Fail("请选择：" + String.join("、", missing));
        if (!doubled.isEmpty()) throw new Fail("每项只能选择一个：" + String.join("、", doubled));
        if (matched != chosen.size()) throw new Fail("包含无效的资料选项");
        User u = c.user();
        u.city = city;
        u.choices = picks;
        u.infoAuth = "3";
        return null;
    }

    private Object recommendList(Call c) throws Fail {
        int page = intParam(c.query(), "pageNum"), limit = intParam(c.query(), "pageSize");
        int total = products.size();
        List<JsonObject> all = new ArrayList<>(products.values());
        JsonArray list = new JsonArray();
        for (long i = (long) (page - 1) * limit; i < Math.min(total, (long) page * limit); i++) {
            JsonObject p = all.get((int) i).deepCopy();
            p.addProperty("applyTimes", applyTimes.get(p.get("id").getAsInt()));
            p.addProperty("logo", base + p.get("logo").getAsString());
            p.addProperty("siteUrl", base + p.get("siteUrl").getAsString());
            list.add(p);
        }
        return obj("total", total, "page", page, "limit", limit,
                "totalPage", total == 0 ? 0 : (total - 1) / limit + 1, "list", list);
    }

    private Object productApply(Call c) throws Fail {
        JsonElement id = c.body().get("productId");
        Integer key = null;
        try {
            if (id != null && id.isJsonPrimitive()) key = id.getAsInt();
        } catch (NumberFormatException e) { /* not a number: unknown product */ }
        if (key == null || !applyTimes.containsKey(key)) throw new Fail("产品不存在");
        applyTimes.merge(key, 1, Integer::sum);
        return null;
    }

    private Object adviceApply(Call c) throws Fail {
        String text = str(c.body(), "advice");
        if (trim(text) == null) throw new Fail("反馈内容不能为空");
        advice.add(text);
        return null;
    }

    private Object chat(Call c) {
        return obj("img", base + "static/chat.png");
    }

    private Object cancelAccount(Call c) {
        User u = c.user();
        users.remove(u.phone);
        codes.remove(u.phone);
        tokens.values().removeIf(x -> x == u);
        return null;
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rest = path.startsWith(ROOT) ? path.substring(ROOT.length()) : "";
            String page = rest.startsWith("site/") ? site(rest.substring(5)) : null;
            Route route = path.startsWith(API) ? routes.get(path.substring(API.length())) : null;
            if (route != null) {
                if (!route.method().equals(ex.getRequestMethod())) {
                    ex.getResponseHeaders().set("Allow", route.method());
                    send(ex, 405, "text/plain; charset=UTF-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
                } else {
                    String json = gson.toJson(api(ex, route));
                    send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
                }
            } else if (images.containsKey(rest)) {
                send(ex, 200, "image/png", images.get(rest));
            } else if (page != null) {
                send(ex, 200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** Reads the request, runs the call under the lock and wraps the result in the app's envelope. */
    private JsonObject api(HttpExchange ex, Route route) throws IOException {
        JsonObject env = new JsonObject();
        try {
            String token = ex.getRequestHeaders().getFirst("Authori-Zation");
            Map<String, String> query = query(ex);
            JsonObject body = null;
            Fail badBody = null; // reported only after the token check
            try {
                body = body(ex, route);
            } catch (Fail f) {
                badBody = f;
            }
            Object data;
            synchronized (this) {
                User user = token == null || token.isEmpty() ? null : tokens.get(token);
                if (route.needsToken() && user == null) {
                    throw new Fail(401, token == null || token.isEmpty() ? "未登录，请先登录" : "登录已失效，请重新登录");
                }
                if (badBody != null) throw badBody;
                data = route.action().run(new Call(user, query, body));
            }
            env.addProperty("code", 200);
            env.addProperty("message", "操作成功");
            env.add("data", gson.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
            env.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", 500);
            env.addProperty("message", "服务器内部错误");
            env.add("data", null);
        }
        return env;
    }

    private static JsonObject body(HttpExchange ex, Route route) throws IOException, Fail {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        if (!route.method().equals("POST") || bytes.length == 0) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) { /* answered below */ }
        throw new Fail("请求参数格式错误");
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** The product page for site/<id>, or null for an unknown id. */
    private String site(String id) {
        JsonObject p;
        try {
            p = products.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
        if (p == null) return null;
        return "<html><head><meta charset=\"UTF-8\"><title>" + html(p.get("name").getAsString())
                + "</title></head><body><h1>" + html(p.get("name").getAsString()) + "</h1><p>"
                + html(p.get("information").getAsString()) + "</p><p>" + html(p.get("remark").getAsString())
                + "</p></body></html>";
    }

    // ---- helpers ----

    /** Tree groups whose status and type equal the given strings. */
    private List<JsonObject> groups(String status, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tree) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("status").getAsString().equals(status) && g.get("type").getAsString().equals(type)) out.add(g);
        }
        return out;
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        String x = str(a, key);
        return x != null && x.equals(str(b, key));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** The trimmed string, or null if it is null or blank. */
    private static String trim(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    private static int intParam(Map<String, String> q, String name) throws Fail {
        try {
            int n = Integer.parseInt(q.getOrDefault(name, ""));
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) { /* answered below */ }
        throw new Fail("分页参数错误：" + name);
    }

    /** A JSON object from key/value pairs, in order. */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = LoanApiServer.class.getResourceAsStream("/loanapi/" + name)) {
            if (in == null) throw new IOException("missing resource /loanapi/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A 32x32 PNG filled with one RGB colour. */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 32; y++) {
                z.write(0); // filter type "none" for each row
                for (int x = 0; x < 32; x++) z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(32);
        h.writeInt(32);
        h.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", pixels.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
