package fedup.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The endpoints the app's start calls: user info, version check, announcement, user agreement.
 */
final class StartRoutes {

    private StartRoutes() {
    }

    static void register(ApiServer server) {
        // MineApi.getUserBaseInfo / getUserInfo
        server.route("GET", "app/userBaseInfo", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_id", user.id);
            data.put("area_code", Aes.encrypt(user.areaCode));
            data.put("area_name", user.areaName);
            data.put("email", user.email.isEmpty() ? "" : Aes.encrypt(user.email));
            data.put("name", user.name);
            data.put("nickname", user.nickname);
            data.put("phone", Aes.encrypt(user.phone));
            data.put("sex", user.sex);
            data.put("headimg", user.headimg);
            return ApiServer.Reply.ok(data);
        });
        // FlightApi.checkVersion: status false when the server publishes a version other than the app's
        server.route("GET", "common/checkVersion", call -> {
            boolean latest = server.latestVersion.isEmpty() || server.latestVersion.equals(call.param("version"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", latest);
            data.put("is_must", !latest && server.latestIsMust);
            data.put("apk", latest ? "" : server.latestApk);
            return ApiServer.Reply.ok(data);
        });
        // FlightApi.getAnnouncement
        server.route("GET", "common/announcement", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", server.announcement);
            return ApiServer.Reply.ok(data);
        });
        // FlightApi.getAgreement: the user accepts the agreement of the type the app sends as
        // user_id (2 roast, 3 community); the server remembers it
        server.route("GET", "common/agreement", call -> {
            if (call.user != null) accepted(call.user).add(String.valueOf(call.param("user_id")));
            return ApiServer.Reply.ok(call.user == null ? "0" : "1");
        });
        // FlightApi.getAgreementText
        server.route("GET", "common/agreementText", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> data = new LinkedHashMap<>();
            // is_new_version: the user has accepted this type's current agreement
            data.put("is_new_version", accepted(call.user).contains(String.valueOf(call.param("user_id"))));
            data.put("content", server.agreement);
            return ApiServer.Reply.ok(data);
        });
    }

    /** The agreement types this user has accepted. */
    @SuppressWarnings("unchecked")
    static java.util.Set<String> accepted(ApiServer.User user) {
        return (java.util.Set<String>) user.data.computeIfAbsent("acceptedAgreements",
                k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }
}
