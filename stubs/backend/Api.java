// Stand-in for the app's backend, for tests and local runs: one handler method per `api` command.
package backend;

import static backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.BreakIterator;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * A handler is the method named exactly like the command: {@code JsonObject name(Req r)}. Everything runs under the
 * store's lock. Result codes are the ones the app reacts to; 1 is a plain failure with a message.
 */
final class Api {
    static final int ERR = 1, TOKEN = 3, NO_FB = 10, LOGIN = 12, TAKEN = 14, BAD_CODE = 15, INVALID_REFRESH = 20,
            BLOCKED = 60, UNLOCK_FIRST = 63, DEACT = 69, NO_POINT = 70, DONE = 99, UNLOCKED = 111;
    static final String TS = "yyyyMMddHHmmssSSS", DAY = "yyyyMMddHHmmss";
    private static final Set<String> OPEN = Set.of("reg", "login_version_2", "refresh_token", "fgt_pwd_version_2",
            "chg_pwd_fgt_version_2", "check_application_version", "static_page", "get_point_setting",
            "install_application", "check_ip_emulator");
    private static final String[] PROFILE = {"user_name", "about", "gender", "bir", "trouble_tags", "advice_styles",
            "title", "ava_id", "province", "birth_time", "constellation", "blood_type", "marital_status", "target_user2",
            "target_province", "target_birth_time", "target_blood_type", "target_marital_status", "target_user_name",
            "target_gender", "target_birthday", "target_constellation", "target_relationship"};
    private static final Random RANDOM = new Random();

    final Store st;
    Chat chat;

    static final class Req {
        JsonObject b, me;
        String token, host;
        byte[] raw;
    }

    Api(Store st) {
        this.st = st;
    }

