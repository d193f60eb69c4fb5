// Stand-in for the app's backend, for tests and local runs: the websocket chat server.
package backend;

import static backend.Json.*;

import com.google.gson.JsonObject;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/** The first message (AUTH2 with the access token) binds a socket to its user; later ones go to Api.chat. */
final class Chat extends WebSocketServer {
    private final Api api;
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    final CountDownLatch started = new CountDownLatch(1);
    volatile Exception failure;

    Chat(int port, Api api) {
        super(new InetSocketAddress(port));
        this.api = api;
        setReuseAddr(true);
    }

    void send(String userId, JsonObject message) {
        String text = GSON.toJson(message);
        sockets.getOrDefault(userId, Set.of()).forEach(ws -> {
            if (ws.isOpen()) ws.send(text);
        });
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        JsonObject m;
        try {
            m = parse(text);
        } catch (RuntimeException e) {
            return;
        }
        if (s(m, "msgType").equals("AUTH2")) {
            JsonObject u;
            synchronized (api.st) {
                u = api.st.userByToken(s(m, "value"));
            }
            String uid = s(u, "user_id");
            if (u != null) {
                drop(ws);
                ws.setAttachment(uid);
                sockets.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet()).add(ws);
            }
            ws.send(GSON.toJson(obj("id", s(m, "id"), "from", "server", "to", uid, "msgType", "AUTH2",
                    "value", u != null ? "s" : "f", "serverTime", now())));
        } else if (ws.getAttachment() != null) {
            api.chat(ws.getAttachment(), m);
        }
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
        drop(ws);
    }

    private void drop(WebSocket ws) {
        Set<WebSocket> set = ws.getAttachment() == null ? null : sockets.get(ws.<String>getAttachment());
        if (set != null) set.remove(ws);
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake handshake) {
    }

    @Override
    public void onError(WebSocket ws, Exception e) {
        System.err.println("chat: " + e);
        if (ws == null) failure = e;
        started.countDown();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
