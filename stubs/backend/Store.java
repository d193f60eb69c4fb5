// Stand-in for the app's backend, for tests and local runs: the in-memory data (named tables of rows).
package backend;

import static backend.Json.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Every table maps an id (or "a|b" for a pair) to a JSON row. Callers hold the store's lock. */
final class Store {
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    JsonObject cfg = new JsonObject();
    private long seq = 1000;

    String next(String prefix) {
        return prefix + (++seq);
    }

    Map<String, JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new LinkedHashMap<>());
    }

    JsonObject get(String table, String id) {
        return t(table).get(id);
    }

    JsonObject put(String table, String id, JsonObject row) {
        t(table).put(id, row);
        return row;
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        return new ArrayList<>(t(table).values().stream().filter(p).toList());
    }

    JsonObject find(String table, String key, String value) {
        if (value.isEmpty()) return null;
        return t(table).values().stream().filter(r -> value.equals(s(r, key))).findFirst().orElse(null);
    }

    // Pairs: follows, blocks, likes, memos, footprints, spent points, hidden conversations.
    static String k(String a, String b) {
        return a + "|" + b;
    }

    boolean has(String table, String a, String b) {
        return t(table).containsKey(k(a, b));
    }

    JsonObject link(String table, String a, String b) {
        return t(table).computeIfAbsent(k(a, b), x -> obj("a", a, "b", b, "time", now()));
    }

    void unlink(String table, String a, String b) {
        t(table).remove(k(a, b));
    }

    /** Rows of a pair table whose side ("a" or "b") is id, newest first. */
    List<JsonObject> side(String table, String side, String id) {
        List<JsonObject> out = rows(table, r -> id.equals(s(r, side)));
        out.sort((x, y) -> Long.compare(l(y, "time"), l(x, "time")));
        return out;
    }

    double cfg(String key) {
        return d(cfg, key);
    }

    JsonObject user(String id) {
        return get("users", id);
    }

    JsonObject userByToken(String token) {
        JsonObject row = token == null ? null : get("tokens", token);
        if (row == null || l(row, "exp") < now()) return null;
        JsonObject u = user(s(row, "user_id"));
        return u == null || b(u, "_deact") ? null : u;
    }

    JsonObject newUser(String id) {
        long t = now();
        return obj("user_id", id, "user_name", "", "email", "", "fb_id", "", "gender", 0, "bir", "", "about", "",
                "ava_id", "", "trouble_tags", List.of(), "advice_styles", List.of(), "special_fortune", List.of(),
                "target_user2", new JsonObject(), "user_type", 0, "application_name", "garlanor",
                "application_id", "garlanor", "reg_date", gmt(t, "yyyyMMddHHmmss"), "last_online", t, "point", 0.0,
                "chat_price", 0.0, "unlocked_msg", 0.0, "unlocked_file", 0.0, "certified", 0, "user_level", -1,
                "user_status", 0, "stealth", false, "title", "", "finish_register_flag", 1,
                "calling_setting", obj("received", true),
                "_noti", obj("chat", 0, "andg_alt", 1, "noti_buzz", 1, "online_alert", 1));
    }

    static String sha1(String text) {
        return hash("SHA-1", text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Loads seed.json: {"config":{...}, "users":[...], "buzz":[...]}; a plain "password" becomes its SHA-1. */
    void load(JsonObject seed) {
        cfg = o(seed, "config");
        for (JsonElement e : a(seed, "users")) {
            JsonObject src = e.getAsJsonObject(), u = newUser(s(src, "user_id"));
            src.entrySet().forEach(en -> u.add(en.getKey(), en.getValue().deepCopy()));
            if (src.has("password")) u.addProperty("_pwd", sha1(s(src, "password")));
            u.remove("password");
            u.addProperty("last_online", now() - (long) (d(src, "hours_ago") * 3_600_000L));
            u.remove("hours_ago");
            put("users", s(u, "user_id"), u);
        }
        for (JsonElement e : a(seed, "buzz")) {
            JsonObject bz = e.getAsJsonObject().deepCopy();
            long t = now() - (long) (d(bz, "hours_ago") * 3_600_000L);
            bz.remove("hours_ago");
            bz.addProperty("_time", t);
            bz.addProperty("buzz_time", gmt(t, "yyyyMMddHHmmss"));
            if (!bz.has("buzz_id")) bz.addProperty("buzz_id", next("b"));
            put("buzz", s(bz, "buzz_id"), bz);
        }
    }
}