    JsonObject handle(String api, JsonObject body, String token, String host, byte[] raw) {
        Method m;
        try {
            m = Api.class.getDeclaredMethod(api, Req.class);
            if (Modifier.isPrivate(m.getModifiers())) throw new NoSuchMethodException(api);
        } catch (NoSuchMethodException e) {
            return err(ERR, "Unknown api: " + api);
        }
        synchronized (st) {
            Req r = new Req();
            r.b = body;
            r.token = token;
            r.host = host;
            r.raw = raw;
            r.me = st.userByToken(token);
            if (r.me == null && !OPEN.contains(api)) return err(TOKEN, "Token expired");
            if (r.me != null) r.me.addProperty("last_online", now());
            try {
                return (JsonObject) m.invoke(this, r);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }

    // ---- shared helpers ----

    private JsonObject user(String id) {
        return st.user(id);
    }

    private static String id(JsonObject u) {
        return s(u, "user_id");
    }

    private static boolean live(JsonObject u) {
        return u != null && !b(u, "_deact");
    }

    private boolean blocked(String a, String b) {
        return st.has("blocks", a, b) || st.has("blocks", b, a);
    }

    private static <T> List<T> page(List<T> list, JsonObject b, int take) {
        int skip = Math.max(0, i(b, "skip")), n = Math.max(0, i(b, "take", i(b, "limit", take)));
        return skip >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(skip, Math.min(list.size(), skip + n)));
    }

    private static <T> T last(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static String part(JsonObject m, int i) {
        String[] p = s(m, "content").split("\\|", -1);
        return p.length > i ? p[i] : "";
    }

    private List<JsonObject> cfgList(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a(st.cfg, key)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private String[] issue(JsonObject u) {
        String tok = UUID.randomUUID().toString().replace("-", ""), rt = UUID.randomUUID().toString().replace("-", "");
        st.put("tokens", tok, obj("user_id", id(u), "exp", now() + BackendServer.tokenTtlMillis()));
        st.put("refresh", rt, obj("user_id", id(u)));
        return new String[] {tok, rt};
    }

    private void revoke(String uid) {
        st.t("tokens").values().removeIf(r -> uid.equals(s(r, "user_id")));
        st.t("refresh").values().removeIf(r -> uid.equals(s(r, "user_id")));
    }

    /** The account data login, register, refresh and password reset answer with, with fresh tokens. */
    private JsonObject account(JsonObject u) {
        String[] t = issue(u);
        JsonObject d = card(u, u);
        put(d, "token", t[0]);
        put(d, "refresh_token", t[1]);
        put(d, "backlst", st.side("blocks", "a", id(u)).stream().map(x -> s(x, "b")).toList());
        put(d, "chat_num", conversations(id(u)).size());
        put(d, "comment_buzz_pnt", st.cfg("comment_buzz_point"));
        put(d, "reg_pnt", st.cfg("first_register_point"));
        put(d, "save_img_pnt", st.cfg("save_image_point"));
        put(d, "is_verify", !s(u, "email").isEmpty());
        put(d, "is_finish_register", 1);
        put(d, "show_tutorial", false);
        put(d, "login_bonus_img_id", "");
        return d;
    }

    private JsonObject loginResp(JsonObject u) {
        JsonObject o = ok(account(u));
        o.addProperty("is_approve_term", b(u, "_term"));
        return o;
    }

    private boolean spend(JsonObject u, double price, String partner) {
        if (price <= 0) return true;
        if (d(u, "point") < price) return false;
        u.addProperty("point", d(u, "point") - price);
        u.addProperty("_spent", true);
        JsonObject row = st.link("spent", id(u), partner);
        row.addProperty("point", d(row, "point") + price);
        return true;
    }

    private void notify(String to, JsonObject actor, int type, String buzzId, String content) {
        if (to.equals(id(actor))) return;
        String nid = st.next("n");
        st.put("notis", nid, obj("push_id", nid, "noti_type", type, "noti_user_id", id(actor),
                "noti_user_name", s(actor, "user_name"), "noti_image_id", s(actor, "ava_id"),
                "application_name", s(actor, "application_name"), "noti_buzz_id", buzzId, "content", content,
                "time", gmt(now(), DAY), "title", "", "url", "", "image_url", "", "in_call", false, "point", 0,
                "_to", to));
    }

    private List<JsonObject> notis(String uid, boolean unreadOnly, int type) {
        return st.rows("notis", n -> uid.equals(s(n, "_to")) && !(unreadOnly && b(n, "_read"))
                && (type < 0 || i(n, "noti_type") == type));
    }

    private static int age(String bir) {
        try {
            return Period.between(LocalDate.parse(bir.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private List<JsonObject> reviewsOf(String uid) {
        List<JsonObject> list = st.rows("reviews", x -> uid.equals(s(x, "_to")) && !b(x, "is_skip"));
        Collections.reverse(list);
        return list;
    }

    private JsonObject review(JsonObject x) {
        JsonObject from = user(s(x, "_from"));
        return obj("created_at", l(x, "created_at"), "rate", i(x, "rate"), "friend_id", id(from),
                "firend_name", s(from, "user_name"), "gender", i(from, "gender"), "bir", s(from, "bir"),
                "content", s(x, "content"), "ava_id", s(from, "ava_id"));
    }

    /** How many people this user has written to. */
    private int replied(String uid) {
        return (int) st.rows("msgs", m -> uid.equals(s(m, "_from"))).stream().map(m -> s(m, "_to")).distinct().count();
    }

    private static JsonObject rank() {
        JsonObject r = new JsonObject();
        for (String p : new String[] {"day", "week", "month", "day_new", "week_new", "month_new"}) r.addProperty("current_" + p + "_rank", -1);
        return r;
    }

    /** A user as another user (or the user itself) sees it: profile plus counts from the stored data. */
    private JsonObject card(JsonObject u, JsonObject viewer) {
        String uid = id(u), me = id(viewer);
        boolean self = uid.equals(me);
        JsonObject c = pub(u);
        if (!self) {
            c.remove("email");
            c.remove("fb_id");
            c.addProperty("point", 0);
        } else {
            put(c, "masked_pwd", s(u, "_pwd").isEmpty() ? "" : "********");
        }
        List<JsonObject> reviews = reviewsOf(uid), talk = self ? List.of() : talk(me, uid);
        put(c, "age", age(s(u, "bir")));
        put(c, "is_fav", st.has("follows", me, uid) ? 1 : 0);
        put(c, "total_reviews", reviews.size());
        put(c, "total_rates", reviews.stream().mapToInt(x -> i(x, "rate")).sum());
        put(c, "received_reply", replied(uid));
        put(c, "fav_num", st.side("follows", "a", uid).size());
        put(c, "fvt_num", st.side("follows", "b", uid).size());
        put(c, "checkout_num", st.side("footprints", "b", uid).size());
        put(c, "buzz_number", st.rows("buzz", z -> uid.equals(s(z, "user_id"))).size());
        put(c, "is_contacted", !talk.isEmpty());
        put(c, "last_chat_time", talk.isEmpty() ? 0 : l(last(talk), "_time"));
        put(c, "unread_num", unread(me, self ? null : uid).size());
        put(c, "unpaid_fee_messages", locked(me, self ? null : uid).size());
        put(c, "memo", s(st.get("memos", Store.k(me, uid)), "memo"));
        put(c, "verified", i(u, "certified") == 1);
        put(c, "rank", rank());
        put(c, "hall_fame", b(u, "_hall_fame"));
        put(c, "in_call", false);
        put(c, "lst_public_image", st.rows("images", x -> uid.equals(s(x, "user_id")) && i(x, "img_cat") == 1).stream()
                .map(x -> obj("img_id", s(x, "image_id"), "upload_time", l(x, "upload_time"))).toList());
        put(c, "noti_num", self ? notis(uid, true, -1).size() : 0);
        put(c, "have_purchase", !paid(uid).isEmpty());
        put(c, "is_first_send_msg", b(u, "_rep_send"));
        put(c, "is_first_spend_point", b(u, "_rep_spend"));
        return c;
    }

    // ---- messages ----

    private boolean visible(String me, JsonObject m) {
        String other = me.equals(s(m, "_from")) ? s(m, "_to") : s(m, "_from");
        return l(m, "_time") > l(st.get("hidden", Store.k(me, other)), "time");
    }

    /** The messages between me and other that I still see, oldest first. */
    private List<JsonObject> talk(String me, String other) {
        return st.rows("msgs", m -> (me.equals(s(m, "_from")) && other.equals(s(m, "_to"))
                || other.equals(s(m, "_from")) && me.equals(s(m, "_to"))) && visible(me, m));
    }

    private List<JsonObject> unread(String me, String from) {
        return st.rows("msgs", m -> me.equals(s(m, "_to")) && (from == null || from.equals(s(m, "_from")))
                && s(m, "read_time").isEmpty() && visible(me, m));
    }

    private List<JsonObject> locked(String me, String from) {
        return st.rows("msgs", m -> me.equals(s(m, "_to")) && (from == null || from.equals(s(m, "_from"))) && !b(m, "unlocked"));
    }

    private static JsonObject msgView(JsonObject m, String me) {
        JsonObject v = pub(m);
        boolean own = me.equals(s(m, "_from"));
        v.addProperty("is_own", own);
        if (own) v.addProperty("unlocked", true);
        return v;
    }

    /** Characters the app charges for: grapheme clusters without white space. */
    private static int chars(String text) {
        BreakIterator it = BreakIterator.getCharacterInstance(Locale.ROOT);
        it.setText(text.replaceAll("[\\s\u3000]", ""));
        int n = 0;
        for (it.first(); it.next() != BreakIterator.DONE; ) n++;
        return n;
    }

    /** A websocket message from an authenticated user (see Chat). */
    void chat(String from, JsonObject m) {
        synchronized (st) {
            String type = s(m, "msgType"), to = s(m, "to"), val = s(m, "value");
            JsonObject fu = user(from), tu = user(to);
            if (!live(fu) || !live(tu)) return;
            fu.addProperty("last_online", now());
            JsonObject relay = obj("id", s(m, "id"), "from", from, "to", to, "msgType", type, "value", val, "serverTime", now());
            if (type.equals("CMD")) {
                if (val.startsWith("block&")) st.link("blocks", from, to);
                else if (val.startsWith("unblock&")) st.unlink("blocks", from, to);
                chat.send(to, relay);
                return;
            }
            if (blocked(from, to)) return;
            switch (type) {
                case "PP", "FREE", "FILE", "TEMPLATE" -> deliver(fu, tu, m);
                case "MDS" -> {
                    String[] p = val.split("\\|", -1);
                    JsonObject msg = st.get("msgs", p[0]);
                    if (p.length > 1 && p[1].equals("rd") && msg != null && from.equals(s(msg, "_to")) && s(msg, "read_time").isEmpty())
                        msg.addProperty("read_time", gmt(now(), TS));
                    chat.send(to, relay);
                }
                case "PRC" -> chat.send(to, relay);
                default -> { }
            }
        }
    }

    /** A message the operator sends in a user's name (see BackendServer.sendMessage), stored and relayed as a chat message is. */
    void operatorMessage(String from, String to, String type, String val) {
        synchronized (st) {
            deliver(user(from), user(to), obj("id", st.next("m"), "msgType", type, "value", val));
        }
    }

    private void deliver(JsonObject fu, JsonObject tu, JsonObject m) {
        String from = id(fu), to = id(tu), type = s(m, "msgType"), id = s(m, "id"), val = s(m, "value");
        long t = now();
        double cost = type.equals("PP") || type.equals("FILE") ? d(tu, "chat_price") : 0;
        if (!spend(fu, cost, to)) {
            chat.send(from, obj("id", id, "from", "server", "to", from, "msgType", "MDS", "value", id + "|us", "serverTime", t));
            return;
        }
        double price = type.equals("PP") ? d(fu, "unlocked_msg") * chars(val) : type.equals("FILE") ? d(fu, "unlocked_file") : 0;
        boolean open = price <= 0 || b(tu, "_auto_unlock") && spend(tu, price, from);
        JsonObject row = st.put("msgs", id, obj("msg_id", id, "msg_type", type, "content", val, "time_stamp", gmt(t, TS),
                "read_time", "", "freeMessage", price > 0 ? 2 : i(m, "freeMessage", 1), "unlocked", open,
                "unlocked_point", price, "status", 1, "hidden", false, "treatment_message", false, "treatment_point", 0,
                "deleted_file", false, "deleted_image", false, "_from", from, "_to", to, "_time", t));
        fu.addProperty("_sent", true);
        chat.send(from, obj("id", id, "from", "server", "to", from, "msgType", "MDS", "value", id + "|st",
                "point", d(fu, "point"), "serverTime", t));
        chat.send(to, obj("id", id, "from", from, "to", to, "msgType", type, "value", val, "serverTime", t,
                "unlocked", open, "freeMessage", i(row, "freeMessage"), "senderName", s(fu, "user_name"),
                "senderAvatar", s(fu, "ava_id"), "isFav", st.has("follows", to, from), "point", d(tu, "point"),
                "fileId", type.equals("FILE") ? part(row, 2) : null));
    }

    /** Last visible message per partner, newest conversation first. */
    private List<JsonObject> conversations(String me) {
        Map<String, JsonObject> lastMsg = new LinkedHashMap<>();
        for (JsonObject m : st.rows("msgs", m -> (me.equals(s(m, "_from")) || me.equals(s(m, "_to"))) && visible(me, m)))
            lastMsg.put(me.equals(s(m, "_from")) ? s(m, "_to") : s(m, "_from"), m);
        List<JsonObject> out = new ArrayList<>(lastMsg.values());
        out.sort(Comparator.comparingLong((JsonObject m) -> l(m, "_time")).reversed());
        return out;
    }

    private JsonObject conversationList(Req r, Predicate<JsonObject> keep) {
        String me = id(r.me), name = s(r.b, "userNameFilter");
        List<JsonObject> out = new ArrayList<>();
        int total = 0;
        for (JsonObject m : conversations(me)) {
            boolean own = me.equals(s(m, "_from"));
            JsonObject u = user(own ? s(m, "_to") : s(m, "_from"));
            if (!live(u) || blocked(me, id(u)) || !keep.test(u) || !s(u, "user_name").contains(name)) continue;
            List<JsonObject> un = unread(me, id(u));
            int free = (int) un.stream().filter(x -> i(x, "freeMessage") == 1).count();
            total += un.size();
            out.add(obj("frd_id", id(u), "frd_name", s(u, "user_name"), "gender", i(u, "gender"), "ava_id", s(u, "ava_id"),
                    "msg_id", s(m, "msg_id"), "last_msg", s(m, "content"), "sent_time", s(m, "time_stamp"),
                    "msg_type", s(m, "msg_type"), "unread_num", un.size(), "free_unread_num", free,
                    "paid_unread_num", un.size() - free, "freeMessage", i(m, "freeMessage"), "is_own", own,
                    "unlocked", own || b(m, "unlocked"), "user_level", i(u, "user_level"),
                    "application_name", s(u, "application_name"), "last_login", l(u, "last_online"),
                    "stealth", b(u, "stealth"), "certified", i(u, "certified") == 1, "hidden", false, "rank", 0,
                    "rank_type", 0, "hall_fame", false));
        }
        return ok(obj("unread_num", total, "data", page(out, r.b, 20)));
    }

    // ---- account ----

    JsonObject reg(Req r) {
        String email = s(r.b, "email"), fb = s(r.b, "fb_id");
        if (st.find("users", "email", email) != null || st.find("users", "fb_id", fb) != null)
            return err(TAKEN, "This account is already registered");
        JsonObject u = st.newUser(st.next("u"));
        copy(r.b, u, PROFILE);
        copy(r.b, u, "email", "fb_id", "user_type");
        o(r.b, "target_user").entrySet().forEach(en -> u.add("target_" + en.getKey(), en.getValue().deepCopy()));
        u.addProperty("_pwd", s(r.b, "pwd"));
        u.addProperty("_device_id", s(r.b, "device_id"));
        u.addProperty("_notify_token", s(r.b, "notify_token"));
        u.addProperty("point", st.cfg("first_register_point"));
        st.put("users", id(u), u);
        return ok(account(u));
    }

    JsonObject login_version_2(Req r) {
        JsonObject u;
        if (r.b.has("fb_id")) {
            u = st.find("users", "fb_id", s(r.b, "fb_id"));
            if (!live(u)) return err(NO_FB, "This Facebook account is not registered");
        } else {
            u = st.find("users", "email", s(r.b, "email"));
            if (!live(u) || s(u, "_pwd").isEmpty() || !s(u, "_pwd").equalsIgnoreCase(s(r.b, "pwd")))
                return err(LOGIN, "The email address or password is incorrect");
        }
        u.addProperty("_device_id", s(r.b, "device_id"));
        u.addProperty("_notify_token", s(r.b, "notify_token"));
        u.addProperty("last_online", now());
        boolean firstToday = !gmt(now(), "yyyyMMdd").equals(s(u, "_login_day"));
        u.addProperty("_login_day", gmt(now(), "yyyyMMdd"));
        JsonObject o = loginResp(u);
        // The day's first login gets the seed's bonus image (served by the image server like any upload).
        if (firstToday) o.getAsJsonObject("data").addProperty("login_bonus_img_id", s(st.cfg, "login_bonus_img_id"));
        return o;
    }

    JsonObject refresh_token(Req r) {
        JsonObject row = st.t("refresh").remove(s(r.b, "refresh_token"));
        JsonObject u = row == null ? null : user(s(row, "user_id"));
        return live(u) ? loginResp(u) : err(INVALID_REFRESH, "Invalid refresh token");
    }

    JsonObject check_token(Req r) {
        return ok(null);
    }

    JsonObject logout(Req r) {
        st.t("tokens").remove(r.token);
        return ok(null);
    }

    JsonObject sign_out(Req r) {
        st.t("tokens").remove(r.token);
        st.t("refresh").remove(s(r.b, "refresh_token"));
        r.me.addProperty("_notify_token", "");
        return ok(null);
    }

    JsonObject de_act(Req r) {
        r.me.addProperty("_deact", true);
        r.me.addProperty("_deact_cmt", s(r.b, "cmt"));
        revoke(id(r.me));
        return ok(null);
    }

    private String newCode(String email, String uid) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        st.put("codes", email, obj("code", code, "user_id", uid, "verified", false));
        return code;
    }

    JsonObject fgt_pwd_version_2(Req r) {
        JsonObject u = st.find("users", "email", s(r.b, "email"));
        if (!live(u)) return err(LOGIN, "This email address is not registered");
        newCode(s(r.b, "email"), id(u));
        return ok("");
    }

    JsonObject chg_pwd_fgt_version_2(Req r) {
        String email = s(r.b, "email");
        JsonObject code = st.get("codes", email), u = st.find("users", "email", email);
        if (code == null || !live(u) || !s(code, "code").equals(s(r.b, "vrf_code"))) return err(BAD_CODE, "The verification code is incorrect");
        st.t("codes").remove(email);
        u.addProperty("_pwd", s(r.b, "new_pwd"));
        return ok(account(u));
    }

    JsonObject chg_pwd(Req r) {
        if (!s(r.me, "_pwd").equalsIgnoreCase(s(r.b, "old_pwd"))) return err(LOGIN, "The current password is incorrect");
        r.me.addProperty("_pwd", s(r.b, "new_pwd"));
        return ok("");
    }

    JsonObject verify_email_by_user(Req r) {
        String email = s(r.b, "email");
        JsonObject other = st.find("users", "email", email);
        if (other != null && other != r.me) return err(TAKEN, "This email address is already registered");
        newCode(email, id(r.me));
        return ok(null);
    }

    JsonObject comfirm_verify_email(Req r) {
        JsonObject code = st.get("codes", s(r.b, "email"));
        if (code == null || !s(code, "user_id").equals(id(r.me)) || !s(code, "code").equals(s(r.b, "verify_email_code")))
            return err(BAD_CODE, "The verification code is incorrect");
        code.addProperty("verified", true);
        return ok(null);
    }

    JsonObject change_email(Req r) {
        String email = s(r.b, "email");
        JsonObject code = st.get("codes", email), other = st.find("users", "email", email);
        if (other != null && other != r.me) return err(TAKEN, "This email address is already registered");
        if (r.b.has("old_pwd") && !s(r.me, "_pwd").isEmpty() && !s(r.me, "_pwd").equalsIgnoreCase(s(r.b, "old_pwd")))
            return err(LOGIN, "The current password is incorrect");
        if (other == null && (code == null || !b(code, "verified") || !s(code, "user_id").equals(id(r.me))))
            return err(BAD_CODE, "The email address is not verified");
        double bonus = s(r.me, "email").isEmpty() ? st.cfg("register_email_point") : 0;
        st.t("codes").remove(email);
        r.me.addProperty("email", email);
        r.me.addProperty("_pwd", s(r.b, "new_pwd"));
        r.me.addProperty("point", d(r.me, "point") + bonus);
        return ok(obj("point_register_email", bonus));
    }

    JsonObject check_application_version(Req r) {
        String review = s(st.cfg, "review_version");
        return ok(obj("app_rv", !review.isEmpty() && review.equals(s(r.b, "application_version"))));
    }

    JsonObject static_page(Req r) {
        String html = s(o(st.cfg, "pages"), s(r.b, "page_type"));
        return html.isEmpty() ? err(ERR, "No such page") : ok(html);
    }

    JsonObject get_point_setting(Req r) {
        return ok(obj("first_register_point", (int) st.cfg("first_register_point")));
    }

    JsonObject install_application(Req r) {
        st.put("installs", st.next("d"), r.b.deepCopy());
        return ok(null);
    }

    JsonObject check_ip_emulator(Req r) {
        return ok(null);
    }

    JsonObject check_term(Req r) {
        return ok(obj("is_approve_term", b(r.me, "_term")));
    }

    JsonObject user_approve_term(Req r) {
        r.me.addProperty("_term", true);
        return ok(null);
    }

    // ---- settings ----

    JsonObject noti_set(Req r) {
        copy(r.b, o(r.me, "_noti"), "chat", "noti_buzz", "online_alert");
        return ok(null);
    }

    JsonObject get_noti_set(Req r) {
        return ok(o(r.me, "_noti"));
    }

    JsonObject user_setting(Req r) {
        return ok(obj("chat_setting", obj("auto_unlock", b(r.me, "_auto_unlock"))));
    }

    JsonObject update_chat_setting(Req r) {
        if (r.b.has("auto_unlock")) r.me.addProperty("_auto_unlock", b(r.b, "auto_unlock"));
        return ok(null);
    }

    JsonObject upd_noti_token(Req r) {
        r.me.addProperty("_notify_token", s(r.b, "notify_token"));
        return ok(null);
    }

    JsonObject get_call_setting(Req r) {
        return ok(obj("is_call", b(o(r.me, "calling_setting"), "received")));
    }

    JsonObject clear_reply_number(Req r) {
        r.me.addProperty("_reply_clear", now());
        return ok(null);
    }

    JsonObject click_push_notification(Req r) {
        st.put("clicks", st.next("k"), obj("user_id", id(r.me), "push_id", s(r.b, "push_id"), "time", now()));
        return ok(null);
    }

    JsonObject get_flag_event_firebase(Req r) {
        boolean send = !b(r.me, "_sent") || b(r.me, "_rep_send"), spent = !b(r.me, "_spent") || b(r.me, "_rep_spend");
        if (b(r.me, "_sent")) r.me.addProperty("_rep_send", true);
        if (b(r.me, "_spent")) r.me.addProperty("_rep_spend", true);
        return ok(obj("is_first_send_msg", send, "is_first_spend_point", spent));
    }

    // ---- content from the seed config ----

    JsonObject list_news_client(Req r) {
        JsonObject o = ok(page(cfgList("news"), r.b, 9999));
        o.addProperty("watched_news", b(r.me, "_news_seen"));
        r.me.addProperty("_news_seen", true);
        return o;
    }

    JsonObject list_banner_client(Req r) {
        return ok(cfgList("banners"));
    }

    JsonObject get_faqs(Req r) {
        return ok(cfgList("faqs"));
    }

    JsonObject get_banned_word_v2(Req r) {
        return ok(o(st.cfg, "banned_words"));
    }

    // ---- profiles and people ----

    JsonObject get_user_inf(Req r) {
        String other = s(r.b, "req_user_id"), me = id(r.me);
        if (other.isEmpty() || other.equals(me)) return ok(card(r.me, r.me));
        JsonObject u = user(other);
        if (u == null) return err(ERR, "User not found");
        if (b(u, "_deact")) return err(DEACT, "This account has been deactivated");
        if (blocked(me, other)) return err(BLOCKED, "This user is blocked");
        st.link("footprints", me, other).addProperty("time", now());
        return ok(card(u, r.me));
    }

    JsonObject upd_user_inf(Req r) {
        copy(r.b, r.me, PROFILE);
        return ok(null);
    }

    JsonObject get_basic_inf(Req r) {
        JsonObject u = user(s(r.b, "req_user_id"));
        if (u == null) return err(ERR, "User not found");
        JsonObject c = card(u, r.me);
        put(c, "chat_point", d(u, "chat_price"));
        put(c, "view_image_point", (int) d(u, "unlocked_file"));
        return ok(c);
    }

    JsonObject update_memo(Req r) {
        st.link("memos", id(r.me), s(r.b, "frd_id")).addProperty("memo", s(r.b, "memo"));
        return ok(null);
    }

    private static boolean in(JsonObject b, String key, int v) {
        JsonArray arr = a(b, key);
        if (arr.isEmpty()) return true;
        for (JsonElement e : arr) if (e.isJsonPrimitive() && (int) e.getAsDouble() == v) return true;
        return false;
    }

    private static boolean any(JsonObject b, String key, JsonObject u) {
        List<String> want = strs(b, key), have = strs(u, key);
        return want.isEmpty() || want.stream().anyMatch(have::contains);
    }

    /** Users of the other side (another user_type than mine) that are not blocked or deactivated; never the system account. */
    private List<JsonObject> others(JsonObject me, Predicate<JsonObject> p) {
        return st.rows("users", u -> live(u) && i(u, "user_type") != i(me, "user_type") && !blocked(id(me), id(u))
                && !"System_Account".equals(s(u, "application_id")) && p.test(u));
    }

    JsonObject meet_people(Req r) {
        List<JsonObject> list = others(r.me, u -> in(r.b, "user_levels", i(u, "user_level")) && in(r.b, "sexs", i(u, "gender"))
                && in(r.b, "user_status", i(u, "user_status")) && any(r.b, "trouble_tags", u)
                && any(r.b, "advice_styles", u) && any(r.b, "special_fortune", u)
                && (i(r.b, "certification") != 1 || i(u, "certified") == 1)
                && s(u, "user_name").contains(s(r.b, "user_name")));
        list.sort(Comparator.comparingLong((JsonObject u) -> l(u, "last_online")).reversed());
        return ok(page(list, r.b, 12).stream().map(u -> card(u, r.me)).toList());
    }

    private double avg(JsonObject u) {
        List<JsonObject> rv = reviewsOf(id(u));
        return rv.isEmpty() ? 0 : rv.stream().mapToInt(x -> i(x, "rate")).average().orElse(0);
    }

    private List<JsonObject> ranked(JsonObject me, int level) {
        List<JsonObject> list = others(me, u -> level < 0 || i(u, "user_level") == level);
        list.sort(Comparator.comparingDouble((JsonObject u) -> -avg(u)).thenComparingInt(u -> -reviewsOf(id(u)).size()));
        return list;
    }

    JsonObject get_top_rank(Req r) {
        List<JsonObject> out = new ArrayList<>(), list = ranked(r.me, i(r.b, "user_level", -1));
        if (i(r.b, "rank_type") == 3) list.removeIf(u -> !b(u, "_hall_fame"));
        for (int n = 0; n < list.size(); n++) {
            JsonObject c = card(list.get(n), r.me);
            List<JsonObject> rv = reviewsOf(id(list.get(n)));
            put(c, "rank", n + 1);
            put(c, "previous_rank", 0);
            put(c, "new_top", false);
            if (!rv.isEmpty()) put(c, "last_review", review(rv.get(0)));
            out.add(c);
        }
        return ok(obj("total", out.size(), "list", page(out, r.b, 100)));
    }

    JsonObject get_conversation_top_rank(Req r) {
        return conversationList(r, u -> !reviewsOf(id(u)).isEmpty());
    }

    JsonObject get_my_page_inf(Req r) {
        String me = id(r.me);
        return ok(obj("bckstg_num", 0, "checkout_num", st.side("footprints", "b", me).size(),
                "fvt_num", st.side("follows", "b", me).size(), "noti_like_num", notis(me, true, 5).size(),
                "mission_completed", 0, "my_footprint_num", st.side("footprints", "a", me).size(),
                "buzz_number", st.rows("buzz", z -> me.equals(s(z, "user_id"))).size(), "time_mission", false));
    }

    JsonObject get_att_num_version_2(Req r) {
        String me = id(r.me);
        long clear = l(r.me, "_reply_clear"), seen = l(r.me, "_fvt_seen");
        JsonObject o = ok(obj("checkout_num", st.side("footprints", "b", me).size(),
                "fav_num", st.side("follows", "a", me).size(), "unread_num", unread(me, null).size(),
                "fvt_num", st.side("follows", "b", me).size(), "noti_like_num", notis(me, true, 5).size(),
                "my_footprint_num", st.side("footprints", "a", me).size(),
                "reply_number", st.rows("msgs", m -> me.equals(s(m, "_to")) && l(m, "_time") > clear).size(),
                "unlock_backstage_num", 0, "noti_num", notis(me, true, -1).size(),
                "new_fvt_num", st.side("follows", "b", me).stream().filter(x -> l(x, "time") > seen).count(),
                "new_checkout_num", st.side("footprints", "b", me).size()));
        o.addProperty("update_telop", false);
        return o;
    }

    JsonObject lst_noti(Req r) {
        List<JsonObject> list = notis(id(r.me), false, -1);
        Collections.reverse(list);
        list = page(list, r.b, 1000);
        list.forEach(n -> n.addProperty("_read", true));
        return ok(list.stream().map(Json::pub).toList());
    }

    // ---- follows, blocks, reports ----

    private List<JsonObject> cards(List<JsonObject> pairs, String side, Req r, int take) {
        return page(pairs, r.b, take).stream().map(x -> user(s(x, side))).filter(Api::live).map(u -> card(u, r.me)).toList();
    }

    JsonObject get_connection_number(Req r) {
        return ok(obj("fav_num", st.side("follows", "a", id(r.me)).size(), "fvt_num", st.side("follows", "b", id(r.me)).size()));
    }

    JsonObject add_fav(Req r) {
        String me = id(r.me), t = s(r.b, "req_user_id");
        if (!live(user(t)) || t.equals(me) || blocked(me, t)) return err(ERR, "This user cannot be followed");
        if (!st.has("follows", me, t)) notify(t, r.me, 3, "", "");
        st.link("follows", me, t);
        return ok(null);
    }

    JsonObject rmv_fav(Req r) {
        st.unlink("follows", id(r.me), s(r.b, "fav_id"));
        return ok(null);
    }

    JsonObject lst_fav(Req r) {
        return ok(cards(st.side("follows", "a", id(r.me)), "b", r, 20));
    }

    JsonObject lst_fvt(Req r) {
        r.me.addProperty("_fvt_seen", now());
        return ok(cards(st.side("follows", "b", id(r.me)), "a", r, 24));
    }

    JsonObject add_blk(Req r) {
        String me = id(r.me), t = s(r.b, "req_user_id");
        if (user(t) == null || t.equals(me)) return err(ERR, "User not found");
        if (!locked(me, t).isEmpty()) return err(UNLOCK_FIRST, "Please open all messages from this user first");
        st.link("blocks", me, t);
        st.unlink("follows", me, t);
        st.unlink("follows", t, me);
        chat.send(t, obj("id", st.next("cmd"), "from", me, "to", t, "msgType", "CMD", "value", "block&" + t, "serverTime", now()));
        return ok(null);
    }

    JsonObject rmv_blk(Req r) {
        st.unlink("blocks", id(r.me), s(r.b, "blk_user_id"));
        return ok(null);
    }

    JsonObject lst_blk(Req r) {
        return ok(cards(st.side("blocks", "a", id(r.me)), "b", r, 50));
    }

    JsonObject rpt(Req r) {
        st.put("reports", st.next("p"), obj("user_id", id(r.me), "rpt_type", i(r.b, "rpt_type"),
                "subject_type", i(r.b, "subject_type"), "subject_id", s(r.b, "subject_id"), "time", now()));
        return ok(null);
    }

    // ---- reviews and letters ----

    JsonObject get_reviews_version_2(Req r) {
        String f = s(r.b, "friend_id");
        List<JsonObject> rv = reviewsOf(f);
        return ok(obj("received_reply", replied(f), "star", rv.stream().mapToInt(x -> i(x, "rate")).sum(),
                "total", rv.size(), "total_reviews", rv.size(), "list", page(rv, r.b, 20).stream().map(this::review).toList(),
                "recommend_reviews", rv.stream().filter(x -> i(x, "rate") >= 5).limit(3).map(this::review).toList()));
    }

    JsonObject add_review(Req r) {
        String f = s(r.b, "friend_id");
        if (!live(user(f)) || f.equals(id(r.me))) return err(ERR, "User not found");
        boolean skip = b(r.b, "skip");
        st.put("reviews", st.next("r"), obj("_from", id(r.me), "_to", f, "rate", i(r.b, "rate"), "content", s(r.b, "content"),
                "is_skip", skip, "created_at", now()));
        if (!skip) notify(f, r.me, 68, "", s(r.b, "content"));
        return ok(obj("review_num", reviewsOf(f).size(), "point", d(r.me, "point")));
    }

    JsonObject get_relationship_data(Req r) {
        String me = id(r.me), f = s(r.b, "friend_id");
        List<JsonObject> fromFriend = talk(me, f).stream().filter(m -> f.equals(s(m, "_from"))).toList();
        return ok(obj("is_per_event_req_letter", false, "can_show_review", !fromFriend.isEmpty(),
                "is_existed_req_letter", st.has("letters", me, f),
                "is_unlocked_message", fromFriend.stream().anyMatch(m -> b(m, "unlocked") && d(m, "unlocked_point") > 0),
                "spent_point", d(st.get("spent", Store.k(me, f)), "point"), "is_participation", b(user(f), "_letter_event"),
                "reviews", st.rows("reviews", x -> me.equals(s(x, "_from")) && f.equals(s(x, "_to"))).stream()
                        .map(x -> obj("is_skip", b(x, "is_skip"))).toList()));
    }

    JsonObject send_req_letter(Req r) {
        JsonObject f = user(s(r.b, "friend_id"));
        if (!live(f) || blocked(id(r.me), id(f))) return err(ERR, "User not found");
        if (!spend(r.me, st.cfg("letter_point"), id(f))) return err(NO_POINT, "Not enough points");
        st.link("letters", id(r.me), id(f));
        notify(id(f), r.me, 65, "", "");
        return ok(obj("my_point", d(r.me, "point")));
    }

    // ---- timeline ----

    private JsonObject sub(JsonObject x) {
        JsonObject v = pub(x), u = user(s(x, "user_id"));
        copy(u, v, "user_name", "ava_id", "gender", "user_type");
        return v;
    }

    private JsonObject comment(JsonObject c, String me, String owner) {
        JsonObject v = sub(c);
        List<JsonObject> subs = st.rows("subs", x -> s(c, "cmt_id").equals(s(x, "_cmt")));
        put(v, "can_delete", me.equals(s(c, "user_id")) || me.equals(owner) ? 1 : 0);
        put(v, "sub_comment_number", subs.size());
        put(v, "sub_comment_point", st.cfg("sub_comment_point"));
        put(v, "sub_comment", subs.stream().map(this::sub).toList());
        return v;
    }

    private JsonObject buzz(JsonObject z, String me, int cmtTake) {
        String bid = s(z, "buzz_id"), owner = s(z, "user_id");
        JsonObject v = sub(z), u = user(owner);
        List<JsonObject> cmts = st.rows("cmts", c -> bid.equals(s(c, "_buzz")));
        put(v, "application_name", s(u, "application_name"));
        put(v, "like_num", st.rows("likes", x -> bid.equals(s(x, "a"))).size());
        put(v, "is_like", st.has("likes", bid, me) ? 1 : 0);
        put(v, "is_fav", st.has("follows", me, owner) ? 1 : 0);
        put(v, "cmt_num", cmts.size());
        put(v, "lst_act", l(u, "last_online"));
        put(v, "is_online", now() - l(u, "last_online") < 3_600_000L);
        put(v, "comment_buzz_point", st.cfg("comment_buzz_point"));
        put(v, "comment", cmts.subList(Math.max(0, cmts.size() - cmtTake), cmts.size()).stream()
                .map(c -> comment(c, me, owner)).toList());
        return v;
    }

    JsonObject get_buzz(Req r) {
        String me = id(r.me), who = s(r.b, "req_user_id");
        int kind = i(r.b, "buzz_kind", 1);
        List<JsonObject> list = st.rows("buzz", z -> {
            String u = s(z, "user_id");
            return live(user(u)) && !blocked(me, u) && switch (kind) {
                case 0 -> u.equals(who.isEmpty() ? me : who);
                case 2 -> st.has("follows", me, u) && st.has("follows", u, me);
                case 3 -> st.has("follows", me, u);
                default -> true;
            };
        });
        list.sort(Comparator.comparingLong((JsonObject z) -> l(z, "_time")).reversed());
        return ok(page(list, r.b, 24).stream().map(z -> buzz(z, me, 3)).toList());
    }

    JsonObject get_buzz_detail(Req r) {
        JsonObject z = st.get("buzz", s(r.b, "buzz_id"));
        if (z == null || !live(user(s(z, "user_id")))) return err(ERR, "This post no longer exists");
        return ok(buzz(z, id(r.me), i(r.b, "cmt_take", 24)));
    }

    /** Posting is done by the other side's app; kept so runs and tests can add posts through the server. */
    JsonObject add_buzz(Req r) {
        long t = now();
        String bid = st.next("b");
        st.put("buzz", bid, obj("buzz_id", bid, "user_id", id(r.me), "buzz_type", i(r.b, "buzz_type"),
                "buzz_val", s(r.b, "buzz_val"), "content", s(r.b, "content"), "buzz_time", gmt(t, DAY), "is_app", 1, "_time", t));
        st.side("follows", "b", id(r.me)).forEach(x -> notify(s(x, "a"), r.me, 19, bid, s(r.b, "content")));
        return ok(obj("buzz_id", bid));
    }

    JsonObject like_buzz(Req r) {
        JsonObject z = st.get("buzz", s(r.b, "buzz_id"));
        if (z == null) return err(ERR, "This post no longer exists");
        String bid = s(z, "buzz_id"), me = id(r.me);
        if (i(r.b, "like_type") == 1 && !st.has("likes", bid, me)) {
            st.link("likes", bid, me);
            notify(s(z, "user_id"), r.me, 5, bid, "");
        } else if (i(r.b, "like_type") == 0) st.unlink("likes", bid, me);
        return ok(null);
    }

    JsonObject add_cmt_version_2(Req r) {
        JsonObject z = st.get("buzz", s(r.b, "buzz_id"));
        if (z == null) return err(ERR, "This post no longer exists");
        double price = st.cfg("comment_buzz_point");
        if (!spend(r.me, price, s(z, "user_id"))) return err(NO_POINT, "Not enough points");
        String cid = st.next("c");
        long t = now();
        st.put("cmts", cid, obj("cmt_id", cid, "user_id", id(r.me), "cmt_val", s(r.b, "cmt_val"), "cmt_time", gmt(t, DAY),
                "is_app", 1, "_buzz", s(z, "buzz_id"), "_time", t));
        notify(s(z, "user_id"), r.me, 7, s(z, "buzz_id"), s(r.b, "cmt_val"));
        return ok(obj("is_app", 1, "cmt_id", cid, "point", d(r.me, "point"), "comment_buzz_point", price));
    }

    JsonObject add_sub_comment(Req r) {
        JsonObject c = st.get("cmts", s(r.b, "cmt_id"));
        if (c == null) return err(ERR, "This comment no longer exists");
        double price = st.cfg("sub_comment_point");
        if (!spend(r.me, price, s(c, "user_id"))) return err(NO_POINT, "Not enough points");
        String sid = st.next("s");
        st.put("subs", sid, obj("sub_comment_id", sid, "user_id", id(r.me), "value", s(r.b, "value"), "time", gmt(now(), DAY),
                "is_app", 1, "_cmt", s(c, "cmt_id"), "_buzz", s(c, "_buzz")));
        notify(s(c, "user_id"), r.me, 20, s(c, "_buzz"), s(r.b, "value"));
        return ok(obj("is_app", 1, "sub_comment_id", sid, "point", d(r.me, "point"), "sub_comment_point", price));
    }

    JsonObject list_sub_comment(Req r) {
        String cid = s(r.b, "cmt_id");
        return ok(page(st.rows("subs", x -> cid.equals(s(x, "_cmt"))), r.b, 24).stream().map(this::sub).toList());
    }

    private boolean mayDelete(JsonObject row, String me) {
        JsonObject z = row == null ? null : st.get("buzz", s(row, "_buzz"));
        return row != null && (me.equals(s(row, "user_id")) || me.equals(s(z, "user_id")));
    }

    JsonObject del_cmt(Req r) {
        JsonObject c = st.get("cmts", s(r.b, "cmt_id"));
        if (!mayDelete(c, id(r.me))) return err(ERR, "This comment cannot be deleted");
        st.t("cmts").remove(s(c, "cmt_id"));
        int subs = st.rows("subs", x -> s(c, "cmt_id").equals(s(x, "_cmt"))).size();
        st.t("subs").values().removeIf(x -> s(c, "cmt_id").equals(s(x, "_cmt")));
        return ok(obj("removed_review_comments", 1, "removed_revie_sub_comments", subs));
    }

    /** The app's request class for this call is missing; buzz_id / cmt_id / sub_comment_id are assumed. */
    JsonObject del_sub_comment(Req r) {
        JsonObject x = st.get("subs", s(r.b, "sub_comment_id"));
        if (!mayDelete(x, id(r.me))) return err(ERR, "This comment cannot be deleted");
        st.t("subs").remove(s(x, "sub_comment_id"));
        return ok(null);
    }

    // ---- chat ----

    /**
     * quesFromTime keeps partners I wrote to since then; sentMessageType (freeMessage, 2 = paid) and ansFromTime keep
     * partners who wrote to me a message of that type since then. Times are in milliseconds.
     */
    JsonObject garlanor_list_conversation(Req r) {
        String me = id(r.me);
        boolean unreadOnly = s(r.b, "filter").equals("unread");
        int type = i(r.b, "sentMessageType");
        long ques = l(r.b, "quesFromTime"), ans = l(r.b, "ansFromTime");
        return conversationList(r, u -> (!unreadOnly || !unread(me, id(u)).isEmpty())
                && (ques == 0 || talk(me, id(u)).stream().anyMatch(m -> me.equals(s(m, "_from")) && l(m, "_time") >= ques))
                && (type == 0 && ans == 0 || talk(me, id(u)).stream().anyMatch(m -> id(u).equals(s(m, "_from"))
                        && (type == 0 || i(m, "freeMessage") == type) && l(m, "_time") >= ans)));
    }

    JsonObject del_conversations(Req r) {
        for (String f : strs(r.b, "frd_id")) st.link("hidden", id(r.me), f).addProperty("time", now());
        return ok(null);
    }

    JsonObject mark_reads(Req r) {
        String me = id(r.me), t = gmt(now(), TS);
        for (String f : strs(r.b, "frd_id")) {
            List<JsonObject> un = unread(me, f);
            un.forEach(m -> m.addProperty("read_time", t));
            if (!un.isEmpty()) chat.send(f, obj("id", s(last(un), "msg_id"), "from", me, "to", f, "msgType", "MDS",
                    "value", s(last(un), "msg_id") + "|rd_all", "serverTime", now()));
        }
        return ok(null);
    }

    JsonObject get_chat_history(Req r) {
        String me = id(r.me), f = s(r.b, "frd_id");
        JsonObject fu = user(f);
        if (fu == null) return err(ERR, "User not found");
        List<JsonObject> closed = locked(me, f);
        double all = closed.stream().mapToDouble(m -> d(m, "unlocked_point")).sum();
        boolean enough = true;
        if (i(r.b, "unlock_all_fg") == 1 && all > 0 && (enough = spend(r.me, all, f))) {
            closed.forEach(m -> m.addProperty("unlocked", true));
            all = 0;
        }
        String ts = s(r.b, "time_stamp").isEmpty() ? gmt(now(), TS) : s(r.b, "time_stamp");
        String before = ts.length() == 14 ? ts + "999" : ts;
        List<JsonObject> talk = talk(me, f);
        List<JsonObject> older = talk.stream().filter(m -> s(m, "time_stamp").compareTo(before) < 0).toList();
        List<JsonObject> msgs = new ArrayList<>(older.subList(Math.max(0, older.size() - i(r.b, "take", 10)), older.size()));
        Collections.reverse(msgs);
        JsonObject lastMine = last(talk.stream().filter(m -> me.equals(s(m, "_from"))).toList());
        return ok(obj("messages", msgs.stream().map(m -> msgView(m, me)).toList(), "point_to_unlock_all", all,
                "enough_point", enough, "is_contacted", !talk.isEmpty(), "confirm_popup", false,
                "user_level", i(fu, "user_level"), "is_sent_DM", false, "purchase_types_already_sucess_before", List.of(),
                "options", obj("ques_sent_time", l(lastMine, "_time"),
                        "ans_send_fee_mess", talk.stream().anyMatch(m -> f.equals(s(m, "_from")) && i(m, "freeMessage") == 2),
                        "ans_sent_free", talk.stream().anyMatch(m -> f.equals(s(m, "_from")) && i(m, "freeMessage") == 1))));
    }

    JsonObject get_new_chat_message(Req r) {
        String me = id(r.me), ts = s(r.b, "time_stamp");
        List<JsonObject> newer = new ArrayList<>(page(talk(me, s(r.b, "frd_id")).stream()
                .filter(m -> s(m, "time_stamp").compareTo(ts) > 0).toList(), new JsonObject(), i(r.b, "take", 100)));
        Collections.reverse(newer);
        return ok(newer.stream().map(m -> msgView(m, me)).toList());
    }

    JsonObject get_total_unread_fee_message(Req r) {
        return obj("success", 200, "data", locked(id(r.me), null).size());
    }

    JsonObject unlock_message(Req r) {
        JsonObject m = st.get("msgs", s(r.b, "message_id"));
        if (m == null || !id(r.me).equals(s(m, "_to"))) return err(ERR, "Message not found");
        if (b(m, "unlocked")) return err(UNLOCKED, "This message is already open");
        if (!spend(r.me, d(m, "unlocked_point"), s(m, "_from"))) return err(NO_POINT, "Not enough points");
        m.addProperty("unlocked", true);
        return ok(obj("point", d(r.me, "point")));
    }

    JsonObject get_connection_point_action(Req r) {
        JsonObject f = user(s(r.b, "frd_id"));
        if (f == null) return err(ERR, "User not found");
        return ok(obj("chat_point", d(f, "chat_price"), "send_file_point", d(f, "chat_price"), "unlock_backstage", 0,
                "view_image", d(f, "unlocked_file"), "save_image_point", st.cfg("save_image_point"),
                "comment_buzz", st.cfg("comment_buzz_point")));
    }

    JsonObject get_action_price(Req r) {
        JsonObject f = user(s(r.b, "partner_id"));
        if (f == null) return err(ERR, "User not found");
        return ok(obj("unlocked_msg", d(f, "unlocked_msg"), "unlocked_file", d(f, "unlocked_file")));
    }

    JsonObject lst_sent_img_with_user(Req r) {
        String me = id(r.me);
        List<JsonObject> imgs = new ArrayList<>(talk(me, s(r.b, "req_user_id")).stream()
                .filter(m -> s(m, "msg_type").equals("FILE") && part(m, 1).equals("p")).toList());
        Collections.reverse(imgs);
        return ok(obj("total", imgs.size(), "list", page(imgs, r.b, 24).stream().map(m -> obj("is_own", me.equals(s(m, "_from")),
                "is_unlock", me.equals(s(m, "_from")) || b(m, "unlocked"), "img_id", part(m, 2))).toList()));
    }

    // ---- purchases (billing stand-in: unpaid unless a test switches it) ----

    private List<JsonObject> paid(String uid) {
        return st.rows("purchases", p -> uid.equals(s(p, "user_id")) && b(p, "_paid"));
    }

    private JsonObject purchase(Req r) {
        String t = s(r.b, "transaction_id").isEmpty() ? st.next("t") : s(r.b, "transaction_id");
        JsonObject p = st.get("purchases", t);
        if (p == null) p = st.put("purchases", t, obj("transaction_id", t, "user_id", id(r.me)));
        copy(r.b, p, "pck_id", "pri", "signature", "pur_data");
        return p;
    }

    JsonObject lst_action_point_pck_version_3(Req r) {
        List<JsonObject> done = paid(id(r.me)), pk = cfgList(i(r.b, "package_flag") == 1 ? "special_packages" : "packages");
        pk.forEach(p -> p.addProperty("purchased", done.stream().anyMatch(x -> s(x, "pck_id").equals(s(p, "pck_id")))));
        return ok(obj("is_rejected", false, "is_purchase", !done.isEmpty(), "description", s(st.cfg, "purchase_description"),
                "packages", pk));
    }

    JsonObject log_before_purchase(Req r) {
        JsonObject p = purchase(r);
        p.addProperty("state", "logged");
        return ok(obj("transaction_id", s(p, "transaction_id")));
    }

    JsonObject add_purchase_state(Req r) {
        JsonObject p = purchase(r);
        p.addProperty("state", "pending");
        return ok(obj("transaction_id", s(p, "transaction_id")));
    }

    JsonObject cnf_purchase_and(Req r) {
        JsonObject p = purchase(r);
        if (b(p, "_paid")) return err(DONE, "This purchase has already been processed");
        List<JsonObject> all = cfgList("packages");
        all.addAll(cfgList("special_packages"));
        JsonObject pk = all.stream().filter(x -> s(x, "pck_id").equals(s(p, "pck_id"))).findFirst().orElse(null);
        if (!BackendServer.billingPaid() || pk == null) return err(ERR, "The payment has not been confirmed");
        p.addProperty("_paid", true);
        r.me.addProperty("point", d(r.me, "point") + d(pk, "point"));
        return ok(obj("point", d(r.me, "point")));
    }

    JsonObject get_banner_credit_100_jpy(Req r) {
        boolean has = !paid(id(r.me)).isEmpty();
        // The card service offered is Credix (2), the type the app itself assumes while it has none stored.
        return ok(obj("is_user_has_credit_trans", has, "is_device_has_trans", has, "user_trans_type", 2, "is_user_general", !has));
    }

    JsonObject purchase_event(Req r) {
        return ok(obj("is_display", b(st.cfg, "purchase_event")));
    }

    JsonObject pointback(Req r) {
        String url = s(st.cfg, "pointback_url");
        return ok(obj("is_display", !url.isEmpty(), "pointback_url", url));
    }

    // ---- image server ----

    private JsonObject upload(Req r, String table, String key, String prefix) {
        byte[] raw = r.raw == null ? new byte[0] : r.raw;
        if (!hash("MD5", raw).equalsIgnoreCase(s(r.b, "sum"))) return err(ERR, "The file checksum does not match");
        String fid = st.next(prefix);
        JsonObject row = st.put(table, fid, obj("user_id", id(r.me), "size", s(r.b, "size"), "time", s(r.b, "time"),
                "img_cat", i(r.b, "img_cat"), "upload_time", now(), "_video", s(r.b, "file_id"), key, fid));
        st.blobs.put(fid, raw);
        JsonObject video = st.get("files", s(row, "_video"));
        if (table.equals("images") && video != null) video.addProperty("_thumb", fid);
        return ok(obj(key, fid));
    }

    JsonObject upl_img_version_2(Req r) {
        return upload(r, "images", "image_id", "i");
    }

    JsonObject upl_file_version_2(Req r) {
        return upload(r, "files", "file_id", "f");
    }

    private JsonObject existed(Req r, String table, String key) {
        JsonObject f = st.rows(table, x -> id(r.me).equals(s(x, "user_id")) && s(x, "size").equals(s(r.b, "size"))
                && s(x, "time").equals(s(r.b, "time"))).stream().findFirst().orElse(null);
        return ok(obj("is_existed", f != null, key, s(f, key)));
    }

    JsonObject check_image_existed(Req r) {
        return existed(r, "images", "image_id");
    }

    JsonObject check_video_existed(Req r) {
        return existed(r, "files", "file_id");
    }

    JsonObject get_video_url(Req r) {
        String fid = s(r.b, "file_id");
        if (st.get("files", fid) == null) return err(ERR, "File not found");
        return ok(obj("url", "http://" + r.host + "/api=load_file&token=" + r.token + "&file_id=" + fid));
    }

    /** Bytes for load_img / load_img_with_size (a video's file id gives its thumbnail) / load_file; null if none. */
    byte[] load(Map<String, String> p, String headerToken) {
        synchronized (st) {
            if (st.userByToken(p.getOrDefault("token", headerToken)) == null) return null;
            String api = p.getOrDefault("api", ""), key = p.getOrDefault(api.equals("load_file") ? "file_id" : "img_id", "");
            JsonObject video = st.get("files", key);
            if (api.equals("load_img_with_size") && video != null) key = s(video, "_thumb");
            return st.blobs.get(key);
        }
    }
}
