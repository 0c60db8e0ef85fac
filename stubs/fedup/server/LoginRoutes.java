package fedup.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The login endpoints: password login, verification codes, registration (new user, visitor to
 * user, after WeChat), visitor login, WeChat login and phone binding, full info, password reset,
 * country codes. Phone, area code, password and email arrive AES-encrypted where the app sends
 * them so; a password, an openid and the user type are kept in the user's data.
 */
final class LoginRoutes {

    private static final String PASSWORD = "login.password";
    private static final String OPENID = "login.openid";
    private static final String TYPE = "login.type";

    /** name, dial code */
    private static final String[][] COUNTRIES = {
            {"Australia", "61"}, {"Brazil", "55"}, {"Canada", "1"}, {"China", "86"},
            {"France", "33"}, {"Germany", "49"}, {"Hong Kong", "852"}, {"India", "91"},
            {"Japan", "81"}, {"Korea", "82"}, {"Singapore", "65"}, {"United Kingdom", "44"},
            {"United States", "1"}, {"Ålandsøyane", "358"}};

    private LoginRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST", "login/login", call -> {
            JsonObject body = json(call);
            ApiServer.User user = server.userOfPhone(plain(body, "code"), plain(body, "phone"));
            if (user == null || !plain(body, "password").equals(user.data.get(PASSWORD))) {
                return ApiServer.Reply.error(1001, "Wrong phone number or password");
            }
            return ApiServer.Reply.ok(loginInfo(server, user));
        });
        server.route("POST", "login/sendVerifyCode", call -> {
            String phone = plain(json(call), "phone");
            if (phone.isEmpty()) return ApiServer.Reply.error(1002, "Phone number required");
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
            server.sentCodes.put(phone, code);
            return ApiServer.Reply.ok("");
        });
        // a visitor becomes a user
        server.route("POST", "login/register", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = json(call);
            String refused = checkCode(server, body);
            if (refused != null) return ApiServer.Reply.error(1003, refused);
            if (server.userOfPhone(plain(body, "area_code"), plain(body, "phone")) != null) {
                return ApiServer.Reply.error(1004, "This phone number is registered already");
            }
            fill(call.user, body);
            call.user.data.put(TYPE, 1);
            return ApiServer.Reply.ok(loginInfo(server, call.user));
        });
        // a new user, after the full-info page
        server.route("POST", "login/registerAndLogin", call -> {
            JsonObject body = json(call);
            String refused = checkCode(server, body);
            if (refused != null) return ApiServer.Reply.error(1003, refused);
            String areaCode = plain(body, "area_code");
            String phone = plain(body, "phone");
            if (server.userOfPhone(areaCode, phone) != null) {
                return ApiServer.Reply.error(1004, "This phone number is registered already");
            }
            ApiServer.User user = server.userOfToken(server.createUser(text(body, "name"), phone, areaCode));
            fill(user, body);
            user.data.put(TYPE, 1);
            if (!text(body, "app_openid").isEmpty()) user.data.put(OPENID, text(body, "app_openid"));
            return ApiServer.Reply.ok(loginInfo(server, user));
        });
        // the visitor account the welcome screen logs in with
        server.route("GET", "login/logout", call -> {
            ApiServer.User user = server.userOfToken(server.createUser("", "", ""));
            user.data.put(TYPE, 2);
            return ApiServer.Reply.ok(loginInfo(server, user));
        });
        server.route("POST", "login/wechatLogin", call -> {
            ApiServer.User user = userOfOpenid(server, text(json(call), "app_openid"));
            if (user == null) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user_status", false);
                return ApiServer.Reply.ok(data);
            }
            return ApiServer.Reply.ok(loginInfo(server, user));
        });
        server.route("POST", "login/bindPhone", call -> {
            JsonObject body = json(call);
            String refused = checkCode(server, body);
            if (refused != null) return ApiServer.Reply.error(1003, refused);
            ApiServer.User user = server.userOfPhone(plain(body, "area_code"), plain(body, "phone"));
            if (user == null) return ApiServer.Reply.error(1005, "No account with this phone number");
            user.data.put(OPENID, text(body, "app_openid"));
            return ApiServer.Reply.ok(loginInfo(server, user));
        });
        server.route("POST", "login/fullInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = json(call);
            call.user.name = text(body, "name");
            call.user.email = plain(body, "email");
            return ApiServer.Reply.ok("");
        });
        server.route("POST", "login/updatePassword", call -> {
            JsonObject body = json(call);
            String refused = checkCode(server, body);
            if (refused != null) return ApiServer.Reply.error(1003, refused);
            ApiServer.User user = server.userOfPhone(plain(body, "code"), plain(body, "phone"));
            if (user == null) return ApiServer.Reply.error(1005, "No account with this phone number");
            user.data.put(PASSWORD, plain(body, "password"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", user.id);
            data.put("name", user.name);
            data.put("phone", Aes.encrypt(user.phone));
            data.put("email", user.email.isEmpty() ? "" : Aes.encrypt(user.email));
            data.put("area_code", Aes.encrypt(user.areaCode));
            data.put("token", server.login(user));
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "login/countries", call -> {
            Map<String, List<Map<String, Object>>> sections = new TreeMap<>();
            int pid = 1;
            for (String[] country : COUNTRIES) {
                char first = Character.toUpperCase(country[0].charAt(0));
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", country[0]);
                item.put("number", country[1]);
                item.put("pid", pid++);
                sections.computeIfAbsent(letter, k -> new ArrayList<>()).add(item);
            }
            List<Map<String, Object>> data = new ArrayList<>();
            sections.forEach((letter, countrys) -> {
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("name", letter);
                section.put("countrys", countrys);
                data.add(section);
            });
            return ApiServer.Reply.ok(data);
        });
    }

    /** null when ident_code is the code last sent to the phone; the refusal otherwise. */
    private static String checkCode(ApiServer server, JsonObject body) {
        String sent = server.sentCodes.get(plain(body, "phone"));
        if (sent == null || !sent.equals(text(body, "ident_code"))) return "Wrong verification code";
        server.sentCodes.remove(plain(body, "phone"));
        return null;
    }

    private static void fill(ApiServer.User user, JsonObject body) {
        user.phone = plain(body, "phone");
        user.areaCode = plain(body, "area_code");
        user.areaName = text(body, "area_name");
        user.name = text(body, "name");
        user.nickname = text(body, "nickname").isEmpty() ? user.name : text(body, "nickname");
        user.email = plain(body, "email");
        user.sex = body.has("sex") ? body.get("sex").getAsInt() : 0;
        user.headimg = text(body, "headimg");
        if (!plain(body, "password").isEmpty()) user.data.put(PASSWORD, plain(body, "password"));
    }

    private static ApiServer.User userOfOpenid(ApiServer server, String openid) {
        if (openid.isEmpty()) return null;
        for (int id = 1000; server.user(String.valueOf(id)) != null; id++) {
            if (openid.equals(server.user(String.valueOf(id)).data.get(OPENID))) {
                return server.user(String.valueOf(id));
            }
        }
        return null;
    }

    /** LoginSuccessInfo; phone, area code and email go back encrypted. */
    private static Map<String, Object> loginInfo(ApiServer server, ApiServer.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("area_code", user.areaCode.isEmpty() ? "" : Aes.encrypt(user.areaCode));
        data.put("email", user.email.isEmpty() ? "" : Aes.encrypt(user.email));
        data.put("level_credit", 0);
        data.put("level", 0);
        data.put("name", user.name);
        data.put("phone", user.phone.isEmpty() ? "" : Aes.encrypt(user.phone));
        data.put("token", server.login(user));
        data.put("userId", user.id);
        data.put("user_status", true);
        data.put("type", user.data.getOrDefault(TYPE, 1));
        return data;
    }

    private static JsonObject json(ApiServer.Call call) {
        return call.body == null || call.body.isEmpty() ? new JsonObject()
                : JsonParser.parseString(call.body).getAsJsonObject();
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** An AES field in plain text; a field the app sends unencrypted is taken as it is. */
    private static String plain(JsonObject body, String name) {
        String value = text(body, name);
        if (value.isEmpty()) return value;
        try {
            return Aes.decrypt(value);
        } catch (IllegalArgumentException notEncrypted) {
            return value;
        }
    }
}
