package fedup.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's API server, which can't be had: a small in-memory HTTP server on
 * 127.0.0.1 that answers the app's JSON envelope {code, message, data} (success = 200) and knows
 * the user by the {@code Token} header. Each area adds its endpoints to the route table with
 * {@link #route}; a start or a test creates users with {@link #createUser}. Point the app at it
 * with the system property {@code fedup.api.url} = {@link #url()}.
 */
public final class ApiServer {

    /** Success code of the envelope. */
    public static final int OK = 200;
    /** Code for a token the server does not know: the app logs out. */
    public static final int UNAUTHORIZED = 401;

    /** A request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        /** The user of the Token header, or null. */
        public final User user;
        /** The parts of a multipart body, in order (files and fields). */
        public final List<Part> parts;

        Call(String method, String path, Map<String, String> query, Map<String, String> form,
             String body, User user, List<Part> parts) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.user = user;
            this.parts = parts;
        }

        /** A query, form or multipart text parameter. */
        public String param(String name) {
            String value = query.get(name);
            if (value == null) value = form.get(name);
            if (value == null) {
                for (Part part : parts) {
                    if (part.name.equals(name) && part.filename == null) return part.text();
                }
            }
            return value;
        }

        /** The files sent under this name (all of them when name is null). */
        public List<Part> files(String name) {
            List<Part> files = new ArrayList<>();
            for (Part part : parts) {
                if (part.filename != null && (name == null || part.name.equals(name))) files.add(part);
            }
            return files;
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        /** The file name, or null for a plain field. */
        public final String filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** An envelope to send: code, message and data (any object Gson can write). */
    public static final class Reply {
        public final int code;
        public final String message;
        public final Object data;
        /** For a stream: the data of each server-sent event, sent as text/event-stream; else null. */
        public final List<String> events;

        public Reply(int code, String message, Object data) {
            this(code, message, data, null);
        }

        private Reply(int code, String message, Object data, List<String> events) {
            this.code = code;
            this.message = message;
            this.data = data;
            this.events = events;
        }

        /** A stream of server-sent events instead of an envelope. */
        public static Reply stream(List<String> events) {
            return new Reply(OK, "success", null, events);
        }

        public static Reply ok(Object data) {
            return new Reply(OK, "success", data);
        }

        public static Reply error(int code, String message) {
            return new Reply(code, message, null);
        }
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** A user held in memory. */
    public static final class User {
        public final String id;
        public String name;
        public String nickname;
        /** Plain phone number and area code; the app gets them AES-encrypted. */
        public String phone;
        public String areaCode;
        public String areaName = "";
        public String email = "";
        public int sex;
        public String headimg = "";
        /** What each area keeps for this user. */
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        User(String id, String name, String phone, String areaCode) {
            this.id = id;
            this.name = name;
            this.nickname = name;
            this.phone = phone;
            this.areaCode = areaCode;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private int nextUserId = 1000;
    private HttpServer server;

    /** Verification codes sent by SMS, by plain phone number: what the user reads on the phone. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** The page each short link leads to, as a browser opening the link would find. */
    public final Map<String, String> shortLinks = new ConcurrentHashMap<>();
    /** Announcement text that the welcome screen shows. */
    public String announcement = "Welcome to Fedup.";
    /** User agreement text. */
    public String agreement = "User agreement of Fedup.";
    /** The newest version the server publishes ("" while none is published), whether it is a must, and its package. */
    public volatile String latestVersion = "";
    public volatile boolean latestIsMust;
    public volatile String latestApk = "";

    /** The route classes of each area; each has a static register(ApiServer). */
    private static final String[] AREAS = {"StartRoutes", "LoginRoutes", "HomeRoutes",
            "ComplaintRoutes", "AttachmentRoutes", "RoastRoutes", "CommunityRoutes", "MineRoutes",
            "VipRoutes", "WidgetRoutes", "PhotoRoutes"};

    public ApiServer() {
        for (String area : AREAS) {
            try {
                Class.forName("fedup.server." + area).getDeclaredMethod("register", ApiServer.class)
                        .invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that area has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
    }

    /** Adds or replaces the handler of METHOD + path (the path without the leading "/api/"). */
    /** What the app asked, in order: method, path and the envelope code of the answer. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The handler of METHOD + path, so that a test that replaces it can put it back. */
    public Handler handler(String method, String path) {
        return routes.get(method + " " + path);
    }

    /** Creates a user and logs it in: the returned token is what the app sends as Token. */
    public synchronized String createUser(String name, String phone, String areaCode) {
        User user = new User(String.valueOf(nextUserId++), name, phone, areaCode);
        users.put(user.id, user);
        return login(user);
    }

    /** A new token for this user. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public User userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The user with this plain phone number (and area code), or null. */
    public User userOfPhone(String areaCode, String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone) && areaCode.equals(user.areaCode)) return user;
        }
        return null;
    }

    /** Removes the user and every token of it: its login no longer works. */
    public void delete(User user) {
        users.remove(user.id);
        tokens.values().removeIf(u -> u == user);
    }

    public User user(String id) {
        return users.get(id);
    }

    /** Every user the server holds. */
    public java.util.Collection<User> users() {
        return users.values();
    }

    /** Starts on 127.0.0.1 on a free port. */
    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("api/")) path = path.substring(4);
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = contentType != null
                    && contentType.startsWith("application/x-www-form-urlencoded")
                    ? parseQuery(body) : new LinkedHashMap<>();
            Call call = new Call(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), form, body,
                    userOfToken(exchange.getRequestHeaders().getFirst("Token")),
                    contentType != null && contentType.startsWith("multipart/")
                            ? parseMultipart(raw, contentType) : new ArrayList<>());
            Handler handler = routes.get(call.method + " " + path);
            reply = handler == null ? Reply.error(404, "Not found: " + path) : handler.handle(call);
            requests.add(call.method + " " + path + " " + reply.code);
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e.getMessage()));
        }
        if (reply.events != null) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (String event : reply.events) {
                    out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code);
        json.addProperty("message", reply.message == null ? "" : reply.message);
        json.add("data", gson.toJsonTree(reply.data));
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static List<Part> parseMultipart(byte[] raw, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the bytes
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headerStart = start + boundary.length() + 2;
            int headerEnd = text.indexOf("\r\n\r\n", headerStart);
            int next = text.indexOf("\r\n" + boundary, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = text.substring(headerStart, headerEnd);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            String filename = headers.contains("filename=")
                    ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            byte[] bytes = java.util.Arrays.copyOfRange(raw, headerEnd + 4, next);
            parts.add(new Part(name, filename, bytes));
            start = next + 2;
        }
        return parts;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
