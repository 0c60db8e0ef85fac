package fedup.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The member (level, points, benefits, level-up tip) and avatar shop endpoints, and the location
 * the app reports. Avatar orders are
 * stored but never paid, so a priced avatar never becomes owned.
 */
final class VipRoutes {

    private static final int PAGE_SIZE = 10;

    /** Points needed for each level; index = level - 1. */
    private static final int[] LEVEL_POINTS = {0, 100, 500, 2000};

    /** type, name, level that unlocks it. */
    private static final Object[][] BENEFITS = {
            {1, "Member Q&A", 1}, {3, "Claim coupon", 1}, {7, "Member hotline", 2},
            {9, "Birthday gift", 3}, {10, "Fee discount", 4}};

    /** id, category, name, price (null = free). */
    private static final Object[][] AVATARS = {
            {1, 1, "Pilot", null}, {2, 1, "Captain", "6.00"}, {3, 2, "Cloud", null},
            {4, 2, "Jet", "12.00"}};

    private static final Map<String, Integer> ORDER_AVATARS = new LinkedHashMap<>();

    private VipRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "app/v2.1/memberInfo", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            int integral = ((Number) user.data.getOrDefault("integral", 0)).intValue();
            int level = 1;
            while (level < LEVEL_POINTS.length && integral >= LEVEL_POINTS[level]) level++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", user.id);
            data.put("phone", Aes.encrypt(user.phone));
            data.put("email", user.email);
            data.put("area_code", user.areaCode);
            data.put("nickname", user.nickname);
            data.put("headimg", user.headimg);
            data.put("level", level);
            data.put("levelTip", !Integer.valueOf(level).equals(user.data.get("levelTipSeen")));
            data.put("levelUpgradeIcon", server.url() + "vip/level/" + level + ".png");
            data.put("levelIcon", server.url() + "vip/level/" + level + ".png");
            data.put("integral", integral);
            data.put("nextLevelIntegral", level < LEVEL_POINTS.length ? LEVEL_POINTS[level] : 0);
            List<Object> current = new ArrayList<>();
            List<Object> next = new ArrayList<>();
            for (Object[] b : BENEFITS) {
                boolean locked = level < (int) b[2];
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", b[1]);
                item.put("shortName", b[1]);
                item.put("describe", b[1] + " for level " + b[2] + " members");
                item.put("type", b[0]);
                item.put("icon", server.url() + "static/benefit_" + b[0] + ".png");
                item.put("level", b[2]);
                item.put("gift_status", 0);
                item.put("url", "");
                item.put("is_interest_locked", locked);
                (locked ? next : current).add(item);
            }
            data.put("membershipInterest", current);
            data.put("nextMembershipInterest", next);
            data.put("avatar_frame", false);
            user.data.put("level", level);
            return ApiServer.Reply.ok(data);
        });
        server.route("PUT", "app/v2.1/levelTip", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            call.user.data.put("levelTipSeen", call.user.data.getOrDefault("level", 1));
            return ApiServer.Reply.ok("");
        });

        // IntegralTaskViewModel.syncLocation: where the user's phone last found itself
        server.route("POST", "common/syncLocation", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
            call.user.data.put("positioning_area", body.get("positioning_area").getAsString());
            call.user.data.put("longitude_latitude", body.get("longitude_latitude").getAsString());
            return ApiServer.Reply.ok("");
        });

        server.route("GET", "head/category", call -> {
            List<Object> list = new ArrayList<>();
            String[][] names = {{"1", "经典", "Classic"}, {"2", "天空", "Sky"}};
            for (String[] n : names) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", Integer.parseInt(n[0]));
                c.put("category_name", n[1]);
                c.put("en_category_name", n[2]);
                c.put("checked", false);
                list.add(c);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("GET", "head/list", call -> {
            int category = Integer.parseInt(call.param("category_id"));
            List<Object> items = new ArrayList<>();
            for (Object[] a : AVATARS) if ((int) a[1] == category) items.add(avatar(call.user, a));
            return ApiServer.Reply.ok(page(items, call));
        });
        server.route("GET", "head/detail", call -> {
            Object[] a = find(call.param("head_id"));
            if (a == null) return ApiServer.Reply.error(404, "头像不存在");
            return ApiServer.Reply.ok(avatar(call.user, a));
        });
        server.route("PUT", "head/follow", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            followed(call.user).add(Integer.parseInt(call.param("head_id")));
            return ApiServer.Reply.ok("");
        });
        server.route("DELETE", "head/follow", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            followed(call.user).remove(Integer.valueOf(call.param("head_id")));
            return ApiServer.Reply.ok("");
        });
        server.route("PUT", "head/use", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Object[] a = find(call.param("head_id"));
            if (a == null) return ApiServer.Reply.error(404, "头像不存在");
            if (expireTime(user, a) < 0) return ApiServer.Reply.error(400, "未购买该头像");
            user.headimg = img(a);
            user.data.put("usingAvatar", a[0]);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("head_id", a[0]);
            record.put("use_time", System.currentTimeMillis() / 1000);
            usage(user).add(0, record);
            return ApiServer.Reply.ok(user.headimg);
        });
        server.route("POST", "head/alipay", call -> order(server, call, "alipay"));
        server.route("POST", "head/wxpay", call -> order(server, call, "wxpay"));
        server.route("POST", "head/order", call -> order(server, call, "agent"));
        // No payment ever completes here
        server.route("GET", "head/payState", call -> {
            if (!ORDER_AVATARS.containsKey(call.param("order_no"))) {
                return ApiServer.Reply.error(404, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", 0);
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "head/owned", call -> {
            ApiServer.User owner = server.user(call.param("user_id"));
            List<Object> items = new ArrayList<>();
            if (owner != null) {
                // the avatar in use comes first, as the avatar home reads the list
                for (Object[] a : AVATARS) {
                    if (expireTime(owner, a) < 0) continue;
                    items.add(a[0].equals(owner.data.get("usingAvatar")) ? 0 : items.size(), avatar(owner, a));
                }
            }
            return ApiServer.Reply.ok(page(items, call));
        });
        server.route("GET", "head/followed", call -> {
            ApiServer.User owner = server.user(call.param("user_id"));
            List<Object> items = new ArrayList<>();
            if (owner != null) {
                for (Object[] a : AVATARS) if (followed(owner).contains((Integer) a[0])) items.add(avatar(owner, a));
            }
            return ApiServer.Reply.ok(page(items, call));
        });
        server.route("GET", "head/usageRecords", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> r : usage(call.user)) {
                Object[] a = find(String.valueOf(r.get("head_id")));
                Map<String, Object> item = new LinkedHashMap<>(r);
                item.put("head_name", a[2]);
                item.put("en_head_name", a[2]);
                item.put("head_img", img(a));
                item.put("is_follow", followed(call.user).contains((Integer) a[0]));
                items.add(item);
            }
            return ApiServer.Reply.ok(page(items, call));
        });
        // Only paid orders become purchase records, and none is ever paid here
        server.route("GET", "head/buyRecords", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            return ApiServer.Reply.ok(page(Collections.emptyList(), call));
        });
    }

    private static ApiServer.Reply order(ApiServer server, ApiServer.Call call, String kind) {
        if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        Object[] a = find(body.get("head_id").getAsString());
        if (a == null) return ApiServer.Reply.error(404, "头像不存在");
        if (a[3] == null) return ApiServer.Reply.error(400, "免费头像无需购买");
        String orderNo = "AV" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        ORDER_AVATARS.put(orderNo, (Integer) a[0]);
        Map<String, Object> data = new LinkedHashMap<>();
        String url = server.url() + "pay/" + kind + "?order_no=" + orderNo;
        if (kind.equals("alipay")) {
            data.put("out_trade_no", orderNo);
            data.put("url", url);
        } else {
            data.put("order_no", orderNo);
            if (kind.equals("wxpay")) {
                // the WeChat H5 pay page, which the app opens from data
                data.put("data", url);
                data.put("url", url);
            }
        }
        return ApiServer.Reply.ok(data);
    }

    private static Object[] find(String id) {
        for (Object[] a : AVATARS) if (String.valueOf(a[0]).equals(id)) return a;
        return null;
    }

    private static String img(Object[] a) {
        return "http://127.0.0.1/head/" + a[0] + ".png";
    }

    /** -1 not owned, 0 permanent: free avatars are everyone's. */
    private static long expireTime(ApiServer.User user, Object[] a) {
        return a[3] == null ? 0 : -1;
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> followed(ApiServer.User user) {
        return (Set<Integer>) user.data.computeIfAbsent("followedAvatars", k -> new LinkedHashSet<Integer>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> usage(ApiServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("avatarUsage", k -> new ArrayList<Map<String, Object>>());
    }

    private static Map<String, Object> avatar(ApiServer.User user, Object[] a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a[0]);
        m.put("head_id", a[0]);
        m.put("head_name", a[2]);
        m.put("en_head_name", a[2]);
        m.put("head_img", img(a));
        m.put("is_follow", user != null && followed(user).contains((Integer) a[0]));
        m.put("is_use", user != null && a[0].equals(user.data.get("usingAvatar")) ? 1 : 0);
        List<Object> prices = new ArrayList<>();
        if (a[3] != null) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("ageing", 0);
            p.put("price", a[3]);
            p.put("checked", false);
            prices.add(p);
        }
        m.put("price", prices);
        m.put("expire_time", user == null ? -1 : expireTime(user, a));
        m.put("status", 1);
        m.put("remark", "");
        m.put("en_remark", "");
        return m;
    }

    private static Map<String, Object> page(List<Object> items, ApiServer.Call call) {
        String p = call.param("page");
        int page = p == null ? 1 : Math.max(1, Integer.parseInt(p));
        int last = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("data", new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE))));
        m.put("last_page", last);
        m.put("draft_num", 0);
        m.put("next_page_url", page < last ? "page=" + (page + 1) : null);
        return m;
    }
}
