package fedup.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The community's endpoints: articles (publish, edit, delete, feeds, detail), likes, collections,
 * comments, reports, not-interested lists, follows, drafts and topics; user pages and profile
 * edits, fans and follow lists, user search and suggestions, reading history, the message and
 * contacts switches, contacts friends, interests, the talent ranking, airline
 * pages, places, the area picker and the avatar upload. Everything is kept in
 * memory per server; per-user sets live in the user's data map.
 */
final class CommunityRoutes {

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();
    /** Article categories 1..3 (3: about an airline); the feed menu adds 4 (all, latest first) and 5 (talent ranking). */
    private static final String[] CATEGORIES = {"出行", "攻略", "吐槽"};
    private static final String[] MENU = {"推荐", "出行", "攻略", "吐槽", "达人榜"};
    private static final int[] MENU_IDS = {4, 1, 2, 3, 5};
    /** What a user may pick as interests (ids 1..n). */
    private static final String[] INTERESTS = {"出行", "攻略", "吐槽", "美食", "酒店", "机场", "常旅客", "摄影"};

    /** What one server holds. */
    private static final class Store {
        final Map<Integer, Map<String, Object>> articles = new ConcurrentHashMap<>();
        final Map<Integer, Map<String, Object>> drafts = new ConcurrentHashMap<>();
        final Map<Integer, Map<String, Object>> comments = new ConcurrentHashMap<>();
        final Map<Integer, Map<String, Object>> topics = new ConcurrentHashMap<>();
        int nextId = 1;

        synchronized int id() {
            return nextId++;
        }
    }

    private static final Map<ApiServer, Store> STORES = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private CommunityRoutes() {
    }

