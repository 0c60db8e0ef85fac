package fedup.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The mine pages' endpoints: the user's summary, agreements, personal info, deactivation,
 * messages, feedback, orders and payments (always unpaid), coupons, compensation, sign-in points,
 * tasks and invites. Everything is kept per user in user.data.
 */
final class MineRoutes {

    private MineRoutes() {
    }

    private static final Gson GSON = new Gson();

    static void register(ApiServer server) {
        // MineApi.getMiniUserInfo: the mine tab's summary
        server.route("GET", "mini/v2.1/userinfo", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(201, "未找到该用户");
            List<Map<String, Object>> orders = orders(user);
            int done = 0;
            for (Map<String, Object> o : orders) if (num(o.get("state")) >= 3) done++;
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("completeorder", String.valueOf(done));
            type.put("order0", 0);
            type.put("order1", 0);
            type.put("order2", 0);
            type.put("order3", 0);
            type.put("order4", 0);
            type.put("totalnum", String.valueOf(orders.size()));
            int unread = 0;
            for (Map<String, Object> m : messages(user)) if (num(m.get("is_read")) == 0) unread++;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", user.id);
            d.put("area_code", Aes.encrypt(user.areaCode));
            d.put("area_name", user.areaName);
            d.put("email", user.email.isEmpty() ? "" : Aes.encrypt(user.email));
            d.put("gender", String.valueOf(user.sex));
            d.put("headimg", user.headimg);
            d.put("name", user.name);
            d.put("nickname", user.nickname);
            d.put("phone", Aes.encrypt(user.phone));
            d.put("level", String.valueOf(1 + points(user) / 100));
            d.put("levelIcon", "");
            d.put("avatar_frame", false);
            d.put("ip_from", "");
            d.put("unReadMsgCount", unread);
            d.put("order_type", type);
            d.put("order_info", new ArrayList<>());
            d.put("coupon_info", coupons(user));
            for (String k : new String[]{"b_invite_frequency", "c_invite_frequency", "ctype", "idcode",
                    "invate_num", "is_expire", "keyid", "member_grade", "member_name", "member_no",
                    "member_validity", "note", "oidnum", "oidtype", "examine_status", "region",
                    "region_sl"}) {
                d.put(k, "");
            }
            d.put("type", 0);
            return ApiServer.Reply.ok(d);
        });
        // MineApi.getAgreementList
        server.route("GET", "app/v2.1/agreementList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] a : new String[][]{{"用户协议", "user"}, {"隐私政策", "privacy"}}) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", a[0]);
                m.put("agree_name", a[1]);
                list.add(m);
            }
            return ApiServer.Reply.ok(list);
        });
        // FlightApi.switchLanguage: the language the server writes to this user in
        server.route("POST", "common/switchLanguage", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String language = call.param("language");
            if (!"en".equals(language) && !"zh-Hans".equals(language)) {
                return ApiServer.Reply.error(400, "不支持的语言");
            }
            call.user.data.put("language", language);
            return ApiServer.Reply.ok(language);
        });
        // MineApi.getUserBaseInfo: the personal info page; phone, area code and email encrypted
        server.route("GET", "app/userBaseInfo", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("user_id", user.id);
            d.put("area_code", Aes.encrypt(user.areaCode));
            d.put("area_name", user.areaName);
            d.put("email", user.email.isEmpty() ? "" : Aes.encrypt(user.email));
            d.put("name", user.name);
            d.put("nickname", user.nickname);
            d.put("phone", Aes.encrypt(user.phone));
            d.put("sex", user.sex);
            d.put("headimg", user.headimg);
            return ApiServer.Reply.ok(d);
        });
        // MineApi.editUserInfo
        server.route("PUT", "app/v2.1/userInfoEdit", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject p = json(call);
            if (p.has("name") && !p.get("name").getAsString().isEmpty()) user.name = p.get("name").getAsString();
            if (p.has("nickname") && !p.get("nickname").getAsString().isEmpty()) user.nickname = p.get("nickname").getAsString();
            if (p.has("email")) {
                String email = p.get("email").getAsString();
                try {
                    email = Aes.decrypt(email);
                } catch (RuntimeException plain) {
                    // sent in clear
                }
                user.email = email;
            }
            if (p.has("sex") && !p.get("sex").getAsString().isEmpty()) user.sex = Integer.parseInt(p.get("sex").getAsString());
            return ApiServer.Reply.ok("ok");
        });
        // MineApi.cancelAccount: the account is removed, its token no longer works
        server.route("PUT", "app/v2.1/deactivation", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject p = json(call);
            String sent = server.sentCodes.get(user.phone);
            if (!p.has("ident_code") || !p.get("ident_code").getAsString().equals(sent)) {
                return ApiServer.Reply.error(400, "验证码错误");
            }
            server.sentCodes.remove(user.phone);
            server.delete(user);
            return ApiServer.Reply.ok("ok");
        });
        // MineApi.getNewMessages: the latest message of each category
        server.route("GET", "community/messageNew", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<Integer, Map<String, Object>> latest = new LinkedHashMap<>();
            for (Map<String, Object> m : messages(call.user)) latest.put(num(m.get("category")), m);
            return ApiServer.Reply.ok(new ArrayList<>(latest.values()));
        });
        // MineApi.readMessage: an empty id marks all read
        server.route("PUT", "app/readMessage", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String id = call.param("message_id");
            for (Map<String, Object> m : messages(call.user)) {
                if (id == null || id.isEmpty() || id.equals(m.get("order_id"))) {
                    m.put("is_read", 1);
                    m.put("type_is_read", 1);
                }
            }
            return ApiServer.Reply.ok("ok");
        });
        // MineApi.getMessageStatusByCategory
        server.route("GET", "community/messageStatusByCategory", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>();
            String[] names = {"全部", "评论", "点赞", "关注"};
            for (int i = 0; i < names.length; i++) {
                boolean unread = false;
                for (Map<String, Object> m : messages(call.user)) {
                    if ((i == 0 || num(m.get("category")) == i) && num(m.get("is_read")) == 0) unread = true;
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("category", i);
                c.put("has_not_read", unread);
                c.put("icon", "");
                c.put("name", names[i]);
                c.put("checked", i == 0);
                list.add(c);
            }
            return ApiServer.Reply.ok(list);
        });
        // MineApi.getCategoryMessages: ten a page
        server.route("GET", "community/messageCategory", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            int category = parse(call.param("category"), 0);
            int page = Math.max(1, parse(call.param("page"), 1));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> m : messages(call.user)) {
                if (category == 0 || num(m.get("category")) == category) all.add(m);
            }
            List<Map<String, Object>> pageList = all.subList(Math.min(all.size(), (page - 1) * 10),
                    Math.min(all.size(), page * 10));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("current_page", page);
            d.put("last_page", Math.max(1, (all.size() + 9) / 10));
            d.put("total", all.size());
            d.put("data", new ArrayList<>(pageList));
            return ApiServer.Reply.ok(d);
        });
        // MineApi.getSurveyStatus: "1" while a survey sent to the user in a message is open to it
        server.route("GET", "app/survey_status", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String code = call.param("code");
            String open = "0";
            for (Map<String, Object> m : messages(call.user)) {
                Object params = m.get("params");
                if (params instanceof Map && code != null && code.equals(((Map<?, ?>) params).get("survey"))) open = "1";
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("is_survey_completed", open);
            return ApiServer.Reply.ok(d);
        });
        // MineApi.getFeedbackLabels
        server.route("GET", "app/v2.2/questionLabels", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[] names = {"功能异常", "体验问题", "其他"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1);
                m.put("name", names[i]);
                m.put("icon", "");
                m.put("c_icon", "");
                list.add(m);
            }
            return ApiServer.Reply.ok(list);
        });
        // MineApi.submitBugFeedback (multipart)
        server.route("POST", "app/v2.2/bugFeedBack", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String label = call.param("question_label_id");
            String content = call.param("content");
            if (label == null || label.isEmpty() || content == null || content.isEmpty()) {
                return ApiServer.Reply.error(400, "参数错误");
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("question_label_id", label);
            f.put("content", content);
            f.put("email", call.param("email"));
            int files = 0;
            for (ApiServer.Part part : call.parts) if (part.filename != null) files++;
            f.put("files", files);
            list(call.user, "feedback").add(f);
            return ApiServer.Reply.ok("ok");
        });

        // ---- orders (kept in user.data "orders"; the complaint flow adds them) ----
        // MineApi.getOrderList: type 1 unfinished, 2 completed
        server.route("GET", "app/orderList", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            int type = parse(call.param("type"), 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders(call.user)) {
                if (Boolean.TRUE.equals(o.get("removed")) || Boolean.TRUE.equals(o.get("cancelled"))) continue;
                boolean done = num(o.get("state")) >= 3;
                if ((type == 2) == done) list.add(o);
            }
            return ApiServer.Reply.ok(list);
        });
        // MineApi.cancelOrder
        server.route("PUT", "app/orderCancel", call -> {
            Map<String, Object> o = order(call, call.param("order_id"));
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            o.put("cancelled", Boolean.TRUE);
            return ApiServer.Reply.ok(String.valueOf(o.get("order_no")));
        });
        // MineApi.cancelFeedback: the reasons for a cancel
        server.route("PUT", "app/feedback", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject p = json(call);
            if (!p.has("reason") || p.getAsJsonArray("reason").size() == 0) {
                return ApiServer.Reply.error(400, "请选择原因");
            }
            list(call.user, "cancelFeedback").add(GSON.fromJson(p, Map.class));
            return ApiServer.Reply.ok("ok");
        });
        // MineApi.deleteOrder
        server.route("PUT", "app/v2.1/orderDel", call -> {
            JsonObject p = json(call);
            Map<String, Object> o = order(call, p.has("order_id") ? p.get("order_id").getAsString() : null);
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            o.put("removed", Boolean.TRUE);
            return ApiServer.Reply.ok("ok");
        });
        // MineApi.getOrderDetails
        server.route("GET", "app/v2.1/orderInfo", call -> {
            Map<String, Object> o = order(call, call.param("order_id"));
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            Map<String, Object> d = new LinkedHashMap<>(o);
            d.putIfAbsent("orderSchedule", new ArrayList<>());
            return ApiServer.Reply.ok(d);
        });
        // MineApi.getOrderScheduleInfo
        server.route("GET", "app/orderScheduleInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", parse(call.param("order_schedule_id"), 0));
            d.put("list", new ArrayList<>());
            return ApiServer.Reply.ok(d);
        });
        // MineApi.freeOrder: a zero amount completes the payment step
        server.route("PUT", "app/v2.1/freeOrder", call -> {
            Map<String, Object> o = order(call, call.param("order_id"));
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            o.put("state", 3);
            return ApiServer.Reply.ok("ok");
        });
        // payments: a pay URL on this server; the payment itself never completes
        ApiServer.Handler pay = call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject p = json(call);
            String orderId = p.has("order_id") ? p.get("order_id").getAsString() : "";
            String no = "P" + System.nanoTime();
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", orderId);
            rec.put("paydate", now());
            rec.put("payment", p.has("amount") ? p.get("amount").getAsString() : "");
            rec.put("type", "order");
            rec.put("payment_channel", call.path.contains("Wx") ? "wechat" : "alipay");
            rec.put("out_trade_no", no);
            rec.put("paid", Boolean.FALSE);
            list(call.user, "payments").add(rec);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("out_trade_no", no);
            d.put("order_no", no);
            d.put("data", "");
            d.put("url", server.url() + "/pay/" + no + "?order=" + orderId);
            return ApiServer.Reply.ok(d);
        };
        server.route("POST", "fedup/OrderWxPay", pay);
        server.route("POST", "fedup/orderPay", pay);
        server.route("POST", "fedup/rewardWxPay", pay);
        server.route("POST", "fedup/rewardPay", pay);
        // MineApi.payVipByAlipay: the black-gold membership order, recorded as a member payment
        server.route("POST", "fedup/vipBuyPay", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String no = "M" + System.nanoTime();
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", "");
            rec.put("paydate", now());
            rec.put("payment", "");
            rec.put("type", "member");
            rec.put("payment_channel", "alipay");
            rec.put("out_trade_no", no);
            rec.put("paid", Boolean.FALSE);
            list(call.user, "payments").add(rec);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("out_trade_no", no);
            d.put("url", server.url() + "/pay/" + no);
            return ApiServer.Reply.ok(d);
        });
        // MineApi.checkPay: always unpaid
        server.route("GET", "fedup/payCheck", call -> ApiServer.Reply.error(400, "未支付"));
        // MineApi.getPaymentRecords: only completed payments are records
        server.route("GET", "fedup/paymentRecords", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : list(call.user, "payments")) {
                if (Boolean.TRUE.equals(r.get("paid"))) list.add(r);
            }
            return ApiServer.Reply.ok(list);
        });
        // MineApi.getClaimAmount: what completed orders paid out
        server.route("GET", "fedup/claimAmount", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> o : orders(call.user)) {
                Object paid = o.get("amount_paid");
                if (paid == null) continue;
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", String.valueOf(o.get("id")));
                a.put("amount_paid", String.valueOf(paid));
                list.add(a);
                total += Double.parseDouble(String.valueOf(paid));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amountList", list);
            d.put("countAmount", String.format(Locale.US, "%.2f", total));
            return ApiServer.Reply.ok(d);
        });

        // ---- sign-in, tasks, points ----
        // MineApi.signIn: the day's points once a day
        server.route("PUT", "common/v2.1/userSign", call -> {
            ApiServer.User user = call.user;
            if (user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            List<Map<String, Object>> days = list(user, "signDays");
            boolean signed = false;
            for (Map<String, Object> d : days) if (today.equals(d.get("day"))) signed = true;
            if (!signed) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("day", today);
                days.add(d);
                earn(user, 10, "每日签到");
            }
            List<Map<String, Object>> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("integral", 10);
                w.put("describe", "第" + (i + 1) + "天");
                w.put("is_sign", i < days.size());
                week.add(w);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("continuation_day", days.size());
            info.put("cumulative_integral", points(user));
            info.put("today_is_sign", signed);
            info.put("level_credit", points(user));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("signList", week);
            d.put("userSignData", info);
            return ApiServer.Reply.ok(d);
        });
        // MineApi.getTaskList
        server.route("GET", "common/v2.1/taskList", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            int type = parse(call.param("type"), 0);
            List<Map<String, Object>> list = new ArrayList<>();
            Object[][] tasks = {{"发起索赔", 2, 50}, {"邀请好友", 1, 100}, {"关注航班", 10, 5}};
            for (int i = 0; i < tasks.length; i++) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("name", tasks[i][0]);
                t.put("count_num", 1);
                t.put("compolete_num", 0);
                t.put("is_complete", false);
                t.put("icon", "");
                t.put("describe", "+" + tasks[i][2]);
                t.put("url_type", tasks[i][1]);
                t.put("task_id", i + 1);
                t.put("integral", tasks[i][2]);
                t.put("type", type);
                list.add(t);
            }
            return ApiServer.Reply.ok(list);
        });
        // MineApi.getIntegralDetails: what was earned, newest first
        server.route("GET", "common/v2.1/integralInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>(list(call.user, "points"));
            java.util.Collections.reverse(list);
            return ApiServer.Reply.ok(list);
        });

        // ---- invites ----
        server.route("GET", "app/v2.1/invateCode", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("invateCode", "FD" + call.user.id);
            return ApiServer.Reply.ok(d);
        });
        server.route("GET", "app/v2.1/bounsActivity", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("invitedNum", list(call.user, "invites").size());
            d.put("bouns", "0.00");
            d.put("frozenPrice", "0.00");
            d.put("issuedPrice", "0.00");
            return ApiServer.Reply.ok(d);
        });
        ApiServer.Handler invites = call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            return ApiServer.Reply.ok(list(call.user, "invites"));
        };
        server.route("GET", "app/v2.1/bounsInfoList", invites);
        server.route("GET", "app/v2.1/invitationList", invites);
        server.route("GET", "app/v2.1/bounsExtractInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            return ApiServer.Reply.ok(list(call.user, "extracts"));
        });
        // MineApi.extractBonus: nothing to extract while no bonus was issued
        server.route("PUT", "app/v2.1/bounsExtract", call -> ApiServer.Reply.error(400, "暂无可提现金额"));
    }

    static void earn(ApiServer.User user, int integral, String typeName) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("integral", integral);
        p.put("type_name", typeName);
        p.put("created_at", now());
        list(user, "points").add(p);
    }

    static int points(ApiServer.User user) {
        int sum = 0;
        for (Map<String, Object> p : list(user, "points")) sum += num(p.get("integral"));
        return sum;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(ApiServer.User user, String key) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent(key,
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    static List<Map<String, Object>> orders(ApiServer.User user) {
        return list(user, "orders");
    }

    static List<Map<String, Object>> messages(ApiServer.User user) {
        return list(user, "messages");
    }

    static List<Map<String, Object>> coupons(ApiServer.User user) {
        return list(user, "coupons");
    }

    private static Map<String, Object> order(ApiServer.Call call, String id) {
        if (call.user == null || id == null) return null;
        for (Map<String, Object> o : orders(call.user)) {
            if (id.equals(String.valueOf(o.get("id"))) || id.equals(String.valueOf(o.get("order_no")))) return o;
        }
        return null;
    }

    private static JsonObject json(ApiServer.Call call) {
        if (call.body != null && call.body.trim().startsWith("{")) return GSON.fromJson(call.body, JsonObject.class);
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : call.form.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        return o == null ? 0 : parse(String.valueOf(o), 0);
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
