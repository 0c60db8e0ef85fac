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
        // FlightApi.getAgreement: the user agrees to the agreement of this kind (user_id holds the kind)
        server.route("GET", "common/agreement", call -> {
            if (call.user == null) return ApiServer.Reply.ok("0");
            call.user.data.put("agreement." + call.param("user_id"), Boolean.TRUE);
            return ApiServer.Reply.ok("1");
        });
        // FlightApi.getAgreementText: is_new_version once the user agreed to the current one
        server.route("GET", "common/agreementText", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_new_version", call.user.data.containsKey("agreement." + call.param("user_id")));
            data.put("content", server.agreement);
            return ApiServer.Reply.ok(data);
        });
    }
}
