// Stand-in for the app's backend, for tests and local runs: shared JSON and time helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.TimeZone;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** Builds an object from key/value pairs; values go through Gson, null stays out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        if (v != null) o.add(k, v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        return o;
    }

    static JsonObject parse(String text) {
        try {
            JsonElement e = GSON.fromJson(text == null || text.isBlank() ? "{}" : text, JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException ex) {
            return new JsonObject();
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static long l(JsonObject o, String k) {
        return (long) d(o, k);
    }

    static int i(JsonObject o, String k, int dflt) {
        return s(o, k).isEmpty() ? dflt : i(o, k);
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v.equals("true") || !v.isEmpty() && d(o, k) != 0;
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a(o, k)) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Copies a row without its private keys (those starting with '_'). */
    static JsonObject pub(JsonObject row) {
        JsonObject out = new JsonObject();
        row.entrySet().forEach(en -> {
            if (!en.getKey().startsWith("_")) out.add(en.getKey(), en.getValue().deepCopy());
        });
        return out;
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
    }

    static JsonObject ok(Object data) {
        return obj("code", 0, "data", data, "message", "");
    }

    static JsonObject err(int code, String message) {
        return obj("code", code, "message", message);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** GMT time text, e.g. yyyyMMddHHmmss or yyyyMMddHHmmssSSS as the app reads it. */
    static String gmt(long ms, String fmt) {
        SimpleDateFormat f = new SimpleDateFormat(fmt);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    static String hash(String alg, byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(alg).digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
