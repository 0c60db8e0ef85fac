package fedup.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The supplementary-attachment endpoints: an order's questions and their answers, image uploads,
 * the extra material sent to customer service, and the payee (bank) form. Each user's enclosures
 * and bank forms live in user.data; what is posted is kept and comes back in later reads.
 */
public final class AttachmentRoutes {

    /** The order's code for "this enclosure can no longer be changed". */
    static final int CLOSED = 2004001;

    private AttachmentRoutes() {
    }

    /** One question of an enclosure, with the replies stored for it. */
    public static final class Question {
        public int question_id;
        public String name;
        /** 1 select, 2 input, 3 images with remark, 4 loss list, 5 self-complaint records. */
        public int item_type;
        /** 1: an ID card (front and back). */
        public int style_type;
        public int is_must = 1;
        public int max = 9;
        public List<String> content = new ArrayList<>();
        public String remark = "";
        public String images = "";
        public String en_images = "";
        /** 0 once a reviewer refused the answer. */
        public int is_allow = 1;
        final JsonArray reply = new JsonArray();
    }

    /** The supplementary attachments asked for one order. */
    public static final class Enclosure {
        public int id;
        public int order_id;
        public String explain = "";
        public String remark = "";
        public boolean submitted;
        public final List<Question> questions = new ArrayList<>();
    }

    /** One field of the payee form. */
    public static final class BankField {
        public int id;
        public String name;
        public String explain = "";
        public String content = "";
        /** 1 accepted by the review (the app sends it no more), 0 refused, 2 to be filled in. */
        public int is_allow = 2;
    }

    /** The payee form of one order. */
    public static final class Bank {
        public int id;
        public int order_id;
        public String explain = "";
        public String remark = "";
        public String user_remark = "";
        public final List<BankField> fields = new ArrayList<>();
    }

    private static int nextId = 1;