    private static ApiServer.Reply unauthorized() {
        return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> set(ApiServer.User user, String name) {
        return (Set<Integer>) user.data.computeIfAbsent("community." + name, k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, String> readTimes(ApiServer.User user) {
        return (Map<Integer, String>) user.data.computeIfAbsent("community.readTimes", k -> new ConcurrentHashMap<>());
    }

    private static int intParam(ApiServer.Call call, String name, int fallback) {
        String value = call.param(name);
        if (value == null && call.body != null && call.body.startsWith("{")) {
            JsonObject json = GSON.fromJson(call.body, JsonObject.class);
            if (json.has(name)) value = json.get(name).getAsString();
        }
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String text(ApiServer.Call call, String name) {
        String value = call.param(name);
        return value == null ? "" : value;
    }

    private static Map<String, Object> author(ApiServer server, ApiServer.User viewer, String userId) {
        ApiServer.User user = server.user(userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("keyid", Integer.parseInt(userId));
        data.put("nickname", user == null ? "" : user.nickname);
        data.put("headimg", user == null ? "" : user.headimg);
        data.put("description", "");
        data.put("is_follow", viewer != null && set(viewer, "follows").contains(Integer.parseInt(userId)) ? 1 : 0);
        data.put("fans_count", 0);
        return data;
    }

    /** An article as the lists and the detail show it to this viewer. */
    private static Map<String, Object> view(ApiServer server, Store store, Map<String, Object> article, ApiServer.User viewer) {
        Map<String, Object> data = new LinkedHashMap<>(article);
        int id = (Integer) article.get("id");
        int liked = 0;
        int collected = 0;
        for (String userId : likedBy(server, article)) liked++;
        for (String userId : collectedBy(server, article)) collected++;
        data.put("liked", liked);
        data.put("collection_num", collected);
        data.put("is_liked", viewer != null && set(viewer, "liked").contains(id) ? 1 : 0);
        data.put("is_collection", viewer != null && set(viewer, "collected").contains(id) ? 1 : 0);
        int comments = 0;
        for (Map<String, Object> comment : store.comments.values()) {
            if (comment.get("article_id").equals(id)) comments++;
        }
        data.put("comment_num", comments);
        data.put("user", author(server, viewer, (String) article.get("owner")));
        data.remove("owner");
        data.remove("liked_by");
        data.remove("collected_by");
        Object topicId = article.get("topic_id");
        data.put("topic", store.topics.get(topicId));
        // an article about an airline carries the airline (its panel opens the airline's page)
        Object airlineId = article.get("aircompany_id");
        if (airlineId instanceof Integer && (Integer) airlineId != 0) data.put("aircompany", airline((Integer) airlineId));
        return data;
    }

    /** Airline [id] as the app's Aircompany. */
    private static Map<String, Object> airline(int id) {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("id", id);
        company.put("name", RoastRoutes.airlineName(String.valueOf(id)));
        company.put("logo", "");
        company.put("code", "");
        return company;
    }

    @SuppressWarnings("unchecked")
    private static List<String> likedBy(ApiServer server, Map<String, Object> article) {
        return (List<String>) article.computeIfAbsent("liked_by", k -> Collections.synchronizedList(new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    private static List<String> collectedBy(ApiServer server, Map<String, Object> article) {
        return (List<String>) article.computeIfAbsent("collected_by", k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** A page of the articles that match, newest first, without those the viewer shielded. */
    private static Map<String, Object> page(ApiServer server, Store store, ApiServer.User viewer, int page,
                                            Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> all = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(store.articles.keySet());
        ids.sort(Collections.reverseOrder());
        for (Integer id : ids) {
            Map<String, Object> article = store.articles.get(id);
            if (viewer != null && (set(viewer, "shieldArticles").contains(id)
                    || set(viewer, "shieldUsers").contains(Integer.parseInt((String) article.get("owner"))))) continue;
            if (filter.test(article)) all.add(view(server, store, article, viewer));
        }
        return paged(all, page);
    }

    private static Map<String, Object> paged(List<?> all, int page) {
        int current = Math.max(page, 1);
        int from = Math.min((current - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", current);
        data.put("last_page", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        data.put("data", new ArrayList<>(all.subList(from, to)));
        data.put("draft_num", 0);
        return data;
    }

    /** A list page whose rows go under key instead of "data" (the user lists). */
    private static Map<String, Object> paged(List<?> all, int page, String key) {
        Map<String, Object> data = paged(all, page);
        data.put(key, data.remove("data"));
        return data;
    }

    /** Stores the multipart article fields and the images into target. */
    private static void fill(Map<String, Object> target, ApiServer.Call call, String prefix) {
        target.put("title", text(call, "title"));
        target.put("content", text(call, "content"));
        target.put("category", intParam(call, "category", 0));
        target.put("topic_id", intParam(call, "topic_id", 0));
        target.put("aircompany_id", intParam(call, "aircompany_id", 0));
        target.put("location", text(call, "location"));
        target.put("lat", text(call, "lat"));
        target.put("lng", text(call, "lng"));
        target.put("order_no", text(call, "order_no"));
        List<ApiServer.Part> files = call.files(null);
        if (!files.isEmpty() || !target.containsKey("images")) {
            List<Map<String, Object>> images = new ArrayList<>();
            for (ApiServer.Part file : files) {
                Map<String, Object> image = new LinkedHashMap<>();
                String url = "https://img.example/" + prefix + "/" + file.filename;
                image.put("images_url", url);
                image.put("sy_images_url", url);
                image.put("th_images_url", url);
                image.put("width", 100);
                image.put("height", 100);
                images.add(image);
            }
            target.put("images", images);
            if (images.isEmpty()) target.remove("images_cover");
            else target.put("images_cover", images.get(0));
        }
        target.put("has_location", text(call, "location").isEmpty() ? 0 : 1);
    }

    static void register(ApiServer server) {
        Store store = new Store();
        STORES.put(server, store);
        for (int i = 0; i < CATEGORIES.length; i++) {
            // topics the publish screen can pick from; more are created with PUT community/topic
            Map<String, Object> topic = new LinkedHashMap<>();
            int id = store.id();
            topic.put("id", id);
            topic.put("topic_id", id);
            topic.put("name", CATEGORIES[i] + "话题");
            topic.put("type", 1);
            topic.put("status", 1);
            topic.put("examine_status", 1);
            store.topics.put(id, topic);
        }

        server.route("GET", "community/homeMenu", call -> {
            if (call.user == null) return unauthorized();
            List<Map<String, Object>> menu = new ArrayList<>();
            for (int i = 0; i < MENU.length; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", MENU_IDS[i]);
                item.put("name", MENU[i]);
                item.put("type", 1);
                item.put("images", "");
                item.put("url", "");
                menu.add(item);
            }
            Map<String, Object> protocol = new LinkedHashMap<>();
            protocol.put("content", server.agreement);
            protocol.put("is_new_version", false);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("has_interest", true);
            data.put("menu", menu);
            data.put("protocol", protocol);
            data.put("user", author(server, call.user, call.user.id));
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "community/checkNkHd", call -> {
            if (call.user == null) return unauthorized();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("default_headimg", call.user.headimg.isEmpty());
            data.put("default_nickname", call.user.nickname == null || call.user.nickname.isEmpty());
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "community/articleCategory", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", i + 1);
                item.put("name", CATEGORIES[i]);
                item.put("image_url", "");
                item.put("checked", 0);
                list.add(item);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("GET", "community/recommendArticles", call ->
                ApiServer.Reply.ok(page(server, store, call.user, intParam(call, "page", 1), a -> true)));
        server.route("GET", "community/articleByCategory", call -> {
            int category = intParam(call, "category_id", 0);
            return ApiServer.Reply.ok(page(server, store, call.user, intParam(call, "page", 1),
                    a -> a.get("category").equals(category)));
        });
        server.route("GET", "community/userArticle", call -> {
            String userId = String.valueOf(intParam(call, "user_id", 0));
            Map<String, Object> data = page(server, store, call.user, intParam(call, "page", 1),
                    a -> a.get("owner").equals(userId));
            // one's own list tells how many drafts wait in the draft box
            if (call.user != null && call.user.id.equals(userId)) {
                data.put("draft_num", store.drafts.values().stream().filter(d -> d.get("owner").equals(userId)).count());
            }
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "community/followUserArticle", call -> {
            if (call.user == null) return unauthorized();
            Set<Integer> follows = set(call.user, "follows");
            return ApiServer.Reply.ok(page(server, store, call.user, intParam(call, "page", 1),
                    a -> follows.contains(Integer.parseInt((String) a.get("owner")))));
        });
        server.route("GET", "community/articleSearch", call -> {
            String query = text(call, "query");
            return ApiServer.Reply.ok(page(server, store, call.user, intParam(call, "page", 1),
                    a -> ((String) a.get("title")).contains(query) || ((String) a.get("content")).contains(query)));
        });
        server.route("POST", "community/article", call -> {
            if (call.user == null) return unauthorized();
            if (text(call, "title").isEmpty()) return ApiServer.Reply.error(400, "标题不能为空");
            Map<String, Object> article = new ConcurrentHashMap<>();
            int id = store.id();
            article.put("id", id);
            article.put("owner", call.user.id);
            if (!text(call, "order_no").isEmpty()) HomeRoutes.usedRedEnvelopes(call.user).add(text(call, "order_no"));
            article.put("user_id", Integer.parseInt(call.user.id));
            article.put("status", 1);
            article.put("active_status", 1);
            article.put("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            article.put("edit_at", article.get("created_at"));
            article.put("updated_at", article.get("created_at"));
            article.put("ip_from", "");
            // an article published from a draft keeps the draft's images; new files replace them
            int draftId = intParam(call, "article_draft_id", 0);
            Map<String, Object> draft = draftId > 0 ? store.drafts.get(draftId) : null;
            if (draft != null && draft.get("owner").equals(call.user.id) && draft.containsKey("images")) {
                article.put("images", draft.get("images"));
                if (draft.get("images_cover") != null) article.put("images_cover", draft.get("images_cover"));
            }
            fill(article, call, "article" + id);
            store.articles.put(id, article);
            if (draft != null && draft.get("owner").equals(call.user.id)) store.drafts.remove(draftId);
            return ApiServer.Reply.ok("发布成功");
        });
        server.route("POST", "community/articleEdit", call -> {
            if (call.user == null) return unauthorized();
            Map<String, Object> article = store.articles.get(intParam(call, "article_id", 0));
            if (article == null || !article.get("owner").equals(call.user.id)) return ApiServer.Reply.error(404, "文章不存在");
            fill(article, call, "article" + article.get("id"));
            article.put("edit_at", String.valueOf(System.currentTimeMillis() / 1000));
            return ApiServer.Reply.ok("编辑成功");
        });
        server.route("GET", "community/articleDetail", call -> {
            Map<String, Object> article = store.articles.get(intParam(call, "article_id", 0));
            if (article == null) return ApiServer.Reply.error(404, "文章不存在");
            if (call.user != null) {
                set(call.user, "read").add((Integer) article.get("id"));
                readTimes(call.user).put((Integer) article.get("id"), String.valueOf(System.currentTimeMillis() / 1000));
            }
            return ApiServer.Reply.ok(view(server, store, article, call.user));
        });
        server.route("DELETE", "community/article", call -> {
            if (call.user == null) return unauthorized();
            int id = intParam(call, "article_id", 0);
            Map<String, Object> article = store.articles.get(id);
            if (article == null || !article.get("owner").equals(call.user.id)) return ApiServer.Reply.error(404, "文章不存在");
            store.articles.remove(id);
            return ApiServer.Reply.ok("删除成功");
        });
        // like and collect toggle
        server.route("POST", "community/articleLiked", call -> toggle(store, call, "liked"));
        server.route("POST", "community/collection", call -> toggle(store, call, "collected"));
        server.route("GET", "community/userLiked", call -> ApiServer.Reply.ok(marked(server, store, call, "liked")));
        server.route("GET", "community/userCollection", call -> ApiServer.Reply.ok(marked(server, store, call, "collected")));
        server.route("PUT", "community/comment", call -> {
            if (call.user == null) return unauthorized();
            int articleId = intParam(call, "comment_ob_id", 0);
            // a reply (any type but 1, the article) names the comment it answers and joins its article
            if (intParam(call, "type", 1) != 1) {
                Map<String, Object> answered = store.comments.get(articleId);
                if (answered == null) return ApiServer.Reply.error(400, "评论不存在");
                articleId = (Integer) answered.get("article_id");
            }
            String content = "";
            if (call.body != null && call.body.startsWith("{")) {
                JsonObject json = GSON.fromJson(call.body, JsonObject.class);
                if (json.has("content")) content = json.get("content").getAsString();
            }
            if (content.trim().isEmpty()) return ApiServer.Reply.error(400, "评论内容不能为空");
            if (!store.articles.containsKey(articleId)) return ApiServer.Reply.error(400, "文章不存在");
            Map<String, Object> comment = new ConcurrentHashMap<>();
            int id = store.id();
            comment.put("id", id);
            comment.put("article_id", articleId);
            comment.put("owner", call.user.id);
            comment.put("content", content);
            store.comments.put(id, comment);
            return ApiServer.Reply.ok("评论成功");
        });
        server.route("DELETE", "community/comment", call -> {
            if (call.user == null) return unauthorized();
            int id = intParam(call, "comment_id", 0);
            Map<String, Object> comment = store.comments.get(id);
            if (comment == null || !comment.get("owner").equals(call.user.id)) return ApiServer.Reply.error(400, "评论不存在");
            store.comments.remove(id);
            return ApiServer.Reply.ok("删除成功");
        });
        server.route("GET", "community/report", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[] reasons = {"垃圾广告", "色情低俗", "不实信息", "其他"};
            for (int i = 0; i < reasons.length; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", i + 1);
                item.put("name", reasons[i]);
                list.add(item);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("PUT", "community/report", call -> {
            if (call.user == null) return unauthorized();
            @SuppressWarnings("unchecked")
            List<String> reports = (List<String>) call.user.data.computeIfAbsent("community.reports",
                    k -> Collections.synchronizedList(new ArrayList<>()));
            reports.add(intParam(call, "type", 0) + ":" + intParam(call, "report_id", 0) + ":" + intParam(call, "target_id", 0));
            return ApiServer.Reply.ok("举报成功");
        });
        server.route("PUT", "community/shieldArticle", call -> mark(call, "shieldArticles", "article_id", true));
        server.route("POST", "community/cancelShieldArticle", call -> mark(call, "shieldArticles", "article_id", false));
        server.route("PUT", "community/shieldUser", call -> mark(call, "shieldUsers", "user_id", true));
        server.route("POST", "community/cancleShieldUser", call -> mark(call, "shieldUsers", "user_id", false));
        server.route("PUT", "community/follow", call -> mark(call, "follows", "user_id", true));
        server.route("DELETE", "community/unfollow", call -> mark(call, "follows", "user_id", false));
        server.route("GET", "community/recommendUser", call -> {
            List<Map<String, Object>> users = new ArrayList<>();
            Set<String> seen = new java.util.HashSet<>();
            List<Integer> newest = new ArrayList<>(store.articles.keySet());
            newest.sort(Collections.reverseOrder());
            // the authors who wrote last come first
            for (Integer id : newest) {
                String owner = (String) store.articles.get(id).get("owner");
                if ((call.user == null || !owner.equals(call.user.id)) && seen.add(owner)) {
                    users.add(author(server, call.user, owner));
                }
            }
            return ApiServer.Reply.ok(paged(users, intParam(call, "page", 1), "user"));
        });
        // drafts
        server.route("POST", "community/draft", call -> {
            if (call.user == null) return unauthorized();
            Map<String, Object> draft = new ConcurrentHashMap<>();
            int id = store.id();
            draft.put("id", id);
            draft.put("owner", call.user.id);
            draft.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            fill(draft, call, "draft" + id);
            store.drafts.put(id, draft);
            return ApiServer.Reply.ok("保存成功");
        });
        server.route("POST", "community/v1_1/draftEdit", call -> {
            if (call.user == null) return unauthorized();
            Map<String, Object> draft = store.drafts.get(intParam(call, "draft_id", 0));
            if (draft == null || !draft.get("owner").equals(call.user.id)) return ApiServer.Reply.error(404, "草稿不存在");
            fill(draft, call, "draft" + draft.get("id"));
            return ApiServer.Reply.ok("保存成功");
        });
        server.route("GET", "community/draft", call -> {
            if (call.user == null) return unauthorized();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> draft : store.drafts.values()) {
                if (!draft.get("owner").equals(call.user.id)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", draft.get("id"));
                item.put("title", draft.get("title"));
                item.put("time", draft.get("time"));
                item.put("images_cover", draft.get("images_cover"));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", list.size());
            data.put("data", list);
            return ApiServer.Reply.ok(data);
        });
        server.route("GET", "community/draftInfo", call -> {
            if (call.user == null) return unauthorized();
            Map<String, Object> draft = store.drafts.get(intParam(call, "article_draft_id", 0));
            if (draft == null || !draft.get("owner").equals(call.user.id)) return ApiServer.Reply.error(404, "草稿不存在");
            Map<String, Object> data = new LinkedHashMap<>(draft);
            data.put("topic", store.topics.get(draft.get("topic_id")));
            return ApiServer.Reply.ok(data);
        });
        server.route("DELETE", "community/draft", call -> {
            if (call.user == null) return unauthorized();
            int id = intParam(call, "article_draft_id", 0);
            Map<String, Object> draft = store.drafts.get(id);
            if (draft == null || !draft.get("owner").equals(call.user.id)) return ApiServer.Reply.error(404, "草稿不存在");
            store.drafts.remove(id);
            return ApiServer.Reply.ok("删除成功");
        });
        // topics
        server.route("GET", "community/topicType", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", 1);
            item.put("name", "全部");
            item.put("images", "");
            item.put("checked", 0);
            list.add(item);
            return ApiServer.Reply.ok(list);
        });
        server.route("GET", "community/topic", call -> {
            String query = text(call, "query");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> topic : store.topics.values()) {
                if (!((String) topic.get("name")).contains(query)) continue;
                Map<String, Object> item = new LinkedHashMap<>(topic);
                item.put("num", count(store, (Integer) topic.get("id")));
                list.add(item);
            }
            return ApiServer.Reply.ok(paged(list, intParam(call, "page", 1)));
        });
        server.route("PUT", "community/topic", call -> {
            if (call.user == null) return unauthorized();
            String name = text(call, "query").trim();
            if (name.isEmpty()) return ApiServer.Reply.error(400, "话题不能为空");
            for (Map<String, Object> topic : store.topics.values()) {
                if (topic.get("name").equals(name)) return ApiServer.Reply.ok(Collections.singletonMap("topic_id", topic.get("id")));
            }
            int id = store.id();
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("id", id);
            topic.put("topic_id", id);
            topic.put("name", name);
            topic.put("type", 1);
            topic.put("status", 1);
            topic.put("examine_status", 1);
            store.topics.put(id, topic);
            return ApiServer.Reply.ok(Collections.singletonMap("topic_id", id));
        });
        // follows the topic, or unfollows it when it is followed
        server.route("POST", "community/topicFollow", call -> {
            if (call.user == null) return unauthorized();
            int id = intParam(call, "topic_id", 0);
            if (!store.topics.containsKey(id)) return ApiServer.Reply.error(404, "话题不存在");
            Set<Integer> topics = set(call.user, "topics");
            if (!topics.remove(id)) topics.add(id);
            return ApiServer.Reply.ok("成功");
        });
        server.route("GET", "community/topicFollowState", call -> {
            int id = intParam(call, "topic_id", 0);
            return ApiServer.Reply.ok(topicData(server, store, call, id, 1).get("data"));
        });
        server.route("GET", "community/articleListByTopic", call ->
                ApiServer.Reply.ok(topicData(server, store, call, intParam(call, "topic_id", 0), intParam(call, "page", 1))));
        registerProfiles(server, store);
    }

    // ---- user pages, follow lists, search, reading history and the user's switches ----

    private static final String[] AREA_NAMES = {"中国", "北京", "上海", "广东", "广州", "深圳", "北京", "上海"};
    /** Area code -> {name, parent code}; parent 0 marks a country; a municipality is its own only city. */
    private static final int[][] AREAS = {{1, 0}, {2, 1}, {3, 1}, {4, 1}, {5, 4}, {6, 4}, {7, 2}, {8, 3}};

    private static Map<String, Object> area(int code) {
        for (int[] area : AREAS) {
            if (area[0] == code) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", code);
                data.put("name", AREA_NAMES[code - 1]);
                return data;
            }
        }
        return null;
    }

    /** Title, address, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"北京首都国际机场", "北京市顺义区", 40.0799, 116.6031},
            {"北京大兴国际机场", "北京市大兴区", 39.5098, 116.4105},
            {"上海浦东国际机场", "上海市浦东新区", 31.1443, 121.8083},
            {"上海虹桥国际机场", "上海市长宁区", 31.1979, 121.3363},
            {"广州白云国际机场", "广东省广州市白云区", 23.3924, 113.2988},
            {"深圳宝安国际机场", "广东省深圳市宝安区", 22.6393, 113.8107},
    };

    private static double parseDouble(String value) {
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** One line of the talent ranking; rank 0 means not ranked. */
    private static Map<String, Object> talent(ApiServer server, String userId, int rank, int integral) {
        ApiServer.User user = server.user(userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("keyid", Integer.parseInt(userId));
        data.put("user_id", Integer.parseInt(userId));
        data.put("nickname", user == null || user.nickname == null ? "" : user.nickname);
        data.put("headimg", user == null ? "" : user.headimg);
        data.put("level", 0);
        data.put("rank", rank);
        data.put("talent_integral", integral);
        data.put("user_category", 0);
        return data;
    }

    private static String stringOf(ApiServer.User user, String name) {
        Object value = user.data.get("community." + name);
        return value == null ? "" : value.toString();
    }

    private static int intOf(ApiServer.User user, String name) {
        Object value = user.data.get("community." + name);
        if (value == null || value.toString().isEmpty()) return 0;
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The users whose follow list holds this user. */
    private static List<ApiServer.User> fansOf(ApiServer server, int userId) {
        List<ApiServer.User> fans = new ArrayList<>();
        for (ApiServer.User user : server.users()) {
            if (set(user, "follows").contains(userId)) fans.add(user);
        }
        return fans;
    }

    /** A user as the profile page shows it to this viewer. */
    private static Map<String, Object> profile(ApiServer server, Store store, ApiServer.User user, ApiServer.User viewer) {
        int id = Integer.parseInt(user.id);
        int articles = 0;
        int liked = 0;
        int collected = 0;
        for (Map<String, Object> article : store.articles.values()) {
            if (!user.id.equals(article.get("owner"))) continue;
            articles++;
            liked += likedBy(server, article).size();
            collected += collectedBy(server, article).size();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("keyid", id);
        data.put("uid", id);
        data.put("nickname", user.nickname == null ? "" : user.nickname);
        data.put("headimg", user.headimg);
        data.put("description", stringOf(user, "description"));
        data.put("sex", user.sex);
        data.put("birth", stringOf(user, "birth"));
        data.put("country", area(intOf(user, "country")));
        data.put("province", area(intOf(user, "province")));
        data.put("city", area(intOf(user, "city")));
        data.put("ip_from", "");
        data.put("article_count", articles);
        data.put("article_liked_count", liked);
        data.put("liked", liked);
        data.put("collection_count", collected);
        data.put("collection_num", collected);
        data.put("fans_count", fansOf(server, id).size());
        data.put("follow_count", set(user, "follows").size());
        data.put("is_follow", viewer != null && set(viewer, "follows").contains(id) ? 1 : 0);
        data.put("level", 0);
        data.put("level_integral", 0);
        data.put("talent_integral", 0);
        data.put("user_category", 0);
        data.put("examine_status", 1);
        data.put("deactivation", 0);
        data.put("avatar_frame", false);
        Map<String, Object> nicknameEdit = new LinkedHashMap<>();
        nicknameEdit.put("num", intOf(user, "nicknameEdits"));
        nicknameEdit.put("status", 1);
        data.put("nickname_edit", nicknameEdit);
        Map<String, Object> descriptionEdit = new LinkedHashMap<>();
        descriptionEdit.put("num", intOf(user, "descriptionEdits"));
        descriptionEdit.put("status", 1);
        data.put("description_edit", descriptionEdit);
        return data;
    }

    /** A row of a user list (fans, follows, search results) as this viewer sees it. */
    private static Map<String, Object> row(ApiServer server, Store store, ApiServer.User user, ApiServer.User viewer) {
        Map<String, Object> data = author(server, viewer, user.id);
        data.put("description", stringOf(user, "description"));
        data.put("fans_count", fansOf(server, Integer.parseInt(user.id)).size());
        int articles = 0;
        for (Map<String, Object> article : store.articles.values()) {
            if (user.id.equals(article.get("owner"))) articles++;
        }
        data.put("article_count", articles);
        data.put("deactivation", 0);
        data.put("level", 0);
        data.put("level_integral", 0);
        data.put("user_category", 0);
        data.put("phone", "");
        data.put("is_real", 1);
        data.put("avatar_frame", false);
        return data;
    }

    /** One cursor page of users ordered by id: the users after prev_last_id. */
    private static Map<String, Object> userPage(ApiServer server, Store store, List<ApiServer.User> users,
                                                ApiServer.User viewer, int prevLastId) {
        users.sort((a, b) -> Integer.compare(Integer.parseInt(a.id), Integer.parseInt(b.id)));
        List<Map<String, Object>> rows = new ArrayList<>();
        int before = 0;
        for (ApiServer.User user : users) {
            if (Integer.parseInt(user.id) <= prevLastId) {
                before++;
            } else if (rows.size() < PAGE_SIZE) {
                rows.add(row(server, store, user, viewer));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", before / PAGE_SIZE + 1);
        data.put("last_page", Math.max(1, (users.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        data.put("prev_last_id", rows.isEmpty() ? prevLastId : (Integer) rows.get(rows.size() - 1).get("keyid"));
        data.put("user", rows);
        return data;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> switches(ApiServer.User user) {
        return (Map<String, Object>) user.data.computeIfAbsent("community.messageSwitch", k -> {
            Map<String, Object> data = new ConcurrentHashMap<>();
            data.put("is_all", 1);
            data.put("is_liked_collection", 1);
            data.put("is_comment", 1);
            data.put("is_follow", 1);
            return data;
        });
    }

    private static void registerProfiles(ApiServer server, Store store) {
        server.route("GET", "community/userInfo", call -> {
            ApiServer.User user = server.user(String.valueOf(intParam(call, "user_id", 0)));
            if (user == null) return ApiServer.Reply.error(404, "用户不存在");
            return ApiServer.Reply.ok(profile(server, store, user, call.user));
        });
        // only the fields sent non-empty (sex and areas: non-zero) are changed
        server.route("POST", "community/userEdit", call -> {
            if (call.user == null) return unauthorized();
            JsonObject body = call.body == null || call.body.isEmpty() ? new JsonObject() : GSON.fromJson(call.body, JsonObject.class);
            String nickname = body.has("nickname") ? body.get("nickname").getAsString() : "";
            if (!nickname.isEmpty()) {
                call.user.nickname = nickname;
                call.user.data.put("community.nicknameEdits", intOf(call.user, "nicknameEdits") + 1);
            }
            int sex = body.has("sex") ? body.get("sex").getAsInt() : 0;
            if (sex > 0) call.user.sex = sex;
            for (String name : new String[]{"birth", "country", "province", "city"}) {
                String value = body.has(name) ? body.get(name).getAsString() : "";
                if (!value.isEmpty() && !value.equals("0")) call.user.data.put("community." + name, value);
            }
            String description = body.has("description") ? body.get("description").getAsString() : "";
            if (!description.isEmpty()) {
                call.user.data.put("community.description", description);
                call.user.data.put("community.descriptionEdits", intOf(call.user, "descriptionEdits") + 1);
            }
            return ApiServer.Reply.ok("修改成功");
        });
        server.route("GET", "community/fansList", call -> {
            int userId = intParam(call, "user_id", 0);
            return ApiServer.Reply.ok(userPage(server, store, fansOf(server, userId), call.user, intParam(call, "prev_last_id", 0)));
        });
        server.route("GET", "community/followList", call -> {
            ApiServer.User owner = server.user(String.valueOf(intParam(call, "user_id", 0)));
            List<ApiServer.User> follows = new ArrayList<>();
            if (owner != null) {
                for (Integer id : set(owner, "follows")) {
                    ApiServer.User user = server.user(String.valueOf(id));
                    if (user != null) follows.add(user);
                }
            }
            return ApiServer.Reply.ok(userPage(server, store, follows, call.user, intParam(call, "prev_last_id", 0)));
        });
        server.route("GET", "community/topicFollowList", call -> {
            ApiServer.User owner = server.user(String.valueOf(intParam(call, "user_id", 0)));
            List<Map<String, Object>> list = new ArrayList<>();
            if (owner != null) {
                for (Integer id : set(owner, "topics")) {
                    Map<String, Object> topic = store.topics.get(id);
                    if (topic == null) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", id);
                    item.put("topic_id", id);
                    item.put("user_id", Integer.parseInt(owner.id));
                    item.put("is_follow", call.user != null && set(call.user, "topics").contains(id) ? 1 : 0);
                    item.put("topic", topic);
                    item.put("created_at", "");
                    item.put("updated_at", "");
                    list.add(item);
                }
            }
            return ApiServer.Reply.ok(paged(list, intParam(call, "page", 1)));
        });
        // suggestions: article titles and topic names holding the typed text
        server.route("GET", "community/completion", call -> {
            String query = text(call, "query");
            List<String> words = new ArrayList<>();
            if (!query.isEmpty()) {
                for (Map<String, Object> topic : store.topics.values()) {
                    String name = (String) topic.get("name");
                    if (name.contains(query) && !words.contains(name) && words.size() < PAGE_SIZE) words.add(name);
                }
                for (Map<String, Object> article : store.articles.values()) {
                    String title = (String) article.get("title");
                    if (title.contains(query) && !words.contains(title) && words.size() < PAGE_SIZE) words.add(title);
                }
            }
            return ApiServer.Reply.ok(Collections.singletonMap("query", words));
        });
        server.route("GET", "community/userSearch", call -> {
            String query = text(call, "query");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (!query.isEmpty()) {
                List<ApiServer.User> users = new ArrayList<>(server.users());
                users.sort((a, b) -> Integer.compare(Integer.parseInt(a.id), Integer.parseInt(b.id)));
                for (ApiServer.User user : users) {
                    if (user.nickname != null && user.nickname.contains(query)) rows.add(row(server, store, user, call.user));
                }
            }
            Map<String, Object> data = paged(rows, intParam(call, "page", 1), "user");
            data.put("prev_last_id", 0);
            return ApiServer.Reply.ok(data);
        });
        // the articles the user opened (articleDetail records them and when, in seconds), last read first
        server.route("GET", "community/article_read_history", call -> {
            if (call.user == null) return unauthorized();
            List<Integer> ids = new ArrayList<>(set(call.user, "read"));
            Map<Integer, String> times = readTimes(call.user);
            ids.sort(Comparator.comparing((Integer id) -> Long.parseLong(times.getOrDefault(id, "0"))).thenComparing(id -> id).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : ids) {
                Map<String, Object> article = store.articles.get(id);
                if (article == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id);
                item.put("title", article.get("title"));
                item.put("time", times.getOrDefault(id, ""));
                item.put("images_cover", article.get("images_cover"));
                list.add(item);
            }
            int page = intParam(call, "page", 1);
            Map<String, Object> data = paged(list, page);
            data.put("next_page_url", page < (Integer) data.get("last_page") ? "community/article_read_history?page=" + (page + 1) : null);
            return ApiServer.Reply.ok(data);
        });
        // an empty id clears the whole history
        server.route("DELETE", "community/article_read_history_delete", call -> {
            if (call.user == null) return unauthorized();
            String id = text(call, "id");
            if (id.isEmpty()) {
                set(call.user, "read").clear();
            } else {
                set(call.user, "read").remove(intParam(call, "id", 0));
            }
            return ApiServer.Reply.ok("删除成功");
        });
        server.route("GET", "community/messageSwitch", call -> {
            if (call.user == null) return unauthorized();
            return ApiServer.Reply.ok(switches(call.user));
        });
        // type 1 is the "all" switch over the other three; 2-4 are liked/collected, comment, follow
        server.route("POST", "community/messageSwitch", call -> {
            if (call.user == null) return unauthorized();
            int type = intParam(call, "type", 0);
            int status = intParam(call, "status", 0) == 0 ? 0 : 1;
            Map<String, Object> switches = switches(call.user);
            String[] names = {"is_all", "is_liked_collection", "is_comment", "is_follow"};
            if (type < 1 || type > names.length) return ApiServer.Reply.error(400, "参数错误");
            if (type == 1) {
                for (String name : names) switches.put(name, status);
            } else {
                switches.put(names[type - 1], status);
                boolean all = true;
                for (int i = 1; i < names.length; i++) all &= ((Integer) switches.get(names[i])) == 1;
                switches.put("is_all", all ? 1 : 0);
            }
            return ApiServer.Reply.ok("设置成功");
        });
        server.route("GET", "community/mailSwitch", call -> {
            if (call.user == null) return unauthorized();
            return ApiServer.Reply.ok(Collections.singletonMap("open_mail_list", intOf(call.user, "openMailList")));
        });
        server.route("POST", "community/mailSwitch", call -> {
            if (call.user == null) return unauthorized();
            call.user.data.put("community.openMailList", intParam(call, "switch", 0) == 0 ? 0 : 1);
            return ApiServer.Reply.ok("设置成功");
        });
        // what the user marked as not interesting (PUT shieldArticle / shieldUser), newest id first
        server.route("GET", "community/shieldArticleList", call -> {
            if (call.user == null) return unauthorized();
            List<Integer> ids = new ArrayList<>(set(call.user, "shieldArticles"));
            ids.sort(Collections.reverseOrder());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : ids) {
                Map<String, Object> article = store.articles.get(id);
                if (article == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("article_id", id);
                item.put("article", view(server, store, article, call.user));
                list.add(item);
            }
            return ApiServer.Reply.ok(paged(list, intParam(call, "page", 1)));
        });
        server.route("GET", "community/shieldUser", call -> {
            if (call.user == null) return unauthorized();
            List<Integer> ids = new ArrayList<>(set(call.user, "shieldUsers"));
            ids.sort(Collections.reverseOrder());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : ids) {
                ApiServer.User user = server.user(String.valueOf(id));
                if (user == null) continue;
                list.add(Collections.singletonMap("to_user", row(server, store, user, call.user)));
            }
            return ApiServer.Reply.ok(paged(list, intParam(call, "page", 1)));
        });
        // contacts friends: the sent contacts (JSON list of realname and phone) split into the
        // ones with an account, to follow, and the others, to invite
        server.route("POST", "community/friends", call -> {
            if (call.user == null) return unauthorized();
            String mailList = text(call, "mail_list");
            com.google.gson.JsonArray contacts = mailList.isEmpty() ? new com.google.gson.JsonArray()
                    : GSON.fromJson(mailList, com.google.gson.JsonArray.class);
            List<Map<String, Object>> follow = new ArrayList<>();
            List<Map<String, Object>> invite = new ArrayList<>();
            Set<String> seen = new java.util.HashSet<>();
            for (com.google.gson.JsonElement element : contacts) {
                JsonObject contact = element.getAsJsonObject();
                String phone = contact.has("phone") ? contact.get("phone").getAsString() : "";
                String realname = contact.has("realname") ? contact.get("realname").getAsString() : "";
                if (phone.isEmpty() || !seen.add(phone)) continue;
                ApiServer.User found = null;
                for (ApiServer.User user : server.users()) {
                    if (phone.equals(user.phone) && !user.id.equals(call.user.id)) found = user;
                }
                if (found != null) {
                    Map<String, Object> item = row(server, store, found, call.user);
                    item.put("realname", realname);
                    follow.add(item);
                } else {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("phone", phone);
                    item.put("realname", realname);
                    invite.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("need_follow", follow);
            data.put("need_invitation", invite);
            return ApiServer.Reply.ok(data);
        });
        // the new avatar from the profile and avatar screens becomes the user's headimg
        server.route("POST", "app/v2.1/uploadHead", call -> {
            if (call.user == null) return unauthorized();
            List<ApiServer.Part> files = call.files(null);
            if (files.isEmpty()) return ApiServer.Reply.error(400, "请选择图片");
            ApiServer.Part file = files.get(0);
            call.user.data.put("community.headBytes", file.bytes);
            call.user.headimg = server.url() + "uploads/head/" + call.user.id + "_" + store.id() + "_" + file.filename;
            return ApiServer.Reply.ok(call.user.headimg);
        });
        // talent ranking: authors by the likes and collections their articles got; no earlier
        // period is kept, so prev_rank stays empty
        server.route("GET", "community/talent", call -> {
            Map<String, Integer> integral = new LinkedHashMap<>();
            for (Map<String, Object> article : store.articles.values()) {
                String owner = (String) article.get("owner");
                int got = likedBy(server, article).size() + collectedBy(server, article).size();
                integral.merge(owner, got, Integer::sum);
            }
            List<String> owners = new ArrayList<>(integral.keySet());
            owners.sort((a, b) -> integral.get(b).equals(integral.get(a))
                    ? Integer.compare(Integer.parseInt(a), Integer.parseInt(b)) : Integer.compare(integral.get(b), integral.get(a)));
            List<Map<String, Object>> rank = new ArrayList<>();
            Map<String, Object> mine = null;
            for (int i = 0; i < owners.size(); i++) {
                Map<String, Object> entry = talent(server, owners.get(i), i + 1, integral.get(owners.get(i)));
                rank.add(entry);
                if (call.user != null && owners.get(i).equals(call.user.id)) mine = entry;
            }
            if (mine == null && call.user != null) mine = talent(server, call.user.id, 0, 0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("prev_rank", new ArrayList<>());
            data.put("rank", rank);
            data.put("user", mine);
            return ApiServer.Reply.ok(data);
        });
        // interests are the article categories; PUT keeps the user's picks
        server.route("GET", "community/interest", call -> {
            Set<Integer> picked = call.user == null ? Collections.emptySet() : set(call.user, "interests");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < INTERESTS.length; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", i + 1);
                item.put("name", INTERESTS[i]);
                item.put("img_url", "");
                item.put("isSelect", picked.contains(i + 1));
                list.add(item);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("PUT", "community/interest", call -> {
            if (call.user == null) return unauthorized();
            JsonObject body = call.body == null || call.body.isEmpty() ? new JsonObject() : GSON.fromJson(call.body, JsonObject.class);
            Set<Integer> picked = set(call.user, "interests");
            picked.clear();
            if (body.has("interest")) {
                body.getAsJsonArray("interest").forEach(id -> {
                    if (id.getAsInt() >= 1 && id.getAsInt() <= INTERESTS.length) picked.add(id.getAsInt());
                });
            }
            return ApiServer.Reply.ok("设置成功");
        });
        // an airline's page: the topics of the articles about it and their authors
        server.route("GET", "community/airCompany", call -> {
            int airlineId = intParam(call, "aircompany_id", 0);
            Map<String, Object> company = airline(airlineId);
            List<Map<String, Object>> topics = new ArrayList<>();
            List<Map<String, Object>> users = new ArrayList<>();
            Set<Object> seenTopics = new java.util.HashSet<>();
            Set<String> seenUsers = new java.util.HashSet<>();
            for (Map<String, Object> article : store.articles.values()) {
                if (!article.get("aircompany_id").equals(airlineId)) continue;
                Map<String, Object> topic = store.topics.get(article.get("topic_id"));
                if (topic != null && seenTopics.add(topic.get("id"))) topics.add(topic);
                String owner = (String) article.get("owner");
                ApiServer.User user = server.user(owner);
                if (user != null && seenUsers.add(owner)) users.add(row(server, store, user, call.user));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("aircompany", company);
            data.put("topic", topics);
            data.put("user", users);
            data.put("num", users.size());
            return ApiServer.Reply.ok(data);
        });
        // places to tag an article with, nearest first, filtered by the typed keyword
        server.route("GET", "app/place", call -> {
            double lat = parseDouble(text(call, "lat"));
            double lng = parseDouble(text(call, "lng"));
            String keyword = text(call, "keyword");
            List<Map<String, Object>> places = new ArrayList<>();
            for (Object[] place : PLACES) {
                if (!keyword.isEmpty() && !((String) place[0]).contains(keyword) && !((String) place[1]).contains(keyword)) continue;
                Map<String, Object> location = new LinkedHashMap<>();
                location.put("lat", place[2]);
                location.put("lng", place[3]);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", place[0]);
                item.put("address", place[1]);
                item.put("location", location);
                item.put("_distance", distance(lat, lng, (Double) place[2], (Double) place[3]));
                places.add(item);
            }
            places.sort((a, b) -> Double.compare((Double) a.get("_distance"), (Double) b.get("_distance")));
            int page = Math.max(intParam(call, "pageIndex", 1), 1);
            Map<String, Object> paged = paged(places, page);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("place", paged.get("data"));
            data.put("page_index", page);
            data.put("all_page_index", paged.get("last_page"));
            return ApiServer.Reply.ok(data);
        });
        // the area picker: the countries for code 0, else the areas under the code
        server.route("GET", "app/v2.1/globalArea", call -> {
            int code = intParam(call, "code", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int[] area : AREAS) {
                if (area[1] == code) list.add(area(area[0]));
            }
            return ApiServer.Reply.ok(list);
        });
    }

    private static int count(Store store, int topicId) {
        int n = 0;
        for (Map<String, Object> article : store.articles.values()) {
            if (article.get("topic_id").equals(topicId)) n++;
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> topicData(ApiServer server, Store store, ApiServer.Call call, int id, int page) {
        Map<String, Object> topic = store.topics.get(id);
        Map<String, Object> articles = page(server, store, call.user, page, a -> a.get("topic_id").equals(id));
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("article_list", articles.get("data"));
        inner.put("is_follow", call.user != null && set(call.user, "topics").contains(id) ? 1 : 0);
        inner.put("topic_name", topic == null ? "" : topic.get("name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", articles.get("current_page"));
        data.put("last_page", articles.get("last_page"));
        data.put("data", inner);
        return data;
    }

    private static ApiServer.Reply toggle(Store store, ApiServer.Call call, String name) {
        if (call.user == null) return unauthorized();
        int id = intParam(call, "article_id", 0);
        Map<String, Object> article = store.articles.get(id);
        if (article == null) return ApiServer.Reply.error(404, "文章不存在");
        Set<Integer> marks = set(call.user, name);
        List<String> by = name.equals("liked") ? likedBy(null, article) : collectedBy(null, article);
        if (marks.remove(id)) {
            by.remove(call.user.id);
        } else {
            marks.add(id);
            by.add(call.user.id);
        }
        return ApiServer.Reply.ok("成功");
    }

    private static Map<String, Object> marked(ApiServer server, Store store, ApiServer.Call call, String name) {
        ApiServer.User owner = server.user(String.valueOf(intParam(call, "user_id", 0)));
        List<Map<String, Object>> list = new ArrayList<>();
        if (owner != null) {
            for (Integer id : set(owner, name)) {
                Map<String, Object> article = store.articles.get(id);
                if (article == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("article_id", id);
                item.put("article", view(server, store, article, call.user));
                list.add(item);
            }
        }
        return paged(list, intParam(call, "page", 1));
    }

    private static ApiServer.Reply mark(ApiServer.Call call, String name, String param, boolean add) {
        if (call.user == null) return unauthorized();
        int id = intParam(call, param, 0);
        if (id <= 0) return ApiServer.Reply.error(400, "参数错误");
        if (add) set(call.user, name).add(id);
        else set(call.user, name).remove(id);
        return ApiServer.Reply.ok("成功");
    }
}
