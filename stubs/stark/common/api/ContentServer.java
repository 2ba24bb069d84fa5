/*
 * Small working replacement for the content server behind the house framework's API (not to be
 * had): a local HTTP server that answers GET /v2/api/tag/getTagResourceList/<tag>?page=&pageSize=
 * with that page of the tag's items in the app's data file (assets/stk_resources.json:
 * {"<tag>": [{"id", "name", "desc"}]}), GET /res/<id> with the item's page, and GET /img/<id>.png
 * with a plain placeholder cover (assets/stk_cover.png, one solid colour) for an item the file
 * holds; other paths get 404. Each item's read_url and thumbnail point back at this server.
 */
package stark.common.api;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ContentServer {
    public static final int DEFAULT_PORT = 8765;
    private static final String LIST_PATH = "/v2/api/tag/getTagResourceList/";
    private final HttpServer server;
    private final JsonObject tags;
    private final byte[] cover;

    private ContentServer(HttpServer server, JsonObject tags, byte[] cover) {
        this.server = server;
        this.tags = tags;
        this.cover = cover;
    }

    /** Serves the app's data file on 127.0.0.1:port (0: any free port). */
    public static ContentServer start(Context context, int port) throws IOException {
        JsonObject tags;
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("stk_resources.json"), StandardCharsets.UTF_8)) {
            tags = JsonParser.parseReader(reader).getAsJsonObject();
        }
        byte[] cover;
        try (InputStream in = context.getAssets().open("stk_cover.png")) {
            cover = ConvertUtils.inputStream2Bytes(in);
        }
        ContentServer content = new ContentServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), tags, cover);
        content.server.createContext("/", content::handle);
        content.server.start();
        return content;
    }

    /** e.g. http://127.0.0.1:8765, the value for the setting StkApi.BASE_PROPERTY */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        if (path.startsWith(LIST_PATH) && tags.has(path.substring(LIST_PATH.length()))) {
            JsonArray items = tags.getAsJsonArray(path.substring(LIST_PATH.length()));
            int page = Math.max(1, param(query, "page", 1));
            int size = Math.max(1, param(query, "pageSize", 10));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
                JsonObject item = items.get(i).getAsJsonObject().deepCopy();
                String id = item.get("id").getAsString();
                item.addProperty("read_url", baseUrl() + "/res/" + id);
                JsonArray thumbnails = new JsonArray();
                thumbnails.add(baseUrl() + "/img/" + id + ".png");
                item.add("thumbnail_url_list", thumbnails);
                data.add(item);
            }
            JsonObject ret = new JsonObject();
            ret.addProperty("code", 0);
            ret.addProperty("msg", "");
            ret.add("data", data);
            send(exchange, 200, "application/json", ret.toString());
        } else if (path.startsWith("/res/") && find(path.substring(5)) != null) {
            JsonObject item = find(path.substring(5));
            send(exchange, 200, "text/html", "<html><body><h1>" + item.get("name").getAsString() + "</h1><p>"
                    + item.get("desc").getAsString() + "</p></body></html>");
        } else if (path.startsWith("/img/") && path.endsWith(".png") && find(path.substring(5, path.length() - 4)) != null) {
            send(exchange, 200, "image/png", cover);
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    private JsonObject find(String id) {
        for (String tag : tags.keySet()) {
            for (JsonElement item : tags.getAsJsonArray(tag)) {
                if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static int param(String query, String name, int fallback) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    try {
                        return Integer.parseInt(kv[1]);
                    } catch (NumberFormatException e) {
                        return fallback;
                    }
                }
            }
        }
        return fallback;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
