package fedup.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The endpoints behind sharing: short links made for the shared pages (one per link, resolved by
 * its code) and the shares each user made, which earn task points.
 */
final class WidgetRoutes {

    private WidgetRoutes() {
    }

    /** Short links with the page each leads to, and the link of each page. */
    private static final class ShortLinks {
        /** The server's short links, each with the page it leads to. */
        final Map<String, String> byLink;
        final Map<String, String> linkOf = new ConcurrentHashMap<>();

        ShortLinks(Map<String, String> byLink) {
            this.byLink = byLink;
        }

        synchronized String shorten(String url) {
            String link = linkOf.get(url);
            if (link == null) {
                link = "https://s.example/" + Integer.toString(byLink.size() + 1000, 36);
                byLink.put(link, url);
                linkOf.put(url, link);
            }
            return link;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Integer> shares(ApiServer.User user) {
        return (List<Integer>) user.data.computeIfAbsent("shares", k -> new CopyOnWriteArrayList<Integer>());
    }

    static void register(ApiServer server) {
        ShortLinks links = new ShortLinks(server.shortLinks);

        // FlightApi.getShortUrl: the short link of a shared page
        server.route("GET", "common/shortUrl", call -> {
            String url = call.param("url");
            if (url == null || url.isEmpty()) return ApiServer.Reply.error(400, "url不能为空");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("short_url", links.shorten(url));
            return ApiServer.Reply.ok(data);
        });
        // FlightApi.recordShareWithId / recordShare: a share made (id 0 when none is given)
        server.route("POST", "integral/share", call -> {
            if (call.user == null) return ApiServer.Reply.error(ApiServer.UNAUTHORIZED, "未授权");
            String id = call.param("id");
            shares(call.user).add(id == null || id.isEmpty() ? 0 : Integer.parseInt(id));
            return ApiServer.Reply.ok("");
        });
    }
}