    private static synchronized int nextId() {
        return nextId++;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Enclosure> enclosures(ApiServer.User user) {
        return (Map<Integer, Enclosure>) user.data.computeIfAbsent("attachment.enclosures",
                k -> new LinkedHashMap<Integer, Enclosure>());
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Bank> banks(ApiServer.User user) {
        return (Map<Integer, Bank>) user.data.computeIfAbsent("attachment.banks",
                k -> new LinkedHashMap<Integer, Bank>());
    }

    /** The extra material (order_id, remark, image urls) the user sent. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> material(ApiServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("attachment.material",
                k -> new ArrayList<Map<String, Object>>());
    }

    /** Asks the user for supplementary attachments on this order (done by the order's review). */
    public static Enclosure addEnclosure(ApiServer.User user, int orderId, String explain) {
        Enclosure enclosure = new Enclosure();
        enclosure.id = nextId();
        enclosure.order_id = orderId;
        enclosure.explain = explain;
        enclosures(user).put(enclosure.id, enclosure);
        linkToOrder(user, orderId, "enclosure_real", "has_enclosure", enclosure.id);
        return enclosure;
    }

    /** Adds a question to an enclosure. */
    public static Question addQuestion(Enclosure enclosure, String name, int itemType, int styleType) {
        Question question = new Question();
        question.question_id = nextId();
        question.name = name;
        question.item_type = itemType;
        question.style_type = styleType;
        enclosure.questions.add(question);
        return question;
    }

    /** Opens the payee form of an order with these field names. */
    public static Bank addBank(ApiServer.User user, int orderId, String... names) {
        Bank bank = new Bank();
        bank.id = nextId();
        bank.order_id = orderId;
        for (String name : names) {
            BankField field = new BankField();
            field.id = nextId();
            field.name = name;
            bank.fields.add(field);
        }
        banks(user).put(bank.id, bank);
        linkToOrder(user, orderId, "bank", "has_bank", bank.id);
        return bank;
    }

    /** The order (in the mine order list) shows the enclosure or payee form as {order_id, id}. */
    private static void linkToOrder(ApiServer.User user, int orderId, String key, String flag, int id) {
        for (Map<String, Object> order : MineRoutes.orders(user)) {
            if (String.valueOf(orderId).equals(String.valueOf(order.get("id")))) {
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("order_id", orderId);
                link.put("id", id);
                order.put(key, link);
                order.put(flag, 1);
            }
        }
    }

    /** The replies stored for a question, as the app sent them. */
    public static JsonArray replies(Question question) {
        return question.reply;
    }

    private static boolean complete(Question question) {
        for (JsonElement element : question.reply) {
            JsonObject reply = element.getAsJsonObject();
            String content = reply.has("content") ? reply.get("content").getAsString() : "";
            if (!content.isEmpty()) return true;
            if (reply.has("detail") && reply.getAsJsonArray("detail").size() > 0) return true;
        }
        return false;
    }

    private static Object[] find(ApiServer.User user, int questionId) {
        for (Enclosure enclosure : enclosures(user).values()) {
            for (Question question : enclosure.questions) {
                if (question.question_id == questionId) return new Object[]{enclosure, question};
            }
        }
        return null;
    }

    private static int intParam(ApiServer.Call call, String name) {
        String value = call.param(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    static void register(ApiServer server) {
        // QuestionViewModel.loadQuestionList: the questions of an enclosure and their state
        server.route("GET", "app/v2.1/attachQuestionList", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Enclosure enclosure = enclosures(call.user).get(intParam(call, "id"));
            if (enclosure == null) return ApiServer.Reply.error(404, "附件不存在");
            if (enclosure.submitted) return ApiServer.Reply.error(CLOSED, "补充附件已提交");
            List<Map<String, Object>> questions = new ArrayList<>();
            for (Question question : enclosure.questions) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("fj_enclosure_real_id", enclosure.id);
                item.put("is_allow", question.is_allow);
                item.put("is_complete", complete(question) ? 1 : 0);
                item.put("item_type", question.item_type);
                item.put("name", question.name);
                item.put("question_id", question.question_id);
                item.put("style_type", question.style_type);
                questions.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("explain", enclosure.explain);
            data.put("id", enclosure.id);
            data.put("order_id", enclosure.order_id);
            data.put("question", questions);
            data.put("remark", enclosure.remark);
            return ApiServer.Reply.ok(data);
        });
        // QuestionViewModel.loadQuestionInfo: one question with its stored replies
        server.route("GET", "app/v2.1/attachQuestionInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Object[] found = find(call.user, intParam(call, "question_id"));
            if (found == null) return ApiServer.Reply.error(404, "问题不存在");
            Enclosure enclosure = (Enclosure) found[0];
            Question question = (Question) found[1];
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("content", question.content);
            bean.put("enclosure_id", enclosure.id);
            bean.put("images", question.images);
            bean.put("en_images", question.en_images);
            bean.put("is_must", question.is_must);
            bean.put("item_type", question.item_type);
            bean.put("max", question.max);
            bean.put("name", question.name);
            bean.put("question_id", question.question_id);
            bean.put("remark", question.remark);
            bean.put("style_type", question.style_type);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("question", bean);
            data.put("reply", question.reply);
            return ApiServer.Reply.ok(data);
        });
        // UploadViewModel.sendReply: the answer of one question replaces the stored one
        server.route("POST", "app/v2.1/attachReply", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject param = JsonParser.parseString(call.body).getAsJsonObject();
            Object[] found = find(call.user, param.get("question_id").getAsInt());
            if (found == null) return ApiServer.Reply.error(404, "问题不存在");
            if (((Enclosure) found[0]).submitted) return ApiServer.Reply.error(CLOSED, "补充附件已提交");
            Question question = (Question) found[1];
            JsonArray replies = param.has("reply") ? param.getAsJsonArray("reply") : new JsonArray();
            while (question.reply.size() > 0) question.reply.remove(0);
            for (JsonElement element : replies) {
                JsonObject reply = element.getAsJsonObject();
                if (!reply.has("reply_id") || reply.get("reply_id").getAsInt() == 0) {
                    reply.addProperty("reply_id", nextId());
                }
                // A new answer waits for review (2); an image list has one state per image.
                if (!reply.has("is_allow") || reply.get("is_allow").getAsString().isEmpty()) {
                    String content = reply.has("content") ? reply.get("content").getAsString() : "";
                    String state = "2";
                    if ("images_url".equals(reply.has("name") ? reply.get("name").getAsString() : "")) {
                        state = content.isEmpty() ? "" : String.join(",", java.util.Collections.nCopies(content.split(",").length, "2"));
                    }
                    reply.addProperty("is_allow", state);
                }
                question.reply.add(reply);
            }
            question.is_allow = 1;
            return ApiServer.Reply.ok("ok");
        });
        // QuestionViewModel.loadQuestionString: the whole enclosure is handed in
        server.route("POST", "app/v2.1/attachSubmit", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Enclosure enclosure = enclosures(call.user).get(intParam(call, "id"));
            if (enclosure == null) return ApiServer.Reply.error(404, "附件不存在");
            if (enclosure.submitted) return ApiServer.Reply.error(CLOSED, "补充附件已提交");
            for (Question question : enclosure.questions) {
                if (!complete(question)) return ApiServer.Reply.error(400, "请完成所有问题");
            }
            enclosure.submitted = true;
            return ApiServer.Reply.ok("ok");
        });
        // UploadViewModel.uploadImages: the files are kept and their urls returned, comma-joined
        server.route("POST", "app/v2.1/attachUpload", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<ApiServer.Part> files = call.files(null);
            if (files.isEmpty()) return ApiServer.Reply.error(400, "请选择图片");
            StringBuilder urls = new StringBuilder();
            for (ApiServer.Part file : files) {
                if (urls.length() > 0) urls.append(',');
                urls.append(store(server, call.user, file));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("images", urls.toString());
            return ApiServer.Reply.ok(data);
        });
        // BodyViewModel.uploadBody: extra images and a remark for an order
        server.route("POST", "app/v2.1/attachMore", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            List<String> urls = new ArrayList<>();
            for (ApiServer.Part file : call.files(null)) urls.add(store(server, call.user, file));
            String remark = call.param("remark");
            if (urls.isEmpty() && (remark == null || remark.trim().isEmpty())) {
                return ApiServer.Reply.error(400, "请上传图片或填写说明");
            }
            Map<String, Object> material = new LinkedHashMap<>();
            material.put("order_id", call.param("order_id"));
            material.put("remark", remark == null ? "" : remark);
            material.put("images", urls);
            material(call.user).add(material);
            return ApiServer.Reply.ok("ok");
        });
        // BankInfoViewModel.loadBankInfo: the payee form with what was saved
        server.route("GET", "app/v2.1/bankInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            Bank bank = banks(call.user).get(intParam(call, "id"));
            if (bank == null) return ApiServer.Reply.error(404, "收款信息不存在");
            List<Map<String, Object>> detail = new ArrayList<>();
            for (BankField field : bank.fields) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("content", field.content);
                item.put("explain", field.explain);
                item.put("id", field.id);
                item.put("is_allow", field.is_allow);
                item.put("name", field.name);
                item.put("order_bank_id", bank.id);
                detail.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detail", detail);
            data.put("explain", bank.explain);
            data.put("id", bank.id);
            data.put("remark", bank.remark);
            data.put("type", 1);
            data.put("user_remark", bank.user_remark);
            return ApiServer.Reply.ok(data);
        });
        // BankInfoViewModel.saveBankInfo: every field must be filled
        server.route("POST", "app/v2.1/bankInfo", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            JsonObject param = JsonParser.parseString(call.body).getAsJsonObject();
            Bank bank = banks(call.user).get(param.get("order_bank_id").getAsInt());
            if (bank == null) return ApiServer.Reply.error(404, "收款信息不存在");
            Map<Integer, String> contents = new LinkedHashMap<>();
            for (JsonElement element : param.getAsJsonArray("content")) {
                JsonObject item = element.getAsJsonObject();
                contents.put(item.get("id").getAsInt(), item.get("content").getAsString());
            }
            for (BankField field : bank.fields) {
                String content = contents.get(field.id);
                if (field.is_allow != 1 && (content == null || content.trim().isEmpty())) {
                    return ApiServer.Reply.error(400, "请填写" + field.name);
                }
            }
            for (BankField field : bank.fields) {
                if (field.is_allow == 1) continue;
                field.content = contents.get(field.id);
                field.is_allow = 2;
            }
            bank.user_remark = param.has("remark") ? param.get("remark").getAsString() : "";
            return ApiServer.Reply.ok("ok");
        });
    }

    private static final Map<String, byte[]> FILES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Keeps an uploaded file and gives its url. */
    private static String store(ApiServer server, ApiServer.User user, ApiServer.Part file) {
        String name = user.id + "_" + nextId() + "_" + file.filename;
        FILES.put(name, file.bytes);
        return server.url() + "uploads/attach/" + name;
    }
}
