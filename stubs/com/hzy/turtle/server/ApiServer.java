// Stand-in for the app's API server and image host: a JDK HttpServer on 127.0.0.1 keeping its state, seeded from stubs/server-seed.json.
package com.hzy.turtle.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Every reply is {code, msg, data}; code 200 is success, 10000 an unknown session
 * (lvjia-session-id header), 400 a refused request. SMS codes are printed on the console.
 * Usage: java -cp target/classes:gson.jar com.hzy.turtle.server.ApiServer [port=8080] [seed file]
 */
public final class ApiServer {
    private static final Gson GSON = new Gson();
    private static final Random RND = new Random();
    private static final Map<String, JsonObject> sessions = new HashMap<>();
    private static final Map<String, String> sms = new HashMap<>();      // "phone:type" -> code
    private static final Map<String, String> lastSms = new HashMap<>();  // phone -> last code
    private static final Set<String> verified = new HashSet<>();         // "phone:type" checked
    private static final Map<String, byte[]> files = new HashMap<>();
    private static HttpServer server;
    private static JsonObject db;
    private static long nextId;

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("[ApiServer] api " + apiBaseUrl() + "  images " + imageBaseUrl());
    }

    public static int start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1 (port 0: a free one) with fresh state from the seed; returns the port. */
    public static synchronized int start(int port, String seedFile) throws IOException {
        stop();
        File f = new File(seedFile != null ? seedFile : "stubs/server-seed.json");
        try (InputStream in = f.exists() || seedFile != null ? new FileInputStream(f) : ApiServer.class.getResourceAsStream("/server-seed.json")) {
            db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        sessions.clear();
        sms.clear();
        lastSms.clear();
        verified.clear();
        files.clear();
        nextId = 10000;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static int getPort() {
        return server.getAddress().getPort();
    }

    public static String apiBaseUrl() {
        return imageBaseUrl() + "/api/app/";
    }

    public static String imageBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The last SMS code sent to phone (also printed on the console). */
    public static synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** A copy of the rows of a table of the state (e.g. "feedback", "members"). */
    public static synchronized JsonArray rowsOf(String table) {
        return db.getAsJsonArray(table).deepCopy();
    }

    private static void handle(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (ApiServer.class) {
            if (files.containsKey(path)) {
                out = files.get(path);
                type = String.valueOf(URLConnection.guessContentTypeFromName(path));
            } else {
                JsonObject reply = obj("code", 200, "msg", "成功");
                try {
                    reply.add("data", route(ex, path, buf.toByteArray()));
                } catch (Fail e) {
                    reply = obj("code", e.code, "msg", e.getMessage());
                } catch (RuntimeException e) {
                    reply = obj("code", 500, "msg", String.valueOf(e));
                }
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonElement route(HttpExchange ex, String path, byte[] in) {
        if (path.equals("/v1/kodo/upload")) return upload(ex.getRequestHeaders().getFirst("Content-Type"), in);
        if (!path.startsWith("/api/app/")) throw new Fail(404, "无此接口");
        String r = path.substring("/api/app/".length());
        JsonObject p = query(ex.getRequestURI().getRawQuery());
        if (in.length > 0 && String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/json")) {
            JsonElement body = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
            if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        switch (r) {
            case "send-sms": {
                String phone = need(p, "phone");
                long type = number(p, "type");
                boolean known = account(phone) != null;
                if ((type == 1 || type == 5) && known) throw fail("该手机号已注册");
                if ((type == 2 || type == 4) && !known) throw fail("该手机号未注册");
                String code = String.format("%06d", RND.nextInt(1000000));
                sms.put(phone + ":" + type, code);
                lastSms.put(phone, code);
                System.out.println("[ApiServer] SMS to " + phone + " (type " + type + "): " + code);
                return null;
            }
            case "check-code":
                checkCode(need(p, "phone"), number(p, "type"), text(p, "code"));
                verified.add(text(p, "phone") + ":" + number(p, "type"));
                return null;
            case "login": {
                JsonObject a = account(text(p, "account"));
                if (a == null) throw fail("该手机号未注册");
                if (text(p, "vCode") != null) checkCode(text(a, "phone"), 4, text(p, "vCode"));
                else if (!text(a, "password").equals(text(p, "password"))) throw fail("账号或密码错误");
                return session(a);
            }
            case "registered": {
                String phone = need(p, "phone");
                if (account(phone) != null) throw fail("该手机号已注册");
                checkCode(phone, 1, text(p, "vCode"));
                return session(add("accounts", obj("phone", phone, "password", need(p, "password"), "nickName", phone, "name", "",
                        "idCard", "", "faceImgUrl", "", "customImgUrl", "", "workUnit", "", "workUnitAddress", "", "defaultHouseId", 0)));
            }
            case "save-pwd": {
                String phone = des(need(p, "phone"));
                if (!verified.remove(phone + ":2")) throw fail("请先验证手机号");
                JsonObject a = account(phone);
                if (a == null) throw fail("该手机号未注册");
                a.addProperty("password", need(p, "newPassword"));
                return null;
            }
            case "version":
                return db.get("version");
        }
        String token = ex.getRequestHeaders().getFirst("lvjia-session-id");
        JsonObject me = token == null ? null : sessions.get(token);
        if (me == null) throw new Fail(10000, "登录已过期");
        String phone = text(me, "phone");
        long myId = number(me, "id");
        switch (r) {
            case "logout":
                sessions.remove(token);
                return null;
            case "edit-app-pwd":
                if (!text(me, "password").equals(text(p, "password"))) throw fail("原密码错误");
                me.addProperty("password", need(p, "newPassword"));
                return null;
            case "feedback":
                add("feedback", obj("accountId", myId, "content", need(p, "content"), "gmtCreated", now()));
                return null;
            case "person/house-info":
                return houseInfo(me);
            case "person/perfect-info":
                set(me, "name", text(p, "name"), "idCard", text(p, "cardNum"), "workUnit", text(p, "jobName"),
                        "workUnitAddress", text(p, "jobAddress"), "faceImgUrl", text(p, "img"));
                return new JsonPrimitive(rows("members").filter(m -> phone.equals(text(m, "phone")) && number(m, "isRegular") == 0).count());
            case "person/edit-nickname":
                set(me, "nickName", text(p, "nickName"), "customImgUrl", text(p, "img"));
                return null;
            case "person/edit-phone": {
                String newPhone = need(p, "phone");
                if (account(newPhone) != null) throw fail("该手机号已注册");
                checkCode(newPhone, 5, text(p, "vCode"));
                rows("members").filter(m -> phone.equals(text(m, "phone"))).forEach(m -> m.addProperty("phone", newPhone));
                me.addProperty("phone", newPhone);
                sessions.remove(token);
                return null;
            }
            case "person/all-house-info":
            case "person/area-info": {
                boolean areas = r.equals("person/area-info");
                long def = number(houseInfo(me), areas ? "areaId" : "houseId");
                Set<Long> seen = new HashSet<>();
                JsonArray list = new JsonArray();
                myHouses(me).map(ApiServer::house).filter(h -> !areas || seen.add(number(h, "areaId"))).forEach(h -> {
                    h.addProperty("id", number(h, areas ? "areaId" : "houseId"));
                    h.addProperty("accountId", myId);
                    h.addProperty("isDefault", number(h, "id") == def ? 1 : 0);
                    list.add(h);
                });
                return obj("code", 200, "msg", "成功", "success", true, "data", list);
            }
            case "person/setting-house-info":
                if (membership(me, number(p, "id")) == null) throw fail("无此房产");
                me.addProperty("defaultHouseId", number(p, "id"));
                return null;
            case "person/setting-area-info": {
                JsonObject m = myHouses(me).filter(x -> number(house(x), "areaId") == number(p, "areaId")).findFirst().orElseThrow(() -> fail("无此社区"));
                me.addProperty("defaultHouseId", number(m, "houseId"));
                return null;
            }
            case "person/owner-member-list":
                if (membership(me, number(p, "houseId")) == null) throw fail("无此房产");
                return arr(rows("members").filter(m -> number(m, "houseId") == number(p, "houseId") && number(m, "personType") == number(p, "type"))
                        .map(m -> copy(house(m), m.deepCopy())));
            case "person/add-other": {
                JsonObject mine = membership(me, number(p, "houseId"));
                if (mine == null || number(mine, "personType") != 1) throw fail("仅业主可添加成员");
                String who = need(p, "phone");
                if (rows("members").anyMatch(m -> number(m, "houseId") == number(p, "houseId") && who.equals(text(m, "phone")))) throw fail("该成员已存在");
                JsonObject m = add("members", obj("houseId", number(p, "houseId"), "phone", who, "personType", number(p, "type"), "isRegular", 0, "isCall", 0));
                editMember(m, p);
                JsonObject invitee = account(who);
                JsonObject h = house(m);
                if (invitee != null) add("messages", obj("accountId", number(invitee, "id"), "messageType", 1, "isRead", 0, "gmtCreated", now(),
                        "content", text(me, "nickName") + "邀请您加入" + text(h, "areaName") + text(h, "buildingName") + text(h, "unitName") + text(h, "houseName")));
                return null;
            }
            case "person/edit-other": {
                JsonObject m = byId("members", number(p, "id"));
                JsonObject mine = m == null ? null : membership(me, number(m, "houseId"));
                if (mine == null || number(mine, "personType") != 1) throw fail("仅业主可修改成员");
                editMember(m, p);
                return null;
            }
            case "person/invitation":
                return arr(rows("members").filter(m -> phone.equals(text(m, "phone")) && number(m, "personType") != 1)
                        .sorted(Comparator.comparingLong(m -> -number(m, "id"))).map(m -> copy(house(m), m.deepCopy())));
            case "person/accept-invitation": {
                JsonObject m = byId("members", number(p, "id"));
                if (m == null || !phone.equals(text(m, "phone"))) throw fail("无此邀请");
                m.addProperty("isRegular", 1);
                if (membership(me, number(me, "defaultHouseId")) == null) me.addProperty("defaultHouseId", number(m, "houseId"));
                return null;
            }
            case "person/person-call":
                if (membership(me, number(p, "houseId")) == null) throw fail("无此房产");
                return arr(rows("members").filter(m -> number(m, "houseId") == number(p, "houseId") && number(m, "isRegular") == 1).map(m -> {
                    JsonObject a = account(text(m, "phone"));
                    return copy(m, obj("accountId", a == null ? 0 : number(a, "id")), "id", "name", "img", "personType", "isCall", "personAttribute");
                }));
            case "person/setting-person-call": {
                JsonObject before = byId("members", number(p, "beforeId")), next = byId("members", number(p, "id"));
                if (before == null || next == null || membership(me, number(next, "houseId")) == null) throw fail("无此成员");
                before.addProperty("isCall", 0);
                next.addProperty("isCall", 1);
                return null;
            }
            case "adv-info/getAdvInfoAllNoPage":
                return arr(rows("banners").filter(b -> number(b, "areaId") == number(p, "areaId")));
            case "notice-info": {
                long num = Math.max(1, number(p, "pageNum")), size = p.has("pageSize") ? number(p, "pageSize") : 10;
                List<JsonObject> all = rows("notices").filter(n -> number(n, "areaId") == number(p, "areaId"))
                        .sorted(Comparator.comparingLong((JsonObject n) -> -number(n, "isUp")).thenComparing(n -> text(n, "gmtCreated"), Comparator.reverseOrder()))
                        .collect(Collectors.toList());
                long pages = (all.size() + size - 1) / size;
                JsonArray list = arr(all.stream().skip((num - 1) * size).limit(size).map(ApiServer::notice));
                return obj("pageNum", num, "pageSize", size, "total", all.size(), "pages", pages, "size", list.size(), "isFirstPage", num == 1,
                        "isLastPage", num >= pages, "hasPreviousPage", num > 1, "hasNextPage", num < pages, "list", list);
            }
            case "living/info":
                return db.get("weather");
            case "living/opendoor": {
                String code = String.format("%08d", RND.nextInt(100000000));
                add("doorCodes", obj("accountId", myId, "areaId", number(p, "areaId"), "code", code, "gmtCreated", now()));
                return new JsonPrimitive(code);
            }
            case "push-message":
                return obj("code", 200, "msg", "成功", "data", arr(myMessages(myId).sorted(Comparator.comparingLong(m -> -number(m, "id")))));
            case "push-message/isHavNoRead":
                return new JsonPrimitive(myMessages(myId).anyMatch(m -> number(m, "isRead") == 0));
            case "push-message/editStatus":
                myMessages(myId).filter(m -> number(m, "id") == number(p, "id")).findFirst().orElseThrow(() -> fail("无此消息")).addProperty("isRead", 1);
                return null;
        }
        if (r.startsWith("notice-info/")) {
            JsonObject n = byId("notices", Long.parseLong(r.substring("notice-info/".length())));
            if (n == null) throw fail("无此公告");
            return notice(n);
        }
        if (r.startsWith("push-message/") && ex.getRequestMethod().equals("DELETE")) {
            long id = Long.parseLong(r.substring("push-message/".length()));
            JsonObject m = myMessages(myId).filter(x -> number(x, "id") == id).findFirst().orElseThrow(() -> fail("无此消息"));
            db.getAsJsonArray("messages").remove(m);
            return null;
        }
        throw new Fail(404, "无此接口");
    }

    /** The default house of an account in the shape of DefaultHouseResp; personType 4 when it has none. */
    private static JsonObject houseInfo(JsonObject a) {
        JsonObject m = membership(a, number(a, "defaultHouseId"));
        if (m == null) return obj("personType", 4);
        JsonObject h = house(m);
        h.addProperty("calls", number(m, "isCall"));
        return h;
    }

    /** Login reply (RespLogin): account fields, default house, ids as strings. */
    private static JsonObject session(JsonObject a) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, a);
        JsonObject r = copy(a, houseInfo(a), "nickName", "name", "idCard", "faceImgUrl", "customImgUrl", "workUnit", "workUnitAddress");
        for (String k : new String[]{"areaId", "houseId", "calls"}) if (r.has(k)) r.addProperty(k.equals("calls") ? "call" : k, text(r, k));
        return set(r, "id", text(a, "id"), "token", token, "accountName", text(a, "phone"), "mobile", text(a, "phone"), "productId", "1",
                "randomId", token.substring(0, 8), "accountType", "1", "accountStatus", "1", "mobileIsActive", "1", "emailIsActive", "0");
    }

    /** A membership's house with its area, in the shape of MyHouseResp.DataBean. */
    private static JsonObject house(JsonObject m) {
        JsonObject h = byId("houses", number(m, "houseId")), area = byId("areas", number(h, "areaId"));
        JsonObject r = copy(h, copy(area, obj("houseId", number(h, "id"), "personType", number(m, "personType"), "poiAddress", text(area, "address")),
                "areaName", "propertyName", "address", "customerPhone"), "areaId", "regionName", "buildingName", "unitName", "houseName", "sipCode", "sipPassword");
        return r;
    }

    private static JsonObject notice(JsonObject n) {
        JsonObject area = byId("areas", number(n, "areaId"));
        return copy(area, set(n.deepCopy(), "isDeleted", "0", "gmtModified", text(n, "gmtCreated"), "gmtCreatedSimple", text(n, "gmtCreated").substring(0, 10)),
                "areaName", "propertyName");
    }

    private static void editMember(JsonObject m, JsonObject p) {
        set(m, "name", text(p, "name"), "phone", text(p, "phone"), "cardNumber", text(p, "cardNum"), "img", text(p, "img"),
                "jobName", text(p, "jobName"), "jobAddress", text(p, "jobAddress"), "personAttribute", text(p, "personAttribute"));
    }

    private static Stream<JsonObject> myHouses(JsonObject a) {
        return rows("members").filter(m -> text(a, "phone").equals(text(m, "phone")) && number(m, "isRegular") == 1);
    }

    private static JsonObject membership(JsonObject a, long houseId) {
        return myHouses(a).filter(m -> number(m, "houseId") == houseId).findFirst().orElse(null);
    }

    private static Stream<JsonObject> myMessages(long accountId) {
        return rows("messages").filter(m -> number(m, "accountId") == accountId);
    }

    private static void checkCode(String phone, long type, String code) {
        if (code == null || !code.equals(sms.get(phone + ":" + type))) throw fail("验证码错误");
        sms.remove(phone + ":" + type);
    }

    /** Decrypts what DesUtils.encrypt sent, with the key from the seed. */
    private static String des(String text) {
        try {
            Cipher c = Cipher.getInstance("DES");
            c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(text(db, "desKey").getBytes())));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw fail("手机号无法解密");
        }
    }

    /** Image host: stores the multipart file and returns the URL that it is then served at. */
    private static JsonElement upload(String contentType, byte[] in) {
        String body = new String(in, StandardCharsets.ISO_8859_1);
        Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(body);
        if (contentType == null || !contentType.contains("boundary=") || !fm.find()) throw fail("缺少文件");
        int start = body.indexOf("\r\n\r\n", fm.end()) + 4;
        int end = body.indexOf("\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9), start);
        String name = fm.group(1), path = "/files/" + nextId++ + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        files.put(path, body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        return obj("downUrl", imageBaseUrl() + path);
    }

    private static JsonObject query(String raw) {
        JsonObject p = new JsonObject();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                p.addProperty(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return p;
    }

    private static Stream<JsonObject> rows(String table) {
        return StreamSupport.stream(db.getAsJsonArray(table).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonObject byId(String table, long id) {
        return rows(table).filter(o -> number(o, "id") == id).findFirst().orElse(null);
    }

    private static JsonObject account(String phone) {
        return rows("accounts").filter(a -> text(a, "phone").equals(phone)).findFirst().orElse(null);
    }

    private static JsonObject add(String table, JsonObject o) {
        o.addProperty("id", nextId++);
        db.getAsJsonArray(table).add(o);
        return o;
    }

    private static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Sets the given string fields of o, skipping null values. */
    private static JsonObject set(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Copies the keys of from (all when none given) into to. */
    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        if (keys.length == 0) from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
        return to;
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long number(JsonObject o, String k) {
        String v = text(o, k);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    private static String need(JsonObject p, String k) {
        String v = text(p, k);
        if (v == null || v.isEmpty()) throw fail("缺少参数 " + k);
        return v;
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
