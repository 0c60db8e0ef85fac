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
 * signature and submission, and the order list the claim ends up in. Orders live in each user's
 * data under "complaint.orders".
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
            {"Boarding pass", "boarding_pass", "1", true}, {"Passport", "passport", "1", true},
            {"Delay certificate", "delay_certificate", "3", false}};

    private ComplaintRoutes() {
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> orders(ApiServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("complaint.orders", k -> new ArrayList<>());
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

    /** An order that passed the pre-check for one flight (what preCreationOrder opens); its id. */
    public static String openOrder(ApiServer.User user, String cptype) {
        Map<String, Object> flight = new LinkedHashMap<>();
        flight.put("dCode", "PEK");
        flight.put("aCode", "FRA");
        flight.put("fnum", "CA931");
        flight.put("fdate", "2026-12-01");
        List<Object> flights = new ArrayList<>();
        flights.add(flight);
        Map<String, Object> order = new LinkedHashMap<>();
        int id;
        synchronized (ComplaintRoutes.class) {
            id = nextOrderId++;
        }
        order.put("id", id);
        order.put("order_no", "FD" + id);
        order.put("cptype", cptype);
        order.put("flightData", flights);
        order.put("state", 0);
        order.put("status", "draft");
        order.put("documents", new LinkedHashMap<String, List<String>>());
        orders(user).add(order);
        return String.valueOf(id);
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
        // The pre-check: every flight needs its airports, number and date; a delay under three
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
                result.put("desc", "A delay under three hours is not compensated");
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
                Map<String, Object> order = new LinkedHashMap<>();
                int id = nextOrderId++;
                order.put("id", id);
                order.put("order_no", "FD" + id);
                order.put("cptype", cptype);
                order.put("flightData", GSON.fromJson(airlines, List.class));
                order.put("state", 0);
                order.put("status", "draft");
                order.put("documents", new LinkedHashMap<String, List<String>>());
                orders(call.user).add(order);
                result.put("flg", 3);
                result.put("order_id", String.valueOf(id));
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
            Object coupons = call.user.data.get("complaint.coupons");
            // type 1: the coupons still to use (state 1); 4: the history (used 2, expired 3)
            List<Object> list = new ArrayList<>();
            if (coupons != null) {
                for (Object c : (List<?>) coupons) {
                    boolean unused = "1".equals(String.valueOf(((Map<?, ?>) c).get("state")).replace(".0", ""));
                    if (unused == !"4".equals(call.param("type"))) list.add(c);
                }
            }
            return ApiServer.Reply.ok(list);
        });
        // Step 3: the contact and ID details of the order.
        server.route("POST", "complaint/step", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            Map<String, Object> order = order(call.user, str(body, "order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            order.put("user", GSON.fromJson(body, Map.class));
            return ApiServer.Reply.ok("ok");
        });
        server.route("GET", "complaint/orderUser", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            return ApiServer.Reply.ok(order.get("user"));
        });
        server.route("GET", "complaint/flightData", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Map<String, Object> order = order(call.user, call.param("id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("item", order.get("flightData"));
            data.put("remark", "");
            return ApiServer.Reply.ok(data);
        });
        server.route("POST", "complaint/flightNo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject body = GSON.fromJson(call.body, JsonObject.class);
            Map<String, Object> order = order(call.user, str(body, "order_id"));
            if (order == null) return ApiServer.Reply.error(400, "No such order");
            order.put("flightData", GSON.fromJson(body.get("airline"), List.class));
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
                item.put("example_img", "");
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
            data.put("certificate_pic", order.getOrDefault("certificate_pic", ""));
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
            if (!order.containsKey("certificate_pic")) return ApiServer.Reply.error(400, "Not signed");
            order.put("state", 1);
            order.put("status", "submitted");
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
        // The mine area's order list (MineApi.getOrderList): the user's submitted orders.
        server.route("GET", "app/orderList", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : orders(call.user)) {
                if (Integer.valueOf(1).equals(order.get("state"))) list.add(order);
            }
            return ApiServer.Reply.ok(list);
        });
    }
}
