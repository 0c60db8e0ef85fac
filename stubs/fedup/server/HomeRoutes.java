/*
 * Serves the home tab from fixed tables. flights() rebuilds on every call the list of each
 * timetable row for nine days from yesterday, so a flight's id is its position and points to a
 * different day once the date changes. Followed flights, read articles and used red envelopes are
 * lists in user.data. Smoking-area posts and uploads sit in collections local to register and are
 * shared by all users. A red envelope is the order number of any status-1 order that is not yet in
 * the used list. stream-chat echoes the prompt with its count of user turns as one event per word,
 * then [DONE].
 */
package fedup.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home tab's endpoints: banners, flight search, detail, follow and unfollow, the followed
 * list, articles, third-party services, the air-company-rank permission, smoking areas and the
 * AI chat stream. The server holds a timetable of flights that run every day from yesterday on.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    /**
     * Flight number, from, to, departure, arrival, company, departure terminal, arrival terminal,
     * distance in km, the company's id (the airline ids of the roast and community areas).
     */
    private static final String[][] TIMETABLE = {
            {"CA1831", "PEK", "SHA", "08:00", "10:10", "Air China", "T3", "T2", "1178", "1"},
            {"MU5101", "SHA", "PEK", "09:00", "11:15", "China Eastern", "T2", "T2", "1178", "2"},
            {"CZ3101", "CAN", "WUH", "07:30", "09:05", "China Southern", "T2", "T3", "837", "3"},
            {"CZ3101", "WUH", "PEK", "10:00", "12:05", "China Southern", "T3", "T2", "1052", "3"},
            {"HU7181", "HAK", "PEK", "13:00", "16:40", "Hainan Airlines", "T2", "T1", "2271", "4"},
    };
    /** Airport code, city, name. */
    private static final String[][] AIRPORTS = {
            {"PEK", "Beijing", "Beijing Capital"}, {"SHA", "Shanghai", "Shanghai Hongqiao"},
            {"CAN", "Guangzhou", "Guangzhou Baiyun"}, {"WUH", "Wuhan", "Wuhan Tianhe"},
            {"HAK", "Haikou", "Haikou Meilan"},
    };
    /** Flights diverted to another airport: number, alternate airport, arrival there. */
    private static final String[][] DIVERTED = {
            {"HU7181", "TSN", "16:50"},
    };
    private static final int DAYS = 9;

    /** The flights of the timetable on each day from yesterday on; a flight's id is its index + 1. */
    private static List<Map<String, Object>> flights() {
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDate first = LocalDate.now().minusDays(1);
        for (int day = 0; day < DAYS; day++) {
            String date = first.plusDays(day).toString();
            for (String[] row : TIMETABLE) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("id", list.size() + 1);
                f.put("flight_no", row[0]);
                f.put("flight_company", row[5]);
                f.put("flight_depcode", row[1]);
                f.put("flight_arrcode", row[2]);
                f.put("flight_dep", row[1]);
                f.put("flight_arr", row[2]);
                f.put("flight_dep_airport", row[1]);
                f.put("flight_arr_airport", row[2]);
                f.put("flight_deptime_plan_date", date + " " + row[3] + ":00");
                f.put("flight_arrtime_plan_date", date + " " + row[4] + ":00");
                f.put("flight_deptime_ready_date", date + " " + row[3] + ":00");
                f.put("flight_arrtime_ready_date", date + " " + row[4] + ":00");
                f.put("flight_hterminal", row[6]);
                f.put("flight_terminal", row[7]);
                f.put("distance", row[8]);
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("code", row[0].substring(0, 2));
                company.put("flight_company", row[5]);
                company.put("air_company_id", row[9]);
                f.put("air_company", company);
                f.put("dep_data", airport(row[1]));
                f.put("arr_data", airport(row[2]));
                f.put("flight_state", "计划");
                for (String[] diverted : DIVERTED) {
                    if (!diverted[0].equals(row[0])) continue;
                    f.put("flight_state", "备降");
                    // a diverted flight is one the detail offers a complaint for
                    f.put("error", true);
                    Map<String, Object> leg = new LinkedHashMap<>();
                    leg.put("AlternateStatus", "备降");
                    leg.put("flight_depcode", row[1]);
                    leg.put("flight_dep_airport", row[1]);
                    leg.put("flight_arrcode", diverted[1]);
                    leg.put("flight_arr_airport", diverted[1]);
                    leg.put("flight_deptime_plan_date", date + " " + row[3] + ":00");
                    leg.put("flight_deptime_date", date + " " + row[3] + ":00");
                    leg.put("flight_arrtime_plan_date", date + " " + diverted[2] + ":00");
                    leg.put("flight_arrtime_date", date + " " + diverted[2] + ":00");
                    leg.put("flight_terminal", "");
                    leg.put("leg_flag", "1");
                    f.put("alternate_or_return_info", Collections.singletonList(leg));
                }
                f.put("search_date", date);
                f.put("estimated_duration", 0);
                list.add(f);
            }
        }
        return list;
    }

    /** Airport [code] in the shape of the app's ConuntryData. */
    private static Map<String, Object> airport(String code) {
        Map<String, Object> a = new LinkedHashMap<>();
        for (String[] row : AIRPORTS) {
            if (!row[0].equals(code)) continue;
            a.put("code", code);
            a.put("type", 1);
            a.put("country", "China");
            a.put("airportcity", row[1]);
            a.put("airport", row[2]);
            a.put("iseuro", "0");
        }
        return a;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> followed(ApiServer.User user) {
        return (List<Integer>) user.data.computeIfAbsent("followedFlights",
                k -> new CopyOnWriteArrayList<Integer>());
    }

    /** A copy of flight [id] as [user] sees it (its follow count), or null. */
    private static Map<String, Object> flight(int id, ApiServer.User user) {
        List<Map<String, Object>> all = flights();
        if (id < 1 || id > all.size()) return null;
        Map<String, Object> f = all.get(id - 1);
        f.put("flight_follow_count", user != null && followed(user).contains(id) ? 1 : 0);
        return f;
    }

    /**
     * The red envelopes of [user]: the order numbers of the complaints it submitted that no roast
     * or article has been published with yet.
     */
    @SuppressWarnings("unchecked")
    static List<String> redEnvelopes(ApiServer.User user) {
        List<String> list = new ArrayList<>();
        if (user == null) return list;
        for (Map<String, Object> order : MineRoutes.orders(user)) {
            String number = String.valueOf(order.get("order_no"));
            // status 1: submitted (complaint/submitOrder)
            if ("1".equals(String.valueOf(order.get("status"))) && !usedRedEnvelopes(user).contains(number)) list.add(number);
        }
        return list;
    }

    /** Order numbers whose red envelope a published roast or article has taken. */
    @SuppressWarnings("unchecked")
    static List<String> usedRedEnvelopes(ApiServer.User user) {
        return (List<String>) user.data.computeIfAbsent("redEnvelopesUsed", k -> new CopyOnWriteArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    private static List<String> readArticles(ApiServer.User user) {
        return (List<String>) user.data.computeIfAbsent("readArticles",
                k -> new CopyOnWriteArrayList<String>());
    }

    static void register(ApiServer server) {
        Map<String, List<Map<String, Object>>> smokeAreas = new java.util.concurrent.ConcurrentHashMap<>();
        List<String> uploads = new CopyOnWriteArrayList<>();

        server.route("GET", "app/v2.1/rotationChart", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> chart = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", i);
                b.put("pic_url", "https://web.example/banner" + i + ".png");
                b.put("to_url", "https://web.example/activity" + i + ".html");
                b.put("title", "Banner " + i);
                // what the app reads: the name for its analytics and the page the banner opens
                b.put("pic_name", "Banner " + i);
                b.put("activity_url", "https://web.example/activity" + i + ".html");
                chart.add(b);
            }
            data.put("roatation_chart", chart);
            data.put("red_envelopes", redEnvelopes(call.user));
            data.put("show_third_parties", true);
            data.put("show_and_ai", true);
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "app/v2.2/flightSearch", call -> {
            String number = call.param("fnum").toUpperCase(Locale.ROOT);
            String date = call.param("fdate");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> f : flights()) {
                if (number.equals(f.get("flight_no")) && date.equals(f.get("search_date"))) {
                    found.add(flight((Integer) f.get("id"), call.user));
                }
            }
            if (found.isEmpty()) return ApiServer.Reply.error(400, "未查询到该航班");
            return ApiServer.Reply.ok(found);
        });
        server.route("GET", "app/v2.2/flightInfo", call -> {
            Map<String, Object> f = flight(Integer.parseInt(call.param("id")), call.user);
            if (f == null) return ApiServer.Reply.error(400, "未查询到该航班");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("flight_list", f);
            data.put("user_headimg", call.user == null ? "" : call.user.headimg);
            data.put("avatar_frame", false);
            return ApiServer.Reply.ok(data);
        });
        server.route("PUT", "app/v2.2/flightFollow", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            int id = Integer.parseInt(call.param("id"));
            if (flight(id, call.user) == null) return ApiServer.Reply.error(400, "未查询到该航班");
            if (!followed(call.user).contains(id)) followed(call.user).add(id);
            return ApiServer.Reply.ok("关注成功");
        });
        server.route("PUT", "app/v2.2/flightCancel", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            followed(call.user).remove(Integer.valueOf(call.param("id")));
            return ApiServer.Reply.ok("取消成功");
        });
        server.route("GET", "app/v2.2/flighList", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : followed(call.user)) list.add(flight(id, call.user));
            return ApiServer.Reply.ok(list);
        });
        server.route("GET", "app/v2.1/premession", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fedupList", call.user != null);
            data.put("fedupInfo", call.user != null);
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "app/thirdParty", call -> {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", 1);
            t.put("title", "Airport transfer");
            t.put("share_url", "https://web.example/tp/1.html");
            t.put("status", 1);
            return ApiServer.Reply.ok(Collections.singletonList(t));
        });
        server.route("GET", "app/ArticleList", call -> {
            int type = Integer.parseInt(call.param("article_type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", type * 100 + i);
                a.put("article_title", "Article " + type + "-" + i);
                a.put("article_url", "https://web.example/article/" + (type * 100 + i) + ".html");
                a.put("pic_url", "");
                list.add(a);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("GET", "app/v2.1/articleRead", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            readArticles(call.user).add(call.param("relation_id"));
            return ApiServer.Reply.ok("");
        });
        // Smoking areas: an airport's page lists what users posted for it
        server.route("GET", "app/smokeArea", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bgImages", "");
            data.put("content", smokeAreas.getOrDefault(call.param("code"), new ArrayList<>()));
            return ApiServer.Reply.ok(data);
        });
        server.route("POST", "app/smokeArea", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<Map<String, Object>> list = smokeAreas.computeIfAbsent(call.param("code"),
                    k -> new CopyOnWriteArrayList<>());
            Map<String, Object> text = new LinkedHashMap<>();
            text.put("html", call.param("area_text"));
            text.put("images", "");
            text.put("type", 1);
            list.add(text);
            String images = call.param("images");
            if (images != null && !images.isEmpty()) {
                for (String url : images.split(",")) {
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("html", "");
                    image.put("images", url);
                    image.put("type", 2);
                    list.add(image);
                }
            }
            return ApiServer.Reply.ok("");
        });
        // StreamChatClient: the travel assistant answers the prompt, knowing the earlier turns of
        // the chat (messages, a JSON list of {role, content}); the answer comes word by word as
        // server-sent events {"content": ...}, then [DONE]
        server.route("POST", "stream-chat", call -> {
            String prompt = call.param("prompt");
            if (prompt == null || prompt.trim().isEmpty()) return ApiServer.Reply.error(400, "prompt is empty");
            int asked = 1;
            String messages = call.param("messages");
            if (messages != null && !messages.isEmpty()) {
                for (com.google.gson.JsonElement turn : com.google.gson.JsonParser.parseString(messages).getAsJsonArray()) {
                    if ("user".equals(turn.getAsJsonObject().get("role").getAsString())) asked++;
                }
            }
            String answer = "You asked: " + prompt.trim() + " (question " + asked + " of this chat).";
            List<String> events = new ArrayList<>();
            for (String word : answer.split(" ")) {
                com.google.gson.JsonObject chunk = new com.google.gson.JsonObject();
                chunk.addProperty("content", word + " ");
                events.add(chunk.toString());
            }
            events.add("[DONE]");
            return ApiServer.Reply.stream(events);
        });
        server.route("POST", "app/uploadFiles", call -> {
            List<String> urls = new ArrayList<>();
            for (ApiServer.Part part : call.parts) {
                if (part.filename == null) continue;
                uploads.add(part.filename);
                urls.add(server.url() + "uploads/" + uploads.size() + "/" + part.filename);
            }
            return ApiServer.Reply.ok(String.join(",", urls));
        });
    }
}
