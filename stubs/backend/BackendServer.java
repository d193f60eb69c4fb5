// Stand-in for the app's backend, for tests and local runs: one process serving the main API, the image
// server, the web host's /api/v0 calls (all on one HTTP port, dispatched by path) and the websocket chat.
package backend;

import static backend.Json.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    private static volatile boolean billingPaid;
    private static volatile long tokenTtl = 24 * 3_600_000L;
    private static volatile BackendServer current;

    private final Store store = new Store();
    private final Api api = new Api(store);
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Chat chat;

    private BackendServer(int httpPort, int wsPort) throws IOException {
        byte[] seed = seed("seed.json");
        store.load(parse(seed == null ? "{}" : new String(seed, StandardCharsets.UTF_8)));
        String bonus = s(store.cfg, "login_bonus_img_id");
        if (!bonus.isEmpty()) store.blobs.put(bonus, seed(bonus));
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        chat = new Chat(wsPort, api);
        api.chat = chat;
    }

    /** Starts both servers; port 0 picks a free one (see httpPort() / wsPort()). */
    public static BackendServer start(int httpPort, int wsPort) throws IOException {
        BackendServer s = new BackendServer(httpPort, wsPort);
        s.http.start();
        s.chat.start();
        try {
            s.chat.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (s.chat.failure != null) {
            s.stop();
            throw new IOException("websocket port " + wsPort, s.chat.failure);
        }
        current = s;
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return chat.getPort();
    }

    /** Billing stand-in: purchases stay unpaid (nothing here turns this on). */
    static boolean billingPaid() {
        return billingPaid;
    }

    /** Lifetime of new access tokens (tests shorten it to see code 3 and the refresh). */
    public static void setTokenTtlMillis(long ms) {
        tokenTtl = ms;
    }

    static long tokenTtlMillis() {
        return tokenTtl;
    }

    /** Sets one seed config entry (e.g. "banners", "pointback_url") of the last started server to a JSON value. */
    public static void setConfig(String key, String json) {
        current.store.cfg.add(key, com.google.gson.JsonParser.parseString(json));
    }

    /** Operator side: a chat message from one user to another (e.g. the system account's BANNER_MESSAGE), on the last started server. */
    public static void sendMessage(String from, String to, String msgType, String value) {
        current.api.operatorMessage(from, to, msgType, value);
    }

    /** The code fgt_pwd_version_2 / verify_email_by_user "mailed" for an email, on the last started server. */
    public static String lastVerifyCode(String email) {
        BackendServer s = current;
        if (s == null) return null;
        synchronized (s.store) {
            JsonObject row = s.store.get("codes", email);
            return row == null ? null : s(row, "code");
        }
    }

    /** seed.json, or a file beside it that it names (such as the login bonus image); null if not found. */
    private static byte[] seed(String name) throws IOException {
        String path = System.getProperty("backend.seed");
        if (path != null) return Files.readAllBytes(name.equals("seed.json") ? Path.of(path) : Path.of(path).resolveSibling(name));
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
        }
        // Source-root builds do not copy the file beside the classes: look up from the working and class folders.
        for (Path start : new Path[] {Path.of("").toAbsolutePath(), codeDir()})
            for (Path d = start; d != null; d = d.getParent())
                if (Files.exists(d.resolve("stubs/backend/" + name))) return Files.readAllBytes(d.resolve("stubs/backend/" + name));
        System.err.println("backend stand-in: " + name + " not found" + (name.equals("seed.json") ? ", starting empty" : ""));
        return null;
    }

    private static Path codeDir() {
        try {
            return Path.of(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return null;
        }
    }

    /** Path-style calls: "/api=x&token=y&..." with no '?'. */
    private static Map<String, String> pathParams(String rawPath) {
        Map<String, String> p = new HashMap<>();
        for (String kv : rawPath.substring(1).split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) p.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath(), host = ex.getRequestHeaders().getFirst("Host");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject out;
            if (path.startsWith("/api=")) {
                Map<String, String> p = pathParams(path);
                String name = p.getOrDefault("api", "");
                if (name.startsWith("load_")) {
                    byte[] bytes = api.load(p, ex.getRequestHeaders().getFirst("token"));
                    if (bytes == null) {
                        reply(ex, 404, "{\"error\":\"not_found\",\"message\":\"No such file\"}".getBytes(), "application/json");
                    } else {
                        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
                        reply(ex, 200, bytes, type != null ? type : name.equals("load_file") ? "video/mp4" : "application/octet-stream");
                    }
                    return;
                }
                JsonObject params = new JsonObject();
                p.forEach(params::addProperty);
                out = api.handle(name, params, p.get("token"), host, body);
            } else if (path.equals("/api/v0/skyfallpointback/check") || path.equals("/api/v0/purchase/event")) {
                JsonObject b = parse(new String(body, StandardCharsets.UTF_8));
                out = api.handle(path.endsWith("event") ? "purchase_event" : "pointback", b, s(b, "token"), host, null);
            } else if (path.equals("/auth/logout")) {
                out = api.handle("logout", new JsonObject(), bearer, host, null);
            } else if (ex.getRequestMethod().equals("POST") && (path.equals("/") || path.equals("/chat") || path.equals("/ums"))) {
                JsonObject b = parse(new String(body, StandardCharsets.UTF_8));
                out = api.handle(s(b, "api"), b, bearer, host, null);
            } else if (ex.getRequestMethod().equals("GET") && path.contains("purchase")) {
                reply(ex, 200, "<html><body><p>Point purchase is not available here (payment stand-in: unpaid).</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
                return;
            } else {
                reply(ex, 404, GSON.toJson(obj("error", "not_found", "message", "No such path: " + path))
                        .getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            reply(ex, 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, GSON.toJson(obj("error", "server_error", "message", String.valueOf(e.getMessage())))
                    .getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : httpPort == 0 ? 0 : httpPort + 1;
        BackendServer s = start(httpPort, wsPort);
        System.out.println("backend stand-in: http " + s.httpPort() + ", websocket " + s.wsPort());
    }
}
