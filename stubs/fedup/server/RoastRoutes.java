package fedup.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The roast endpoints: roasts published with labels and images, listed by kind and hashtag, liked,
 * shared and deleted; rankings computed from the roasts; labels, airlines, airline pages and the
 * red-envelope publishing of an order.
 */
final class RoastRoutes {

    private RoastRoutes() {
    }

    /** One published roast. */
    private static final class Roast {
        int id;
        String userId;
        String airlineId;
        String content;
        List<String> labelIds = new ArrayList<>();
        List<String> images = new ArrayList<>();
        String date;
        String orderNo;
        final Set<String> likedBy = ConcurrentHashMap.newKeySet();
    }

    private static final String[][] AIRLINES = {
            {"1", "中国国际航空", "CA", "zhongguoguojihangkong"},
            {"2", "中国东方航空", "MU", "zhongguodongfanghangkong"},
            {"3", "中国南方航空", "CZ", "zhongguonanfanghangkong"},
            {"4", "海南航空", "HU", "hainanhangkong"},
            {"5", "厦门航空", "MF", "xiamenhangkong"},
            {"6", "Air France", "AF", "airfrance"},
            {"7", "四川航空", "3U", "sichuanhangkong"},
            {"8", "深圳航空", "ZH", "shenzhenhangkong"},
            {"9", "春秋航空", "9C", "chunqiuhangkong"},
    };

