/*
 * Registers handlers on the ApiServer that read and change state kept in each user's user.data
 * map. Lists there, such as orders, messages, payments, points and signDays, are created on first
 * use by list() as synchronized lists, and each handler returns an ApiServer.Reply. Stored orders
 * are found by id or order_no through order(), and shape() turns one into the reply form, with
 * money formatted to two decimals. Sign-in calls earn(), which both appends a points entry and
 * adds to the "integral" total; points() reads that total back for the level, so 250 points gives
 * level 1 + 250 / 100 = 3.
 */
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
            int total = 0;
            synchronized (orders) {
                for (Map<String, Object> o : orders) {
                    if (!listed(o)) continue;
                    total++;
                    if (completed(o)) done++;
                }
            }
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("completeorder", String.valueOf(done));
            type.put("order0", 0);
            type.put("order1", 0);
            type.put("order2", 0);
            type.put("order3", 0);
            type.put("order4", 0);
            type.put("totalnum", String.valueOf(total));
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

        // ---- orders ----
        // The one list of a user's orders (user.data "orders"), which the complaint flow fills: a
        // stored order is a map in OrderInfo's shape: id, order_no, cdate, cptype, flightData,
        // state (0 awaiting review, 1 processing, 2 to pay, 3 completed, 4 paid out), status (-1
        // details not complete, 1 submitted), money fields (payable, payment, reduction,
        // discount_money, amount_paid, deduction_roll_price, penalty), and "schedule" steps
        // {toplevel, content, created_at}. The mine endpoints answer each in the shape the app
        // reads, with "0.00" for money not set; a cancelled order answers state 0, status 0.
        // MineApi.getOrderList: type 1 unfinished, 2 completed (cancelled ones count as completed)
        server.route("GET", "app/orderList", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            int type = parse(call.param("type"), 1);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (orders(call.user)) {
                for (Map<String, Object> o : orders(call.user)) {
                    if (!listed(o)) continue;
                    if ((type == 2) == completed(o)) list.add(shape(o));
                }
            }
            java.util.Collections.reverse(list);
            return ApiServer.Reply.ok(list);
        });
        // MineApi.cancelOrder: only an order awaiting review can be cancelled
        server.route("PUT", "app/orderCancel", call -> {
            Map<String, Object> o = order(call, call.param("order_id"));
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            if (num(o.get("state")) != 0 || Boolean.TRUE.equals(o.get("cancelled"))) {
                return ApiServer.Reply.error(400, "订单无法取消");
            }
            o.put("cancelled", Boolean.TRUE);
            step(o, "已取消", "用户取消了订单");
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
        // MineApi.deleteOrder: only a completed (or cancelled) order can be deleted
        server.route("PUT", "app/v2.1/orderDel", call -> {
            JsonObject p = json(call);
            Map<String, Object> o = order(call, p.has("order_id") ? p.get("order_id").getAsString() : null);
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            if (!completed(o)) return ApiServer.Reply.error(400, "订单未完成");
            o.put("removed", Boolean.TRUE);
            return ApiServer.Reply.ok("ok");
        });
        // MineApi.getOrderDetails
        server.route("GET", "app/v2.1/orderInfo", call -> {
            Map<String, Object> o = order(call, call.param("order_id"));
            if (o == null || Boolean.TRUE.equals(o.get("removed"))) return ApiServer.Reply.error(404, "订单不存在");
            Map<String, Object> d = shape(o);
            d.put("uid", parse(call.user.id, 0));
            d.put("certificate_pic", o.containsKey("certificate_pic") ? o.get("certificate_pic") : "");
            List<Map<String, Object>> steps = steps(o);
            List<Map<String, Object>> schedule = new ArrayList<>();
            for (int i = steps.size() - 1; i >= 0; i--) {
                Map<String, Object> s = steps.get(i);
                int count = 0;
                for (Map<String, Object> t : steps) if (s.get("toplevel").equals(t.get("toplevel"))) count++;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("content", s.get("content"));
                data.put("created_at", s.get("created_at"));
                data.put("id", i + 1);
                data.put("secondlevel", s.get("content"));
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("order_id", parse(String.valueOf(o.get("id")), 0));
                e.put("order_schedule_count", count);
                e.put("order_schedule_data", data);
                e.put("order_schedule_id", scheduleId(o, i));
                e.put("toplevel", s.get("toplevel"));
                schedule.add(e);
            }
            d.put("order_schedule", schedule);
            for (String k : new String[]{"enclosure_real", "bank", "order_edit"}) d.put(k, o.get(k));
            return ApiServer.Reply.ok(d);
        });
        // MineApi.getOrderScheduleInfo: every step of the stage that this step belongs to
        server.route("GET", "app/orderScheduleInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String id = call.param("order_schedule_id");
            synchronized (orders(call.user)) {
                for (Map<String, Object> o : orders(call.user)) {
                    List<Map<String, Object>> steps = steps(o);
                    for (int i = 0; i < steps.size(); i++) {
                        if (!String.valueOf(scheduleId(o, i)).equals(id)) continue;
                        Object top = steps.get(i).get("toplevel");
                        List<Map<String, Object>> list = new ArrayList<>();
                        for (Map<String, Object> s : steps) {
                            if (!top.equals(s.get("toplevel"))) continue;
                            Map<String, Object> x = new LinkedHashMap<>();
                            x.put("content", s.get("content"));
                            x.put("created_at", s.get("created_at"));
                            x.put("order_id", parse(String.valueOf(o.get("id")), 0));
                            x.put("secondlevel", s.get("content"));
                            list.add(0, x);
                        }
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("order_schedule", list);
                        d.put("toplevel", top);
                        return ApiServer.Reply.ok(d);
                    }
                }
            }
            return ApiServer.Reply.error(404, "进度不存在");
        });
        // MineApi.freeOrder: an order to pay whose amount is zero completes without a payment
        server.route("PUT", "app/v2.1/freeOrder", call -> {
            Map<String, Object> o = order(call, call.param("order_id"));
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            if (num(o.get("state")) != 2) return ApiServer.Reply.error(400, "订单不是待付款");
            if (Math.abs(amount(o.get("payment"))) > 0.001) return ApiServer.Reply.error(400, "订单需要支付");
            o.put("state", 3);
            step(o, "已完成", "无需支付，订单完成");
            return ApiServer.Reply.ok("ok");
        });
        // payments: a pay URL on this server; the payment itself never completes
        ApiServer.Handler pay = call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject p = json(call);
            String orderId = p.has("order_id") ? p.get("order_id").getAsString() : "";
            Map<String, Object> o = order(call, orderId);
            if (o == null) return ApiServer.Reply.error(404, "订单不存在");
            boolean reward = call.path.startsWith("fedup/reward");
            String amount = p.has("amount") ? p.get("amount").getAsString() : "";
            if (reward && (num(o.get("state")) < 3 || amount(amount) <= 0)) return ApiServer.Reply.error(400, "打赏金额错误");
            if (!reward && num(o.get("state")) != 2) return ApiServer.Reply.error(400, "订单不是待付款");
            String no = (reward ? "R" : "P") + System.nanoTime();
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", String.valueOf(o.get("id")));
            rec.put("paydate", String.valueOf(System.currentTimeMillis() / 1000));
            rec.put("payment", reward ? amount : String.valueOf(shape(o).get("payment")));
            rec.put("type", reward ? "reward" : "order");
            rec.put("payment_channel", call.path.contains("Wx") ? "wechat" : "alipay");
            rec.put("out_trade_no", no);
            rec.put("paid", Boolean.FALSE);
            list(call.user, "payments").add(rec);
            String url = server.url() + "pay/" + no + "?order=" + o.get("id");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("out_trade_no", no);
            d.put("order_no", no);
            d.put("data", call.path.contains("Wx") ? url : "");
            d.put("url", url);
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
            rec.put("paydate", String.valueOf(System.currentTimeMillis() / 1000));
            rec.put("payment", "");
            rec.put("type", "member");
            rec.put("payment_channel", "alipay");
            rec.put("out_trade_no", no);
            rec.put("paid", Boolean.FALSE);
            list(call.user, "payments").add(rec);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("out_trade_no", no);
            d.put("url", server.url() + "pay/" + no);
            return ApiServer.Reply.ok(d);
        });
        // MineApi.checkPay: a payment is paid only when its record says so, and no billing here
        // ever sets that
        server.route("GET", "fedup/payCheck", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            for (Map<String, Object> r : list(call.user, "payments")) {
                if (String.valueOf(r.get("out_trade_no")).equals(call.param("order_no"))) {
                    return Boolean.TRUE.equals(r.get("paid")) ? ApiServer.Reply.ok("ok")
                            : ApiServer.Reply.error(400, "未支付");
                }
            }
            return ApiServer.Reply.error(404, "订单不存在");
        });
        // MineApi.getPaymentRecords: only completed payments are records
        server.route("GET", "fedup/paymentRecords", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : list(call.user, "payments")) {
                if (Boolean.TRUE.equals(r.get("paid"))) list.add(r);
            }
            return ApiServer.Reply.ok(list);
        });
        // MineApi.getClaimAmount: what the orders paid out
        server.route("GET", "fedup/claimAmount", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            synchronized (orders(call.user)) {
                for (Map<String, Object> o : orders(call.user)) {
                    double paid = amount(o.get("amount_paid"));
                    if (paid <= 0) continue;
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("id", String.valueOf(o.get("id")));
                    a.put("amount_paid", money(o.get("amount_paid")));
                    list.add(a);
                    total += paid;
                }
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
            // the points before today's sign-in: the screen adds the day's points itself
            info.put("level_credit", points(user) - (signed ? 0 : 10));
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
            Object[][] tasks = {{"发起索赔", 2, 50}, {"邀请好友", 1, 100}, {"关注航班", 10, 5}, {"查看头像商店", 24, 5}};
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
        user.data.merge("integral", integral, (a, b) -> ((Number) a).intValue() + ((Number) b).intValue());
    }

    /** The user's points: what the member level counts (user.data "integral"). */
    static int points(ApiServer.User user) {
        return ((Number) user.data.getOrDefault("integral", 0)).intValue();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(ApiServer.User user, String key) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent(key,
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    static List<Map<String, Object>> orders(ApiServer.User user) {
        return list(user, "orders");
    }

    /** Deleted orders are not in the lists. */
    private static boolean listed(Map<String, Object> o) {
        return !Boolean.TRUE.equals(o.get("removed"));
    }

    /** Completed, paid out, or cancelled. */
    private static boolean completed(Map<String, Object> o) {
        return num(o.get("state")) >= 3 || Boolean.TRUE.equals(o.get("cancelled"));
    }

    /** A stored order as the app reads it (OrderInfo / OrderDetailsInfo). */
    private static Map<String, Object> shape(Map<String, Object> o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", String.valueOf(o.get("id")));
        d.put("order_no", String.valueOf(o.get("order_no")));
        d.put("cdate", o.containsKey("cdate") ? o.get("cdate") : "");
        d.put("cptype", o.containsKey("cptype") ? String.valueOf(o.get("cptype")) : "");
        List<Object> flights = new ArrayList<>();
        Object fd = o.get("flightData");
        if (fd instanceof List) {
            for (Object f : (List<?>) fd) {
                Map<String, Object> m = new LinkedHashMap<>();
                Map<?, ?> src = f instanceof Map ? (Map<?, ?>) f : new LinkedHashMap<>();
                for (String[] k : new String[][]{{"acity", "aCity"}, {"acitycode", "aCode"}, {"dcity", "dCity"},
                        {"dcitycode", "dCode"}, {"fcom", "fcom"}, {"fdate", "fdate"}, {"fnum", "fnum"}, {"logo", "logo"}}) {
                    Object v = src.containsKey(k[0]) ? src.get(k[0]) : src.get(k[1]);
                    m.put(k[0], v == null ? "" : String.valueOf(v));
                }
                flights.add(m);
            }
        }
        d.put("flightData", flights);
        boolean cancelled = Boolean.TRUE.equals(o.get("cancelled"));
        d.put("state", cancelled ? 0 : num(o.get("state")));
        Object status = o.get("status");
        d.put("status", cancelled ? 0 : status instanceof Number ? ((Number) status).intValue() : 1);
        for (String k : new String[]{"payable", "payment", "reduction", "discount", "discount_money",
                "amount_paid", "deduction_roll_price"}) {
            d.put(k, money(o.get(k)));
        }
        d.put("is_discount", num(o.get("is_discount")));
        d.put("has_enclosure", o.get("enclosure_real") == null ? 0 : 1);
        d.put("has_bank", o.get("bank") == null ? 0 : 1);
        d.put("has_edit", o.get("order_edit") == null ? 0 : 1);
        d.put("is_survey_completed", num(o.get("is_survey_completed")));
        d.put("survey", o.containsKey("survey") ? String.valueOf(o.get("survey")) : "");
        Object penalty = o.get("penalty");
        if (penalty instanceof Map) {
            Map<String, Object> p = new LinkedHashMap<>();
            for (String k : new String[]{"total", "op_amount", "dn_amount", "rti_amount", "roa_amount"}) {
                p.put(k, money(((Map<?, ?>) penalty).get(k)));
            }
            d.put("penalty", p);
        } else {
            d.put("penalty", null);
        }
        return d;
    }

    /** The steps an order went through, oldest first: {toplevel, content, created_at}. */
    static List<Map<String, Object>> steps(Map<String, Object> o) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> steps = (List<Map<String, Object>>) o.get("schedule");
        if (steps == null) {
            steps = new ArrayList<>();
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("toplevel", "已提交");
            s.put("content", "投诉已提交，等待审核");
            s.put("created_at", o.containsKey("cdate") ? o.get("cdate") : now());
            steps.add(s);
            o.put("schedule", steps);
        }
        return steps;
    }

    static void step(Map<String, Object> o, String toplevel, String content) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("toplevel", toplevel);
        s.put("content", content);
        s.put("created_at", now());
        steps(o).add(s);
    }

    private static int scheduleId(Map<String, Object> o, int index) {
        return parse(String.valueOf(o.get("id")), 0) * 100 + index + 1;
    }

    private static double amount(Object v) {
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(Object v) {
        return String.format(Locale.US, "%.2f", amount(v));
    }

    static List<Map<String, Object>> messages(ApiServer.User user) {
        return list(user, "messages");
    }

    static List<Map<String, Object>> coupons(ApiServer.User user) {
        return list(user, "coupons");
    }

    private static Map<String, Object> order(ApiServer.Call call, String id) {
        if (call.user == null || id == null) return null;
        synchronized (orders(call.user)) {
            for (Map<String, Object> o : orders(call.user)) {
                if (id.equals(String.valueOf(o.get("id"))) || id.equals(String.valueOf(o.get("order_no")))) return o;
            }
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
