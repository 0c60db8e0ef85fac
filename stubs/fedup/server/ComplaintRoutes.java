/*
 * Serves the complaint flow from memory, with each order kept as a map in the list that
 * MineRoutes.orders returns for the user. preCreationOrder checks the flights first and then gives
 * one of three results: flg 1 for a delay whose delaytime starts with "0", flg 2 with legal
 * contacts for cptype "2", and otherwise flg 3 with a new order. The step, submit and flightNo
 * routes then fill that order, and submitOrder sets status to 1 only once the boarding_pass and
 * passport images and a certificate_pic are stored. Order and coupon ids share one synchronized
 * counter that starts at 1000.
 */
package fedup.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The complaint flow's endpoints: airports, the pre-check, the order's contact details, documents,
 * signature and submission, and the order the claim ends up as. Orders are kept in the mine area's
 * order list (MineRoutes.orders, user.data "orders") in the shape of OrderInfo / OrderDetailsInfo,
 * plus "airline" (the app's flights) and "documents" (form name to image urls).
 */
public final class ComplaintRoutes {

    private static final Gson GSON = new Gson();
    private static int nextOrderId = 1000;

    private static final String[][] AIRPORTS = {
            {"PEK", "Beijing Capital", "Beijing", "China"}, {"PVG", "Shanghai Pudong", "Shanghai", "China"},
            {"CAN", "Guangzhou Baiyun", "Guangzhou", "China"}, {"FRA", "Frankfurt", "Frankfurt", "Germany"},
            {"LHR", "London Heathrow", "London", "United Kingdom"}, {"CDG", "Paris Charles de Gaulle", "Paris", "France"}};

    /** The documents every order needs: title, form name, image count, required. */
    private static final Object[][] DOCUMENTS = {
            {"Boarding pass", "boarding_pass", "2", true}, {"Passport", "passport", "1", true},
            {"Delay certificate", "delay_certificate", "3", false}};

    private ComplaintRoutes() {
    }

    /** The orders live in one list, the mine area's (user.data "orders"), in OrderInfo's shape. */
    private static List<Map<String, Object>> orders(ApiServer.User user) {
        return MineRoutes.orders(user);
    }

    private static Map<String, Object> order(ApiServer.User user, String id) {
        for (Map<String, Object> order : orders(user)) {
            if (String.valueOf(order.get("id")).equals(id)) return order;
        }
        return null;
    }

    private static String str(JsonObject json, String name) {
        JsonElement value = json == null ? null : json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * A new order for these flights (the app's Airline fields), as the pre-check opens it: state 0
     * (under review) and status -1 (details not complete) until it is submitted.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> newOrder(ApiServer.User user, String cptype, List<Map<String, Object>> airlines) {
        int id;
        synchronized (ComplaintRoutes.class) {
            id = nextOrderId++;
        }
        List<Map<String, Object>> flightData = newFlightData(airlines);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", String.valueOf(id));
        order.put("order_no", "FD" + id);
        order.put("cdate", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()));
        order.put("cptype", cptype);
        order.put("flightData", flightData);
        order.put("airline", airlines);
        order.put("discount", "0");
        order.put("is_discount", 0);
        order.put("payable", "0");
        order.put("payment", "0");
        order.put("amount_paid", "0");
        order.put("discount_money", "0");
        order.put("reduction", "0");
        order.put("deduction_roll_price", "0");
        order.put("certificate_pic", "");
        order.put("uid", user.id);
        order.put("state", 0);
        order.put("status", -1);
        order.put("has_enclosure", 0);
        order.put("has_bank", 0);
        order.put("has_edit", 0);
        order.put("is_survey_completed", 0);
        order.put("survey", "");
        order.put("order_schedule", new ArrayList<>());
        order.put("documents", new LinkedHashMap<String, List<String>>());
        orders(user).add(order);
        return order;
    }

    /** The flights in OrderInfo's FlightData shape. */
    private static List<Map<String, Object>> newFlightData(List<Map<String, Object>> airlines) {
        List<Map<String, Object>> flightData = new ArrayList<>();
        for (Map<String, Object> a : airlines) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("acity", String.valueOf(a.getOrDefault("acity", "")));
            f.put("acitycode", String.valueOf(a.getOrDefault("aCode", "")));
            f.put("dcity", String.valueOf(a.getOrDefault("dcity", "")));
            f.put("dcitycode", String.valueOf(a.getOrDefault("dCode", "")));
            f.put("fcom", String.valueOf(a.getOrDefault("fcom", "")));
            f.put("fdate", String.valueOf(a.getOrDefault("fdate", "")));
            f.put("fnum", String.valueOf(a.getOrDefault("fnum", "")));
            f.put("logo", "");
            flightData.add(f);
        }
        return flightData;
    }

    /**
     * The review asks the user to change the order (what OrderDetailsActivity offers as "edit"):
     * the pages to fill again, and whether the name or the ID number must change.
     */
    @SuppressWarnings("unchecked")
    public static void requestEdit(ApiServer.User user, String orderId, int flightPage, int userDataPage, int signPage,
                                   boolean nameEdit, boolean oidnumEdit, String remark) {
        Map<String, Object> order = order(user, orderId);
        Map<String, Object> details = (Map<String, Object>) order.getOrDefault("user", new LinkedHashMap<>());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("flight_page", flightPage);
        page.put("sign_page", signPage);
        page.put("user_data_page", userDataPage);
        Map<String, Object> edit = new LinkedHashMap<>();
        edit.put("fdata", "");
        edit.put("name", String.valueOf(details.getOrDefault("name", "")));
        edit.put("oidnum", String.valueOf(details.getOrDefault("oidnum", "")));
        edit.put("order_id", Integer.parseInt(orderId));
        edit.put("page", page);
        edit.put("sign", "");
        edit.put("sign_remark", remark);
        edit.put("name_edit", nameEdit ? 1 : 0);
        edit.put("oidnum_edit", oidnumEdit ? 1 : 0);
        order.put("order_edit", edit);
        order.put("has_edit", 1);
    }

    /** Gives the user an unused coupon (in the mine area's coupon list, fields of both coupon models). */
    public static Map<String, Object> giveCoupon(ApiServer.User user, String name, String price) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        int id;
        synchronized (ComplaintRoutes.class) {
            id = nextOrderId++;
        }
        coupon.put("id", String.valueOf(id));
        coupon.put("coupon_name", name);
        coupon.put("en_coupon_name", name);
        coupon.put("discount_name", "");
        coupon.put("is_limit", 0);
        coupon.put("type", "1");
        coupon.put("discount", "0");
        coupon.put("price", price);
        coupon.put("s_date", "2026-01-01");
        coupon.put("e_date", "2027-12-31");
        coupon.put("create_time", "2026-01-01");
        coupon.put("expire_time", "2027-12-31");
        coupon.put("initial", 0);
        coupon.put("status", "0");
        coupon.put("state", 1);
        coupon.put("userId", user.id);
        coupon.put("selected", false);
        MineRoutes.coupons(user).add(coupon);
        return coupon;
    }

    /** An order that passed the pre-check for one flight (what preCreationOrder opens); its id. */
    public static String openOrder(ApiServer.User user, String cptype) {
        Map<String, Object> flight = new LinkedHashMap<>();
        flight.put("dCode", "PEK");
        flight.put("aCode", "FRA");
        flight.put("fnum", "CA931");
        flight.put("fdate", "2026-12-01");
        List<Map<String, Object>> flights = new ArrayList<>();
        flights.add(flight);
        return String.valueOf(newOrder(user, cptype, flights).get("id"));
    }

    /** The stored order with this id, as the app's calls left it. */
    public static Map<String, Object> storedOrder(ApiServer.User user, String id) {
        return order(user, id);
    }

    static void register(ApiServer server) {
        server.route("GET", "complaint/searchAirports", call -> {
            String keyword = call.param("keyword") == null ? "" : call.param("keyword").toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (String[] a : AIRPORTS) {
                if (keyword.isEmpty() || (a[0] + " " + a[1] + " " + a[2]).toLowerCase().contains(keyword)) {
                    Map<String, Object> airport = new LinkedHashMap<>();
                    airport.put("code", a[0]);
                    airport.put("airport", a[1]);
                    airport.put("airportcity", a[2]);
                    airport.put("country", a[3]);
                    found.add(airport);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("current_page", Integer.parseInt(call.param("page") == null ? "1" : call.param("page")));
            page.put("data", found);
            page.put("last_page", 1);
            return ApiServer.Reply.ok(page);
        });
        // The pre-check: every flight needs its airports, number and date; a delay under two
        // hours gets no compensation; a denied boarding goes to legal help; the rest opens an order.
        server.route("POST", "complaint/preCreationOrder", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            JsonArray airlines = body == null || !body.has("airline") ? new JsonArray() : body.getAsJsonArray("airline");
            if (airlines.size() == 0) return ApiServer.Reply.error(400, "No flight");
            for (JsonElement e : airlines) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "dCode").isEmpty() || str(a, "aCode").isEmpty() || str(a, "fnum").isEmpty()
                        || str(a, "fdate").isEmpty()) {
                    return ApiServer.Reply.error(400, "Incomplete flight");
                }
            }
            JsonObject delay = body.has("delay_info") && body.get("delay_info").isJsonObject()
                    ? body.getAsJsonObject("delay_info") : null;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("limit", 2);
            result.put("order_id", "");
            result.put("desc", "");
            String cptype = str(delay, "cptype");
            if ("0".equals(cptype) && str(delay, "delaytime").startsWith("0")) {
                result.put("flg", 1);
                result.put("desc", "A delay under two hours is not compensated");
            } else if ("2".equals(cptype)) {
                Map<String, Object> legal = new LinkedHashMap<>();
                legal.put("status", 1);
                legal.put("name", "Fedup legal desk");
                legal.put("phone", Aes.encrypt("4000000000"));
                legal.put("bio", "Lawyers for passengers");
                legal.put("company", "Fedup");
                result.put("flg", 2);
                result.put("legal", legal);
            } else {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> flights = GSON.fromJson(airlines, List.class);
                Map<String, Object> order = newOrder(call.user, cptype, flights);
                result.put("flg", 3);
                result.put("order_id", String.valueOf(order.get("id")));
            }
            return ApiServer.Reply.ok(result);
        });
        server.route("GET", "complaint/ticketChannels", call -> {
            List<Map<String, Object>> channels = new ArrayList<>();
            String[][] names = {{"1", "航司官网", "Airline website"}, {"2", "在线旅行社", "Online travel agency"},
                    {"3", "线下门店", "Travel shop"}};
            for (String[] n : names) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", n[0]);
                c.put("name", n[1]);
                c.put("title", n[1]);
                c.put("en_name", n[2]);
                c.put("en_title", n[2]);
                c.put("icon", "");
                c.put("checked", false);
                channels.add(c);
            }
            return ApiServer.Reply.ok(channels);
        });
        server.route("GET", "complaint/coupons", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            // The user's coupons (the mine area's list) that are still active (state 1, as CouponAdapter
            // reads it); type 4 asks for the history (the used and expired ones) instead.
            boolean history = "4".equals(call.param("type"));
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Map<String, Object> coupon : MineRoutes.coupons(call.user)) {
                if (Integer.valueOf(1).equals(coupon.get("state")) != history) usable.add(coupon);
            }
            return ApiServer.Reply.ok(usable);
        });
        // Step 3: the contact and ID details of the order.
        server.route("POST", "complaint/step", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            Map<String, Object> order = order(call.user, str(body, "order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            order.put("user", GSON.fromJson(body, Map.class));
            // A chosen coupon is used up by this order.
            for (Map<String, Object> coupon : MineRoutes.coupons(call.user)) {
                if (String.valueOf(coupon.get("id")).equals(str(body, "coupon_id"))) {
                    coupon.put("state", 2);
                    order.put("deduction_roll_price", coupon.get("price"));
                }
            }
            return ApiServer.Reply.ok("ok");
        });
        // The order's contact and ID details in OrderUser's shape, with what the review asks to change.
        server.route("GET", "complaint/orderUser", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            @SuppressWarnings("unchecked")
            Map<String, Object> sent = (Map<String, Object>) order.getOrDefault("user", new LinkedHashMap<>());
            @SuppressWarnings("unchecked")
            Map<String, Object> edit = (Map<String, Object>) order.get("order_edit");
            Map<String, Object> user = new LinkedHashMap<>();
            for (String key : new String[]{"area_code", "email", "name", "oidnum", "oidtype", "phone", "descr", "ota_id"}) {
                user.put(key, String.valueOf(sent.getOrDefault(key, "")));
            }
            for (String key : new String[]{"is_compensation_received", "is_complex", "is_self_booked", "is_self_claimed"}) {
                user.put(key, sent.getOrDefault(key, 0));
            }
            user.put("coupon", null);
            user.put("cptype", order.get("cptype"));
            user.put("ctype", order.get("cptype"));
            user.put("ftype", order.get("cptype"));
            user.put("official_type", sent.getOrDefault("oidtype", "6"));
            user.put("remark", edit == null ? "" : String.valueOf(edit.get("sign_remark")));
            user.put("name_edit", edit == null ? 0 : edit.get("name_edit"));
            user.put("oidnum_edit", edit == null ? 0 : edit.get("oidnum_edit"));
            user.put("ota_edit", 0);
            user.put("ota_name_ch", "");
            user.put("ota_name_en", "");
            return ApiServer.Reply.ok(user);
        });
        server.route("GET", "complaint/flightData", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("item", order.get("airline"));
            data.put("remark", "");
            return ApiServer.Reply.ok(data);
        });
        server.route("POST", "complaint/flightNo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            Map<String, Object> order = order(call.user, str(body, "order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            // The edit the review asked for: new flights, or a new name and ID number; the order
            // goes back under review.
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> airlines = GSON.fromJson(body.get("airline"), List.class);
            if (airlines != null && !airlines.isEmpty()) {
                order.put("airline", airlines);
                order.put("flightData", newFlightData(airlines));
            }
            if (!str(body, "name").isEmpty()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> user = (Map<String, Object>) order.computeIfAbsent("user", k -> new LinkedHashMap<>());
                user.put("name", str(body, "name"));
                user.put("oidnum", str(body, "oidnum"));
                user.put("oidtype", str(body, "oidtype"));
            }
            order.put("order_edit", null);
            order.put("has_edit", 0);
            return ApiServer.Reply.ok("ok");
        });
        server.route("GET", "complaint/accessList", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            @SuppressWarnings("unchecked")
            Map<String, List<String>> sent = (Map<String, List<String>>) order.get("documents");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] d : DOCUMENTS) {
                List<String> urls = sent.getOrDefault((String) d[1], new ArrayList<>());
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("uploads_title", d[0]);
                item.put("uploads_name", d[1]);
                item.put("uploads_info", "");
                item.put("uploads_nums", d[2]);
                item.put("example_img", d[1] + ".png");
                item.put("url", urls);
                item.put("is_finish", !urls.isEmpty());
                item.put("is_required", d[3]);
                list.add(item);
            }
            return ApiServer.Reply.ok(list);
        });
        // A document's images (type = its form name) or the signature (type "signature").
        server.route("POST", "complaint/submit", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            List<ApiServer.Part> files = call.files(null);
            if (files.isEmpty()) return ApiServer.Reply.error(400, "No file");
            List<String> urls = new ArrayList<>();
            for (ApiServer.Part file : files) {
                urls.add(server.url() + "uploads/" + order.get("id") + "/" + file.filename);
            }
            String type = call.param("type");
            if ("signature".equals(type)) {
                order.put("certificate_pic", urls.get(0));
            } else {
                @SuppressWarnings("unchecked")
                Map<String, List<String>> sent = (Map<String, List<String>>) order.get("documents");
                sent.put(type, urls);
            }
            return ApiServer.Reply.ok("ok");
        });
        server.route("GET", "complaint/signaturePath", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("certificate_pic", order.get("certificate_pic"));
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "complaint/previewSignature", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("empower_pic", server.url() + "letters/" + order.get("id") + ".png");
            return ApiServer.Reply.ok(data);
        });
        server.route("POST", "complaint/previewFlightSignature", call -> {
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("empower_pic", server.url() + "letters/" + str(body, "order_id") + ".png");
            return ApiServer.Reply.ok(data);
        });
        // Submitting needs every required document and the signature.
        server.route("POST", "complaint/submitOrder", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            Map<String, Object> order = order(call.user, str(body, "order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            @SuppressWarnings("unchecked")
            Map<String, List<String>> sent = (Map<String, List<String>>) order.get("documents");
            for (Object[] d : DOCUMENTS) {
                if (Boolean.TRUE.equals(d[3]) && !sent.containsKey((String) d[1])) {
                    return ApiServer.Reply.error(400, "Missing " + d[0]);
                }
            }
            if (String.valueOf(order.get("certificate_pic")).isEmpty()) return ApiServer.Reply.error(400, "Not signed");
            order.put("status", 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_no", order.get("order_no"));
            return ApiServer.Reply.ok(data);
        });
        server.route("POST", "complaint/orderResult", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            Map<String, Object> order = order(call.user, str(body, "order_id"));
            return order == null ? ApiServer.Reply.error(400, "No such order")
                    : ApiServer.Reply.ok(String.valueOf(order.get("status")));
        });
    }
}