    static void register(ApiServer server) {
        List<Roast> roasts = new CopyOnWriteArrayList<>();
        Map<String, String> labels = new ConcurrentHashMap<>();
        AtomicInteger ids = new AtomicInteger();
        String[] popular = {"航班延误", "行李丢失", "服务态度", "超售", "餐食"};
        for (String body : popular) labels.put(String.valueOf(labels.size() + 1), body);

        // DataModel.roastList: type 1 all, 2 ranking, 3 the user's own; with label_id, the roasts
        // of that hashtag (type 1 hot, 2 new)
        server.route("GET", "roast/list", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            int type = intOf(call.param("type"));
            String labelId = call.param("label_id");
            List<Roast> shown = new ArrayList<>();
            for (Roast roast : roasts) {
                if (labelId != null && !labelId.equals("0") && !roast.labelIds.contains(labelId)) continue;
                if ((labelId == null || labelId.equals("0")) && type == 3 && !roast.userId.equals(call.user.id)) continue;
                shown.add(roast);
            }
            boolean byLikes = (labelId == null || labelId.equals("0")) ? type == 2 : type == 1;
            shown.sort(byLikes ? Comparator.comparingInt((Roast r) -> -r.likedBy.size())
                    : Comparator.comparingInt((Roast r) -> -r.id));
            List<Object> all = new ArrayList<>();
            for (Roast roast : shown) all.add(json(server, roast, call.user.id, labels));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("all", all);
            data.put("airline_ranking", airlineRanking(roasts));
            data.put("roast_ranking", roastRanking(server, roasts));
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("nickname", call.user.nickname);
            person.put("headimg", call.user.headimg);
            // one's roasts and the likes they earned
            int count = 0, value = 0;
            for (Roast roast : roasts) {
                if (roast.userId.equals(call.user.id)) {
                    count++;
                    value += roast.likedBy.size();
                }
            }
            person.put("roast_count", String.valueOf(count));
            person.put("roast_value", String.valueOf(value));
            person.put("level", 1);
            person.put("levelIcon", "");
            data.put("person", person);
            data.put("roast_available", true);
            data.put("roast_invalid_reason", "");
            return ApiServer.Reply.ok(data);
        });
        // DataModel.like: a second like takes the first back
        server.route("POST", "roast/like", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Roast roast = find(roasts, call.param("id"));
            if (roast == null) return ApiServer.Reply.error(400, "吐槽不存在");
            if (!roast.likedBy.remove(call.user.id)) roast.likedBy.add(call.user.id);
            return ApiServer.Reply.ok("");
        });
        // DataModel.share: the id comes AES-encrypted; the share code names the roast
        server.route("POST", "roast/share", call -> {
            Roast roast = find(roasts, Aes.decrypt(call.param("id")));
            if (roast == null) return ApiServer.Reply.error(400, "吐槽不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uuid", "roast-" + roast.id);
            return ApiServer.Reply.ok(data);
        });
        // DataModel.delete: only one's own roast
        server.route("POST", "roast/delete", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Roast roast = find(roasts, call.param("id"));
            if (roast == null || !roast.userId.equals(call.user.id)) return ApiServer.Reply.error(400, "吐槽不存在");
            roasts.remove(roast);
            return ApiServer.Reply.ok("");
        });
        // DataModel.labels: the popular labels, or those containing the keyword
        server.route("GET", "roast/labels", call -> {
            String keyword = call.param("keyword");
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> label : labels.entrySet()) {
                if (keyword != null && !keyword.isEmpty() && !label.getValue().contains(keyword)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", label.getKey());
                item.put("body", label.getValue());
                list.add(item);
            }
            return ApiServer.Reply.ok(list);
        });
        // AirlineViewModel.loadAirlines
        server.route("GET", "roast/airlines", call -> {
            List<Object> list = new ArrayList<>();
            for (String[] a : AIRLINES) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", a[0]);
                item.put("airline", a[1]);
                item.put("code", a[2]);
                item.put("pinyin", a[3]);
                item.put("mWord", a[3].substring(0, 1).toUpperCase());
                item.put("pic_url", "");
                list.add(item);
            }
            return ApiServer.Reply.ok(list);
        });
        // DataModel.airlineInfo: its labels weighted by use and its roasters
        server.route("GET", "roast/airlineInfo", call -> {
            String airlineId = call.param("airline_id");
            Map<String, Integer> counts = new LinkedHashMap<>();
            List<Object> heads = new ArrayList<>();
            List<String> roasters = new ArrayList<>();
            for (Roast roast : roasts) {
                if (!roast.airlineId.equals(airlineId)) continue;
                for (String id : roast.labelIds) counts.merge(id, 1, Integer::sum);
                if (!roasters.contains(roast.userId)) roasters.add(roast.userId);
            }
            List<Object> tags = new ArrayList<>();
            counts.forEach((id, count) -> {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("id", id);
                tag.put("body", labels.getOrDefault(id, id));
                tag.put("num", String.valueOf(count));
                tags.add(tag);
            });
            for (String userId : roasters) {
                ApiServer.User user = server.user(userId);
                Map<String, Object> head = new LinkedHashMap<>();
                head.put("keyid", userId);
                head.put("headimg", user == null ? "" : user.headimg);
                head.put("num", "");
                heads.add(head);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("roast_list", tags);
            data.put("pic_url", "");
            data.put("headimg", heads);
            return ApiServer.Reply.ok(data);
        });
        // DataModel.redBag: what an order's red-envelope roast may name
        server.route("GET", "roast/redBag", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", "");
            List<Object> airlines = new ArrayList<>();
            data.put("airline", airlines);
            data.put("hashtag", new ArrayList<>(labels.values()));
            data.put("custom", new ArrayList<>());
            return ApiServer.Reply.ok(data);
        });
        // DataModel.publish: content, airline and at least one label; up to two images
        server.route("POST", "roast/publish", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String content = call.param("content");
            String airline = call.param("airline");
            if (content == null || content.trim().isEmpty()) return ApiServer.Reply.error(400, "请输入吐槽内容");
            if (airline == null || airline.isEmpty()) return ApiServer.Reply.error(400, "请选择航空公司");
            Roast roast = new Roast();
            // hashtag[i] is the label's text; custom[i] is "1" for a listed label, "0" for one the
            // user typed, which becomes a new label
            for (int i = 0; call.param("hashtag[" + i + "]") != null; i++) {
                String body = call.param("hashtag[" + i + "]");
                String id = null;
                for (Map.Entry<String, String> label : labels.entrySet()) {
                    if (label.getValue().equals(body)) id = label.getKey();
                }
                if (id == null) {
                    id = String.valueOf(labels.size() + 1);
                    labels.put(id, body);
                }
                if (!roast.labelIds.contains(id)) roast.labelIds.add(id);
            }
            if (roast.labelIds.isEmpty()) return ApiServer.Reply.error(400, "请选择标签");
            List<ApiServer.Part> files = call.files(null);
            if (files.size() > 2) return ApiServer.Reply.error(400, "最多上传两张图片");
            for (ApiServer.Part file : files) roast.images.add(server.url() + "uploads/roast/" + file.filename);
            roast.id = ids.incrementAndGet();
            roast.userId = call.user.id;
            roast.airlineId = airline;
            roast.content = content;
            roast.orderNo = call.param("order_no");
            if (roast.orderNo != null && !roast.orderNo.isEmpty()) HomeRoutes.usedRedEnvelopes(call.user).add(roast.orderNo);
            roast.date = java.time.LocalDate.now().toString();
            roasts.add(roast);
            return ApiServer.Reply.ok("发布成功");
        });
    }

    private static Roast find(List<Roast> roasts, String id) {
        for (Roast roast : roasts) if (String.valueOf(roast.id).equals(id)) return roast;
        return null;
    }

    private static int intOf(String value) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String airlineName(String id) {
        for (String[] a : AIRLINES) if (a[0].equals(id)) return a[1];
        return id;
    }

    private static Map<String, Object> json(ApiServer server, Roast roast, String viewer, Map<String, String> labels) {
        ApiServer.User user = server.user(roast.userId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", roast.id);
        item.put("userId", roast.userId);
        item.put("nickname", user == null ? "" : user.nickname);
        item.put("headimg", user == null ? "" : user.headimg);
        item.put("airCompanyId", roast.airlineId);
        item.put("airCompanyName", airlineName(roast.airlineId));
        item.put("content", roast.content);
        item.put("label_id", String.join(",", roast.labelIds));
        List<String> names = new ArrayList<>();
        for (String id : roast.labelIds) names.add(labels.getOrDefault(id, id));
        item.put("labelid", String.join(",", names));
        item.put("likes", String.valueOf(roast.likedBy.size()));
        item.put("roast_liked", roast.likedBy.contains(viewer));
        item.put("roast_date", roast.date);
        item.put("roast_images", roast.images);
        item.put("roast_imagesthumb", roast.images);
        item.put("state", "1");
        item.put("reason", "");
        item.put("keyid", "");
        item.put("level", "");
        item.put("levelIcon", "");
        item.put("level_integral", 0);
        return item;
    }

    /** Airlines by number of roasts. */
    private static List<Object> airlineRanking(List<Roast> roasts) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Roast roast : roasts) counts.merge(roast.airlineId, 1, Integer::sum);
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : entries) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", entry.getKey());
            item.put("airline", airlineName(entry.getKey()));
            item.put("code", "");
            item.put("roast_count", entry.getValue());
            item.put("logo_url", "");
            list.add(item);
        }
        return list;
    }

    /** Users by number of roasts. */
    private static List<Object> roastRanking(ApiServer server, List<Roast> roasts) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Roast roast : roasts) counts.merge(roast.userId, 1, Integer::sum);
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : entries) {
            ApiServer.User user = server.user(entry.getKey());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", entry.getKey());
            item.put("nickname", user == null ? "" : user.nickname);
            item.put("avatar_url", user == null ? "" : user.headimg);
            item.put("roast_count", String.valueOf(entry.getValue()));
            list.add(item);
        }
        return list;
    }
}
