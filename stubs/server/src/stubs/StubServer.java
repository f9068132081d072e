// Stand-in for the tour-guide backend and its file server (CDN); not the real servers. See the class comment.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the tour-guide backend (REST under /api/, see HistoryApi) and its file server/CDN
 * (/cdn/, see AmazonFileApi), plus the news document the catalogue points at (/news/).
 * Answers come from the data folder: apps/&lt;applicationId&gt;.json (HomeData; tours with
 * "testOnly": true are left out unless test=true), tours/&lt;hmsTourId&gt;.json (TourDetails),
 * files/&lt;amazonFileId&gt; (bytes), news/&lt;name&gt; (Articles), hisync/&lt;woId&gt;.json (track total).
 * "{host}" in JSON is replaced by the request's Host, so the URLs follow the port in use.
 * clientEvent, devices, triggerRemote and hisync requests are kept for reading back; a client event
 * naming a tour the data folder lacks is refused (400).
 * Standalone, with Gson on the class path: java -cp &lt;gson.jar&gt; stubs/server/src/stubs/StubServer.java [port] [dataDir]
 */
public class StubServer {

    /** One request as received; path includes the query string when there is one. */
    public record Received(String method, String path, String body) {
    }

    // Numbers are written back as they were read.
    private static final Gson JSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
    private static final Pattern ROUTE = Pattern.compile("/(api/apps|api/tour|cdn|news)/(\\w[\\w.-]*)");

    private final HttpServer server;
    private final Path dataDir;
    private final List<Received> received = new ArrayList<>();
    private final Set<String> refused = ConcurrentHashMap.newKeySet();
    private final long startedAt = System.currentTimeMillis();

    /** Port 0 binds a free port; see getPort(). */
    public StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer stub = new StubServer(port, dir);
        stub.start();
        System.out.println("StubServer on http://127.0.0.1:" + stub.getPort() + "/ serving " + dir.toAbsolutePath());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** While refused, the file server answers 503 for that file; tour details still declare its length. */
    public void setRefused(String amazonFileId, boolean refuse) {
        if (refuse) {
            refused.add(amazonFileId);
        } else {
            refused.remove(amazonFileId);
        }
    }

    public synchronized List<Received> getReceived() {
        return new ArrayList<>(received);
    }

    public synchronized void clearReceived() {
        received.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + getPort();
            }
            Matcher m = ROUTE.matcher(path);
            if (method.equals("GET") && m.matches()) {
                String kind = m.group(1);
                String id = m.group(2);
                if (kind.equals("cdn")) {
                    Path file = dataDir.resolve("files").resolve(id);
                    send(ex, refused.contains(id) ? 503 : 200, "application/octet-stream",
                            Files.exists(file) && !refused.contains(id) ? Files.readAllBytes(file) : null);
                } else if (kind.equals("news")) {
                    Path file = dataDir.resolve("news").resolve(id);
                    sendJson(ex, Files.exists(file) ? Files.readString(file) : null, host);
                } else if (kind.equals("api/apps")) {
                    sendJson(ex, catalogue(id, "true".equals(query.get("test"))), host);
                } else {
                    sendJson(ex, tour(id, "true".equals(query.get("test"))), host);
                }
                return;
            }
            if (method.equals("GET") && path.equals("/api/hisync/syncRequest")) {
                record(ex, "");
                sendJson(ex, hisync(query.get("hmsAppId"), query.get("woId")), host);
            } else if (method.equals("PUT") && path.equals("/api/clientEvent")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                record(ex, body);
                if (knowsTourOf(body)) {
                    sendJson(ex, "{}", host);
                } else {
                    send(ex, 400, null, null);
                }
            } else if (method.equals("POST") && path.equals("/api/triggerRemote")) {
                record(ex, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                sendJson(ex, "{}", host);
            } else if ((method.equals("POST") || method.equals("DELETE")) && path.equals("/api/devices")) {
                record(ex, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                sendJson(ex, "{\"status\":\"OK\"}", host);
            } else if (method.equals("GET") && path.equals("/received")) {
                List<Object> list = new ArrayList<>();
                for (Received r : getReceived()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("method", r.method());
                    item.put("path", r.path());
                    item.put("body", r.body());
                    list.add(item);
                }
                sendJson(ex, JSON.toJson(list), host);
            } else {
                send(ex, 404, null, null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, null, null);
        } finally {
            ex.close();
        }
    }

    private synchronized void record(HttpExchange ex, String body) {
        String query = ex.getRequestURI().getRawQuery();
        String path = ex.getRequestURI().getPath() + (query == null ? "" : "?" + query);
        received.add(new Received(ex.getRequestMethod(), path, body));
    }

    @SuppressWarnings("unchecked")
    private String catalogue(String applicationId, boolean test) throws IOException {
        Map<String, Object> app = readJson("apps", applicationId + ".json");
        if (app == null) {
            return null;
        }
        Iterator<Object> tours = ((List<Object>) app.get("tours")).iterator();
        while (tours.hasNext()) {
            Map<String, Object> tour = (Map<String, Object>) tours.next();
            if (Boolean.TRUE.equals(tour.remove("testOnly")) && !test) {
                tours.remove();
            }
        }
        return JSON.toJson(app);
    }

    @SuppressWarnings("unchecked")
    private String tour(String hmsTourId, boolean test) throws IOException {
        Map<String, Object> details = readJson("tours", hmsTourId + ".json");
        if (details == null || !test && isTestOnly(hmsTourId)) {
            return null;
        }
        // Declared lengths drive the app's download progress, so they are taken from the files.
        for (Object info : ((Map<String, Object>) details.get("contentMap")).values()) {
            Path file = dataDir.resolve("files").resolve((String) ((Map<String, Object>) info).get("amazonFileId"));
            ((Map<String, Object>) info).put("length", Files.exists(file) ? Files.size(file) : 0);
        }
        return JSON.toJson(details);
    }

    @SuppressWarnings("unchecked")
    private boolean isTestOnly(String hmsTourId) throws IOException {
        try (var apps = Files.list(dataDir.resolve("apps"))) {
            for (Path p : (Iterable<Path>) apps::iterator) {
                for (Object t : (List<Object>) ((Map<String, Object>) JSON.fromJson(Files.readString(p), Object.class)).get("tours")) {
                    Map<String, Object> tour = (Map<String, Object>) t;
                    if (hmsTourId.equals(tour.get("hmsTourId")) && Boolean.TRUE.equals(tour.get("testOnly"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A client event naming a tour is taken only for a tour this backend serves. */
    @SuppressWarnings("unchecked")
    private boolean knowsTourOf(String event) throws IOException {
        Object tour = ((Map<String, Object>) JSON.fromJson(event, Object.class)).get("hmsTourId");
        return tour == null || "".equals(tour) || readJson("tours", tour + ".json") != null;
    }

    /** Position in the work order's track as if it had looped since the server started. */
    private String hisync(String hmsAppId, String woId) throws IOException {
        if (hmsAppId == null || woId == null || !woId.matches("\\w+")
                || !Files.exists(dataDir.resolve("apps").resolve(hmsAppId + ".json"))) {
            return null;
        }
        Map<String, Object> sync = readJson("hisync", woId + ".json");
        if (sync == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        long total = ((Number) sync.get("total")).longValue();
        sync.put("elapsed", (now - startedAt) % total);
        sync.put("msSince1970byHiSync", now);
        sync.put("woId", woId);
        return JSON.toJson(sync);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> readJson(String folder, String name) throws IOException {
        if (!name.matches("\\w[\\w.-]*")) {
            return null;
        }
        Path file = dataDir.resolve(folder).resolve(name);
        return Files.exists(file) ? (Map<String, Object>) JSON.fromJson(Files.readString(file), Object.class) : null;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** A null JSON text means not found. */
    private static void sendJson(HttpExchange ex, String json, String host) throws IOException {
        send(ex, 200, "application/json; charset=utf-8",
                json == null ? null : json.replace("{host}", host).getBytes(StandardCharsets.UTF_8));
    }

    /** A null body answers 404 when the status is 200. */
    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (body == null) {
            status = status == 200 ? 404 : status;
            body = new byte[0];
        }
        if (contentType != null && body.length > 0) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
