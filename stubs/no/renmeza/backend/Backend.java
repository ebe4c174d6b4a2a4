// Stand-in for the app's own REST backend (the server behind data/remote/AppService, paths api/v1/...),
// which is not available here. It runs in-process on the JDK's HttpServer, keeps its data in memory
// (see Store), stores uploaded files in a temp folder served back under /files/..., and answers every
// AppService endpoint in the JSON shapes of the app's model classes. Errors are {"errors": [...]}
// with 401 (missing or unknown session token), 404 (unknown record) or 422 (a broken rule).
package no.renmeza.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import no.renmeza.backend.Store.Account;
import no.renmeza.backend.Store.Img;
import no.renmeza.backend.Store.Note;
import no.renmeza.backend.Store.Tag;

import pyxis.uzuki.live.richutilskt.module.iap.RInAppBilling;
import pyxis.uzuki.live.richutilskt.module.iap.Transaction;

/**
 * The server. {@code Backend.start(0)} listens on a free port of localhost, {@code url()} gives the
 * base URL for the app (which reads it from the system property "backend.url"), {@code reset()}
 * forgets all data and {@code stop()} shuts it down. Every call except signup, login, fb_login,
 * google_login, password_resets, the three content pages and /files/... needs the session token in
 * the Authorization header, as "Token token=&lt;t&gt;" (what the app sends), "Bearer &lt;t&gt;" or
 * just "&lt;t&gt;". The content pages are read from the folder named by the system property
 * "backend.content.dir" (default: stubs/no/renmeza/backend/content, relative to the working
 * directory), else from the class path beside this class.
 */
public final class Backend {

    private static final String API = "/api/v1/";
    /** The app whose purchases this backend accepts. */
    private static final String APP_ID = "no.renmeza.app";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path files;
    private final Store store = new Store();
    private volatile PrintStream requestLog;

    private Backend(HttpServer server, ExecutorService executor, Path files) {
        this.server = server;
        this.executor = executor;
        this.files = files;
    }

    /** Starts a server on the port (0 = any free port). */
    public static Backend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            Backend backend = new Backend(server, executor, Files.createTempDirectory("backend-files"));
            server.createContext("/", backend::handle);
            server.setExecutor(executor);
            // started from a daemon thread so that its dispatcher thread is a daemon too and a
            // forgotten stop() does not keep the JVM alive
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return backend;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    /** Runs the server alone: {@code java no.renmeza.backend.Backend [port]} (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on " + backend.url());
        Thread.currentThread().join();
    }

    /** Base URL with a trailing slash, e.g. "http://localhost:8080/". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        deleteFiles();
        files.toFile().delete();
    }

    /** Prints a line for each request answered (null: none). */
    public void logTo(PrintStream out) {
        requestLog = out;
    }

    /** Forgets every account, session, like, block, tag, notification and uploaded file. */
    public synchronized void reset() {
        store.clear();
        deleteFiles();
    }

    private void deleteFiles() {
        File[] list = files.toFile().listFiles();
        if (list != null) for (File f : list) f.delete();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** An error answer: {"errors": [message]} with the status code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    /** One request: method, path below api/v1, query, body, and the signed-in account. */
    final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        final String base;
        byte[] body;
        JsonObject json;
        Map<String, Part> parts;
        Account me;
        String token;
        int id;

        Req(HttpExchange ex, String path) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "localhost:" + server.getAddress().getPort()) + "/";
        }

        /** True when method and path fit the pattern; "{id}" takes a number into {@link #id}. */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] want = pattern.split("/"), got = path.split("/");
            if (want.length != got.length) return false;
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("{id}")) {
                    if (!got[i].matches("\\d{1,9}")) return false;
                    id = Integer.parseInt(got[i]);
                } else if (!want[i].equals(got[i])) return false;
            }
            return true;
        }

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : GSON.fromJson(text, JsonElement.class);
                    json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw fail(422, "The request body is not valid JSON");
                }
            }
            return json;
        }

        /** A JSON body field as a string ("" when absent or null). */
        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        Map<String, Part> parts() {
            if (parts == null) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
                if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/") || !m.find())
                    throw fail(422, "A multipart/form-data body is required");
                parts = Part.parse(body, m.group(1));
            }
            return parts;
        }

        /** A multipart text field ("" when absent). */
        String field(String name) {
            Part p = parts().get(name);
            return p == null || p.filename != null ? "" : p.text().trim();
        }

        /** The first file part with one of the names, or else the first file part of any name. */
        Part file(String... names) {
            for (String n : names) {
                Part p = parts().get(n);
                if (p != null && p.filename != null && p.data.length > 0) return p;
            }
            for (Part p : parts().values()) if (p.filename != null && p.data.length > 0) return p;
            return null;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(query.getOrDefault(name, "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && ex.getRequestMethod().equalsIgnoreCase("GET")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (!path.startsWith(API)) throw fail(404, "Not found");
            Req r = new Req(ex, path.substring(API.length()).replaceAll("/+$", ""));
            r.body = readAll(ex.getRequestBody());
            synchronized (this) {
                out = route(r);
            }
        } catch (Fail f) {
            code = f.code;
            JsonObject o = new JsonObject();
            JsonArray errors = new JsonArray();
            errors.add(f.getMessage());
            o.add("errors", errors);
            out = o;
        } catch (RuntimeException | Error e) {
            e.printStackTrace();
            code = 500;
            out = errors("Internal server error: " + e);
        }
        if (requestLog != null) requestLog.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject errors(String message) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(message);
        o.add("errors", a);
        return o;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = files.resolve(name).toFile();
        if (!name.matches("[A-Za-z0-9._-]+") || !f.isFile()) {
            byte[] b = GSON.toJson(errors("File not found")).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(404, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
            return;
        }
        String type = Files.probeContentType(f.toPath());
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f.toPath(), os);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is left out
            }
        }
        return map;
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static Map<String, Part> parse(byte[] body, String boundary) {
            Map<String, Part> parts = new LinkedHashMap<>();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                pos += delimiter.length;
                if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break;
                int headersEnd = indexOf(body, blank, pos);
                int end = headersEnd < 0 ? -1 : indexOf(body, next, headersEnd + 4);
                if (end < 0) throw fail(422, "The multipart body is malformed");
                Part p = new Part();
                for (String line : new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) continue;
                    String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    String value = line.substring(colon + 1).trim();
                    if (header.equals("content-type")) p.contentType = value;
                    if (header.equals("content-disposition")) {
                        Matcher m = Pattern.compile("(\\w+)=\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(value);
                        while (m.find()) {
                            String v = m.group(2).replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r");
                            if (m.group(1).equals("name")) p.name = v;
                            if (m.group(1).equals("filename")) p.filename = v;
                        }
                    }
                }
                p.data = Arrays.copyOfRange(body, headersEnd + 4, end);
                if (p.name != null) parts.put(p.name, p);
                pos = end + 2;
            }
            return parts;
        }

        static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** Saves an uploaded part in the files folder and returns its stored name. */
    private String save(Part p, String fallbackExtension) {
        String ext = fallbackExtension;
        Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(p.filename == null ? "" : p.filename);
        if (m.find()) ext = m.group(1).toLowerCase(Locale.ROOT);
        else if (p.contentType != null && p.contentType.matches("\\w+/[A-Za-z0-9]{1,5}")) ext = p.contentType.split("/")[1];
        String name = UUID.randomUUID().toString().replace("-", "") + "." + ext;
        try {
            Files.write(files.resolve(name), p.data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return name;
    }

    private void remove(String storedName) {
        if (storedName != null && !storedName.isEmpty()) files.resolve(storedName).toFile().delete();
    }

    // ---------------------------------------------------------------- routes

    private JsonElement route(Req r) {
        // calls open to everyone
        if (r.is("POST", "signup")) return signup(r);
        if (r.is("POST", "login")) return login(r);
        if (r.is("POST", "fb_login")) return socialLogin(r, "facebook");
        if (r.is("POST", "google_login")) return socialLogin(r, "google");
        if (r.is("POST", "password_resets")) return passwordReset(r);
        if (r.is("GET", "therms_of_use")) return content("terms", r);
        if (r.is("GET", "privacy_policy")) return content("privacy", r);
        if (r.is("GET", "about_us")) return content("about", r);

        authenticate(r);
        Account me = r.me;
        // account
        if (r.is("PUT", "session")) return session(r);
        if (r.is("PUT", "change_password")) return changePassword(r);
        if (r.is("DELETE", "logout")) {
            store.sessions.remove(r.token);
            return message("Signed out");
        }
        if (r.is("DELETE", "delete_account")) {
            for (Img i : me.images) remove(i.file);
            remove(me.photo);
            remove(me.video);
            store.deleteAccount(me);
            return message("Account deleted");
        }
        // profile and search settings
        if (r.is("GET", "profile")) return profileResponse(r);
        if (r.is("POST", "profile")) return updateProfile(r);
        if (r.is("PUT", "default_search")) return defaultSearch(r);
        if (r.is("PUT", "current_location")) return currentLocation(r);
        // people
        if (r.is("GET", "users")) return searchUsers(r);
        if (r.is("DELETE", "users/unlike")) return unlike(r);
        if (r.is("GET", "users/{id}")) {
            Account u = other(r.id);
            if (store.blocked(u, me)) throw fail(404, "User not found");
            JsonObject o = new JsonObject();
            o.add("current_user", user(u, r));
            return o;
        }
        if (r.is("POST", "users/{id}/like")) return like(r, other(r.id));
        if (r.is("POST", "users/{id}/report")) return report(r, other(r.id));
        if (r.is("GET", "users/{id}/check_subscription")) {
            JsonObject o = new JsonObject();
            o.addProperty("available", other(r.id).subscription);
            return o;
        }
        if (r.is("POST", "video_requests")) {
            int id = r.intParam("participant_id", -1);
            if (id < 0) throw fail(422, "participant_id is missing");
            Account u = other(id);
            if (!store.blocked(me, u)) store.notify(u, me, Note.VIDEO);
            return message("Video request sent");
        }
        if (r.is("GET", "favorites")) return favorites(r);
        if (r.is("GET", "favorites/new_matches")) {
            JsonObject o = new JsonObject();
            o.addProperty("new_matches", me.newMatches);
            return o;
        }
        if (r.is("PUT", "favorites/reset_new_matches")) {
            me.newMatches = 0;
            return message("New matches reset");
        }
        if (r.is("GET", "blocked_users")) {
            List<Account> list = new ArrayList<>();
            for (int id : store.blocks.get(me.id)) list.add(store.accounts.get(id));
            Collections.reverse(list);
            return usersPage(r, list, 10, r.intParam("offset", 0));
        }
        if (r.is("POST", "blocked_users")) {
            JsonElement id = r.json().get("user_id");
            if (id == null || id.isJsonNull()) throw fail(422, "user_id is missing");
            Account u = other(number(id, "user_id"));
            if (u == me) throw fail(422, "You cannot block yourself");
            store.blocks.get(me.id).add(u.id);
            return message("User blocked");
        }
        if (r.is("DELETE", "blocked_users/{id}")) {
            if (!store.blocks.get(me.id).remove(r.id)) throw fail(404, "This user is not blocked");
            return message("User unblocked");
        }
        // media
        if (r.is("POST", "images")) {
            Part p = r.file("image");
            if (p == null) throw fail(422, "Image is missing");
            if (me.images.size() >= 6) throw fail(422, "You can add at most 6 images");
            me.images.add(new Img(store.nextId++, save(p, "jpg")));
            return images(r);
        }
        if (r.is("POST", "images/video")) {
            Part p = r.file("video");
            if (p == null) throw fail(422, "Video is missing");
            remove(me.video);
            me.video = save(p, "mp4");
            return video(r, "Video uploaded");
        }
        if (r.is("DELETE", "images/video")) {
            if (me.video.isEmpty()) throw fail(404, "There is no video");
            remove(me.video);
            me.video = "";
            return video(r, "Video deleted");
        }
        if (r.is("GET", "images/get_instagram_photos")) {
            String token = r.query.getOrDefault("instagram_token", "").trim();
            if (token.isEmpty()) throw fail(422, "instagram_token is missing");
            me.instagramToken = token;
            return user(me, r);
        }
        if (r.is("DELETE", "images/delete_instagram_photos")) {
            me.instagramToken = null;
            me.instagramPhotos.clear();
            return user(me, r);
        }
        if (r.is("DELETE", "images/{id}")) {
            Img img = null;
            for (Img i : me.images) if (i.id == r.id) img = i;
            if (img == null) throw fail(404, "Image not found");
            me.images.remove(img);
            remove(img.file);
            return images(r);
        }
        // tags
        if (r.is("GET", "tags")) {
            JsonObject o = new JsonObject();
            o.add("tags", tags(me, r.query.getOrDefault("tag_type", "")));
            return o;
        }
        if (r.is("GET", "tags/autocomplete")) return autocomplete(r);
        if (r.is("POST", "tags")) return addTags(r);
        if (r.is("DELETE", "tags/{id}")) {
            if (!store.tags.removeIf(t -> t.id == r.id && t.owner == me.id)) throw fail(404, "Tag not found");
            return tagsResponse(me);
        }
        // notifications
        if (r.is("GET", "notifications")) return notifications(r);
        if (r.is("GET", "notifications/unread_count")) {
            int n = 0;
            for (Note note : store.notes) if (note.recipient == me.id && !note.read) n++;
            JsonObject o = new JsonObject();
            o.addProperty("count", n);
            return o;
        }
        if (r.is("PUT", "notifications/{id}/mark_as_read")) {
            note(r).read = true;
            return message("Notification marked as read");
        }
        if (r.is("DELETE", "notifications/{id}")) {
            store.notes.remove(note(r));
            return message("Notification deleted");
        }
        // subscription and chat
        if (r.is("POST", "subscription")) {
            String token = r.str("token");
            if (token.isEmpty()) throw fail(422, "token is missing");
            // The purchase is checked with the store (its stand-in, RInAppBilling) for this app and product.
            if (!RInAppBilling.getOwnedForTests().contains(new Transaction(APP_ID, r.str("subscription_id"), token))) {
                throw fail(422, "The store has no such purchase");
            }
            me.subscriptionType = r.str("subscription_type");
            me.subscriptionToken = token;
            me.subscriptionId = r.str("subscription_id");
            me.subscription = true;
            return message("Subscription activated");
        }
        if (r.is("POST", "dialogs/texted")) {
            JsonElement id = r.json().get("participant_id");
            if (id == null || id.isJsonNull()) throw fail(422, "participant_id is missing");
            Account u = other(number(id, "participant_id"));
            if (!store.blocked(me, u)) store.notify(u, me, Note.CHAT);
            return message("Participant notified");
        }
        throw fail(404, "No route for " + r.method + " /api/v1/" + r.path);
    }

    // ---------------------------------------------------------------- account

    private void authenticate(Req r) {
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.trim().isEmpty()) throw fail(401, "You need to sign in or sign up before continuing");
        String t = h.trim();
        String lower = t.toLowerCase(Locale.ROOT);
        if (lower.startsWith("bearer ")) t = t.substring(7).trim();
        else if (lower.startsWith("token ")) {
            t = t.substring(6).trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("token=")) t = t.substring(6);
            if (t.contains(",")) t = t.substring(0, t.indexOf(','));
        }
        t = t.replace("\"", "").trim();
        Integer id = store.sessions.get(t);
        if (id == null || !store.accounts.containsKey(id)) throw fail(401, "Invalid session token");
        r.me = store.accounts.get(id);
        r.token = t;
    }

    private JsonElement signup(Req r) {
        Account a = new Account();
        a.email = r.field("email");
        checkEmail(a.email, null);
        String password = r.field("password");
        checkPassword(password, r.field("password_confirmation"));
        a.userName = required(r.field("user_name"), "user_name");
        a.dateOfBirth = checkBirthday(r.field("date_of_birth"));
        a.gender = checkGender(r.field("gender"));
        Part photo = r.file("photo");
        if (photo == null) throw fail(422, "Photo is missing");
        a.setPassword(password);
        a.locale = locale(r.field("locale"));
        a.deviceType = r.field("device_type");
        a.pushToken = r.field("push_token");
        a.photo = save(photo, "jpg");
        store.add(a);
        return auth(r, a);
    }

    private JsonElement login(Req r) {
        Account a = store.byEmail(r.str("email"));
        if (a == null || !a.checkPassword(r.str("password"))) throw fail(422, "Invalid email or password");
        a.deviceType = r.str("device_type");
        a.pushToken = r.str("push_token");
        if (!r.str("locale").isEmpty()) a.locale = locale(r.str("locale"));
        return auth(r, a);
    }

    /** An access token stands for the social account; registration data with it makes the account. */
    private JsonElement socialLogin(Req r, String provider) {
        String token = required(r.str("access_token"), "access_token");
        Account a = store.accounts.get(store.social.getOrDefault(provider + ":" + token, -1));
        if (a == null) {
            if (r.str("email").isEmpty() && r.str("date_of_birth").isEmpty() && r.str("gender").isEmpty())
                throw fail(422, "No account is linked to this " + provider + " login yet; please complete the registration");
            a = new Account();
            a.email = r.str("email");
            checkEmail(a.email, null);
            a.dateOfBirth = checkBirthday(r.str("date_of_birth"));
            a.gender = checkGender(r.str("gender"));
            a.userName = !r.str("user_name").isEmpty() ? r.str("user_name") : a.email.substring(0, a.email.indexOf('@'));
            a.socialLogin = true;
            if (!r.str("locale").isEmpty()) a.locale = locale(r.str("locale"));
            store.add(a);
            store.social.put(provider + ":" + token, a.id);
        }
        a.deviceType = r.str("device_type");
        a.pushToken = r.str("push_token");
        return auth(r, a);
    }

    private JsonElement passwordReset(Req r) {
        String email = required(r.str("email"), "email");
        Account a = store.byEmail(email);
        if (a == null) throw fail(404, "No account with this email was found");
        return message(locale(r.str("locale")).equals("nb")
                ? "Vi har sendt instruksjoner for å tilbakestille passordet til " + a.email
                : "Instructions to reset your password have been sent to " + a.email);
    }

    private JsonElement session(Req r) {
        r.me.deviceType = r.str("device_type");
        r.me.pushToken = r.str("push_token");
        return message("Push token updated");
    }

    private JsonElement changePassword(Req r) {
        Account me = r.me;
        if (me.hasPassword() && !me.checkPassword(r.str("current_password")))
            throw fail(422, "Current password is wrong");
        checkPassword(r.str("password"), r.str("password_confirmation"));
        me.setPassword(r.str("password"));
        return auth(r, me);
    }

    /** AuthResponse {session_token, current_user}; a new token unless the request already has one. */
    private JsonElement auth(Req r, Account a) {
        if (r.token == null) {
            r.token = UUID.randomUUID().toString().replace("-", "");
            store.sessions.put(r.token, a.id);
        }
        r.me = a;
        JsonObject o = new JsonObject();
        o.addProperty("session_token", r.token);
        o.add("current_user", user(a, r));
        return o;
    }

    private void checkEmail(String email, Account self) {
        required(email, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(422, "Email is invalid");
        Account other = store.byEmail(email);
        if (other != null && other != self) throw fail(422, "Email has already been taken");
    }

    private static void checkPassword(String password, String confirmation) {
        required(password, "password");
        if (password.length() < 6) throw fail(422, "Password is too short (minimum is 6 characters)");
        if (!password.equals(confirmation)) throw fail(422, "Password confirmation doesn't match Password");
    }

    private static String checkBirthday(String date) {
        required(date, "date_of_birth");
        Integer age = Store.age(date);
        if (age == null) throw fail(422, "date_of_birth must look like dd.MM.yyyy");
        if (age < 18) throw fail(422, "You must be at least 18 years old");
        return date;
    }

    private static String checkGender(String gender) {
        required(gender, "gender");
        String g = gender.toLowerCase(Locale.ROOT);
        if (!Arrays.asList("male", "female", "other").contains(g)) throw fail(422, "Gender is not valid");
        return g;
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) throw fail(422, name + " is missing");
        return value;
    }

    private static String locale(String value) {
        return "nb".equalsIgnoreCase(value) ? "nb" : "en";
    }

    // ---------------------------------------------------------------- profile

    private JsonElement profileResponse(Req r) {
        JsonObject o = new JsonObject();
        o.add("current_user", user(r.me, r));
        return o;
    }

    /** Multipart profile update; empty parts leave their field as it is. */
    private JsonElement updateProfile(Req r) {
        Account me = r.me;
        String v;
        if (!(v = r.field("email")).isEmpty()) {
            checkEmail(v, me);
            me.email = v;
        }
        if (!(v = r.field("date_of_birth")).isEmpty()) me.dateOfBirth = checkBirthday(v);
        if (!(v = r.field("gender")).isEmpty()) me.gender = checkGender(v);
        if (!(v = r.field("user_name")).isEmpty()) me.userName = v;
        if (!(v = r.field("education")).isEmpty()) me.education = v;
        if (!(v = r.field("job_title")).isEmpty()) me.jobTitle = v;
        if (!(v = r.field("about_me")).isEmpty()) me.aboutMe = v;
        if (!(v = r.field("instagram_username")).isEmpty()) me.instagramUsername = v;
        if (!(v = r.field("notifications[chat_messages]")).isEmpty()) me.notifyChat = Boolean.parseBoolean(v);
        if (!(v = r.field("notifications[video_requests]")).isEmpty()) me.notifyVideo = Boolean.parseBoolean(v);
        if (!(v = r.field("notifications[favorites]")).isEmpty()) me.notifyFavorites = Boolean.parseBoolean(v);
        if (!(v = r.field("visible")).isEmpty()) me.visible = Boolean.parseBoolean(v);
        if (!(v = r.field("locale")).isEmpty()) me.locale = locale(v);
        Part photo = r.file("photo", "image", "avatar");
        if (photo != null) {
            remove(me.photo);
            me.photo = save(photo, "jpg");
        }
        return auth(r, me);
    }

    private JsonElement defaultSearch(Req r) {
        Account me = r.me;
        int from = r.str("from_age").isEmpty() ? me.fromAge : number(r.json().get("from_age"), "from_age");
        int to = r.str("to_age").isEmpty() ? me.toAge : number(r.json().get("to_age"), "to_age");
        if (from < 18 || to < from) throw fail(422, "The age range is not valid");
        int radius = r.str("radius").isEmpty() ? me.radius : number(r.json().get("radius"), "radius");
        if (radius <= 0) throw fail(422, "Radius must be greater than 0");
        String gender = r.str("gender").toLowerCase(Locale.ROOT);
        if (!gender.isEmpty() && !Arrays.asList("male", "female", "other", "all").contains(gender))
            throw fail(422, "Gender is not valid");
        me.fromAge = from;
        me.toAge = to;
        me.radius = radius;
        if (!gender.isEmpty()) me.searchGender = gender;
        if (!r.str("global_search").isEmpty()) me.globalSearch = Boolean.parseBoolean(r.str("global_search"));
        return auth(r, me);
    }

    private JsonElement currentLocation(Req r) {
        Account me = r.me;
        JsonObject j = r.json();
        if (!r.str("latitude").isEmpty()) me.latitude = decimal(j.get("latitude"), "latitude");
        if (!r.str("longitude").isEmpty()) me.longitude = decimal(j.get("longitude"), "longitude");
        if (!r.str("town").isEmpty()) me.town = r.str("town");
        if (!r.str("country").isEmpty()) me.country = r.str("country");
        return message("Location updated");
    }

    // ---------------------------------------------------------------- people

    /**
     * Users for the card deck: visible, not self, not blocked either way, not yet liked, within the
     * age range and gender of the default search (query values win), and within the radius of the
     * current location unless global search is on. The offset is the number of likes and blocks made
     * since the last settings change: those people have left the list, so a page starts that much
     * earlier.
     */
    private JsonElement searchUsers(Req r) {
        Account me = r.me;
        int from = r.intParam("from_age", me.fromAge), to = r.intParam("to_age", me.toAge);
        int radius = r.intParam("radius", me.radius);
        Double lat = me.latitude, lng = me.longitude;
        try {
            if (r.query.containsKey("latitude")) lat = Double.valueOf(r.query.get("latitude"));
            if (r.query.containsKey("longitude")) lng = Double.valueOf(r.query.get("longitude"));
        } catch (NumberFormatException e) {
            throw fail(422, "latitude and longitude must be numbers");
        }
        boolean byDistance = !me.globalSearch && lat != null && lng != null;
        String gender = me.searchGender == null ? "" : me.searchGender;
        List<Account> list = new ArrayList<>();
        for (Account u : store.accounts.values()) {
            if (u == me || !u.visible || store.blocked(me, u) || store.likes.get(me.id).contains(u.id)) continue;
            Integer age = Store.age(u.dateOfBirth);
            if (age == null || age < from || age > to) continue;
            if (!gender.isEmpty() && !gender.equals("all") && !gender.equals(u.gender)) continue;
            if (byDistance && (u.latitude == null || u.longitude == null
                    || Store.km(lat, lng, u.latitude, u.longitude) > radius)) continue;
            list.add(u);
        }
        return usersPage(r, list, 45, r.intParam("offset", 0));
    }

    /** UsersResponse {users, count}: one page of the list and the list's size. */
    private JsonElement usersPage(Req r, List<Account> list, int defaultPerPage, int offset) {
        int perPage = Math.max(1, r.intParam("per_page", defaultPerPage));
        int page = Math.max(1, r.intParam("page", 1));
        int skip = Math.max(0, (page - 1) * perPage - Math.max(0, offset));
        JsonArray users = new JsonArray();
        for (int i = skip; i < Math.min(list.size(), skip + perPage); i++) users.add(user(list.get(i), r));
        JsonObject o = new JsonObject();
        o.add("users", users);
        o.addProperty("count", list.size());
        return o;
    }

    private JsonElement like(Req r, Account u) {
        Account me = r.me;
        if (u == me) throw fail(422, "You cannot like yourself");
        if (store.blocked(me, u)) throw fail(422, "You cannot like this user");
        boolean matched = store.likes.get(u.id).contains(me.id);
        if (store.likes.get(me.id).add(u.id)) {
            if (matched) {
                me.newMatches++;
                u.newMatches++;
                store.notify(u, me, Note.MATCH);
                store.notify(me, u, Note.MATCH);
            } else {
                store.notify(u, me, Note.LIKE);
            }
        }
        JsonObject o = message(matched ? "It's a match" : "User liked");
        o.addProperty("matched", matched);
        return o;
    }

    private JsonElement report(Req r, Account u) {
        if (u == r.me) throw fail(422, "You cannot report yourself");
        String reason = required(r.str("reason"), "reason");
        store.reports.add(new String[]{String.valueOf(r.me.id), String.valueOf(u.id), reason, r.str("comment")});
        return message("Thank you, the user has been reported");
    }

    /** People I like, newest first; is_matched=true keeps the matches, false the others. */
    private JsonElement favorites(Req r) {
        Account me = r.me;
        String isMatched = r.query.getOrDefault("is_matched", "");
        List<Account> list = new ArrayList<>();
        for (int id : store.likes.get(me.id)) {
            Account u = store.accounts.get(id);
            if (store.blocked(me, u)) continue;
            boolean matched = store.matched(me, u);
            if (isMatched.isEmpty() || Boolean.parseBoolean(isMatched) == matched) list.add(u);
        }
        Collections.reverse(list);
        return usersPage(r, list, 10, 0);
    }

    /** RemoveFavoriteRequest {ids: "1, 2"}: takes back my likes of those people. */
    private JsonElement unlike(Req r) {
        JsonElement ids = r.json().get("ids");
        if (ids == null || ids.isJsonNull()) throw fail(422, "ids is missing");
        String text = ids.isJsonArray() ? ids.toString().replaceAll("[\\[\\]\"]", "") : ids.getAsString();
        for (String s : text.split("[,\\s]+")) {
            if (s.isEmpty()) continue;
            if (!s.matches("\\d{1,9}")) throw fail(422, "ids must be user ids separated by commas");
            store.likes.get(r.me.id).remove(Integer.parseInt(s));
        }
        return message("Removed from favorites");
    }

    private Account other(int id) {
        Account u = store.accounts.get(id);
        if (u == null) throw fail(404, "User not found");
        return u;
    }

    // ---------------------------------------------------------------- media, tags, notifications

    private JsonElement images(Req r) {
        JsonObject o = new JsonObject();
        o.add("images", imageList(r.me.images, r));
        return o;
    }

    private JsonElement video(Req r, String message) {
        JsonObject o = message(message);
        o.addProperty("video", fileUrl(r, r.me.video));
        return o;
    }

    private JsonArray tags(Account a, String type) {
        JsonArray array = new JsonArray();
        for (Tag t : store.tags) {
            if (t.owner != a.id || (!type.isEmpty() && !t.type.equals(type))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("value", t.value);
            o.addProperty("tag_type", t.type);
            array.add(o);
        }
        return array;
    }

    private JsonElement tagsResponse(Account a) {
        JsonObject o = new JsonObject();
        o.add("interests", tags(a, Tag.INTERESTS));
        o.add("default_interests", tags(a, Tag.DEFAULT_INTERESTS));
        return o;
    }

    /** TagAddRequest {tags: [{value, tag_type}]}; a value the user already has of that type is skipped. */
    private JsonElement addTags(Req r) {
        JsonElement tags = r.json().get("tags");
        if (tags == null || !tags.isJsonArray() || tags.getAsJsonArray().size() == 0) throw fail(422, "tags is missing");
        List<Tag> add = new ArrayList<>();
        for (JsonElement e : tags.getAsJsonArray()) {
            if (!e.isJsonObject()) throw fail(422, "Each tag needs a value and a tag_type");
            JsonObject t = e.getAsJsonObject();
            String value = t.has("value") && !t.get("value").isJsonNull() ? t.get("value").getAsString().replace("#", "").trim() : "";
            String type = t.has("tag_type") && !t.get("tag_type").isJsonNull() ? t.get("tag_type").getAsString() : "";
            if (value.isEmpty()) throw fail(422, "Tag value is missing");
            if (!type.equals(Tag.INTERESTS) && !type.equals(Tag.DEFAULT_INTERESTS)) throw fail(422, "tag_type is not valid");
            add.add(new Tag(0, r.me.id, value, type));
        }
        for (Tag t : add) {
            boolean known = false;
            for (Tag old : store.tags)
                known |= old.owner == t.owner && old.type.equals(t.type) && old.value.equalsIgnoreCase(t.value);
            if (!known) store.tags.add(new Tag(store.nextId++, t.owner, t.value, t.type));
        }
        return tagsResponse(r.me);
    }

    /** Interest values starting with the text (any case), each with the number of profiles having it. */
    private JsonElement autocomplete(Req r) {
        String prefix = r.query.getOrDefault("value", "").replace("#", "").trim().toLowerCase(Locale.ROOT);
        Map<String, String> spelling = new LinkedHashMap<>();
        Map<String, java.util.Set<Integer>> owners = new HashMap<>();
        for (Tag t : store.tags) {
            String key = t.value.toLowerCase(Locale.ROOT);
            if (!t.type.equals(Tag.INTERESTS) || !key.startsWith(prefix)) continue;
            spelling.putIfAbsent(key, t.value);
            owners.computeIfAbsent(key, k -> new java.util.HashSet<>()).add(t.owner);
        }
        List<String> keys = new ArrayList<>(spelling.keySet());
        keys.sort((a, b) -> owners.get(b).size() != owners.get(a).size()
                ? owners.get(b).size() - owners.get(a).size() : a.compareTo(b));
        JsonArray values = new JsonArray();
        for (String k : keys.subList(0, Math.min(keys.size(), 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("value", spelling.get(k));
            o.addProperty("count", owners.get(k).size());
            values.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("values", values);
        return o;
    }

    private JsonElement notifications(Req r) {
        List<Note> mine = new ArrayList<>();
        for (Note n : store.notes) if (n.recipient == r.me.id) mine.add(n);
        mine.sort((a, b) -> a.createdAt != b.createdAt ? Long.compare(b.createdAt, a.createdAt) : b.id - a.id);
        int perPage = Math.max(1, r.intParam("per_page", 25)), page = Math.max(1, r.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(mine.size(), page * perPage); i++) {
            Note n = mine.get(i);
            Account actor = store.accounts.get(n.actor);
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("message", n.message);
            o.addProperty("read", n.read);
            o.addProperty("notificable_type", "User");
            o.addProperty("notificable_id", n.actor);
            o.addProperty("image", fileUrl(r, actor.photo));
            o.addProperty("action_type", n.type);
            o.addProperty("uid", n.uid);
            o.addProperty("created_at", java.time.Instant.ofEpochMilli(n.createdAt).toString());
            o.addProperty("created_at_timestamp", n.createdAt / 1000);
            JsonObject u = user(actor, r);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "user_name", "date_of_birth", "age", "gender", "town", "country",
                    "about_me", "education", "job_title", "photo", "instagram_username", "matched"})
                data.add(key, u.get(key));
            data.addProperty("distance", u.has("distance") ? Math.round(u.get("distance").getAsFloat()) : 0);
            data.addProperty("device", actor.deviceType == null ? "" : actor.deviceType);
            o.add("notificable_data", data);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("notifications", list);
        o.addProperty("count", mine.size());
        return o;
    }

    private Note note(Req r) {
        for (Note n : store.notes) if (n.id == r.id && n.recipient == r.me.id) return n;
        throw fail(404, "Notification not found");
    }

    // ---------------------------------------------------------------- content pages

    /** {content} from content/&lt;page&gt;_&lt;nb|en&gt;.html under backend.content.dir, or from the class path. */
    private JsonElement content(String page, Req r) {
        String name = page + "_" + locale(r.query.get("locale")) + ".html";
        String text = null;
        Path p = Paths.get(System.getProperty("backend.content.dir", "stubs/no/renmeza/backend/content"), name);
        try {
            if (Files.isRegularFile(p)) text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            else {
                InputStream in = Backend.class.getResourceAsStream("content/" + name);
                if (in != null) try (InputStream s = in) {
                    text = new String(readAll(s), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (text == null) throw fail(404, "Page not found");
        JsonObject o = new JsonObject();
        o.addProperty("content", text);
        return o;
    }

    // ---------------------------------------------------------------- JSON shapes

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private String fileUrl(Req r, String storedName) {
        return storedName == null || storedName.isEmpty() ? "" : r.base + "files/" + storedName;
    }

    private JsonArray imageList(List<Img> images, Req r) {
        JsonArray a = new JsonArray();
        for (Img i : images) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i.id);
            o.addProperty("image", fileUrl(r, i.file));
            a.add(o);
        }
        return a;
    }

    /**
     * A User as the signed-in account sees it: "matched" and "distance" are relative to it, and
     * another person's email, chat password, settings and search settings are left blank.
     */
    private JsonObject user(Account u, Req r) {
        Account viewer = r.me;
        boolean self = viewer == null || viewer.id == u.id;
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("email", self ? u.email : "");
        o.addProperty("user_name", u.userName);
        o.addProperty("date_of_birth", u.dateOfBirth);
        o.addProperty("education", u.education);
        o.addProperty("social_login", u.socialLogin);
        o.addProperty("subscription", u.subscription);
        o.addProperty("instagram_username", u.instagramUsername);
        o.addProperty("qb_login", self ? u.qbLogin : "");
        o.addProperty("qb_password", self ? u.qbPassword : "");
        o.addProperty("qb_user_id", u.qbUserId);
        o.addProperty("matched", !self && store.matched(viewer, u));
        o.addProperty("visible", u.visible);
        Integer age = Store.age(u.dateOfBirth);
        o.addProperty("age", age == null ? 0 : age);
        // unknown places are left out, so the app shows no distance; another person's place is rounded
        if (u.latitude != null && u.longitude != null) {
            double precision = self ? 1e6 : 1e2;
            o.addProperty("latitude", Math.round(u.latitude * precision) / precision);
            o.addProperty("longitude", Math.round(u.longitude * precision) / precision);
            if (!self && viewer.latitude != null && viewer.longitude != null)
                o.addProperty("distance", Math.round(Store.km(viewer.latitude, viewer.longitude, u.latitude, u.longitude) * 10) / 10f);
        }
        if (self) o.addProperty("distance", 0f);
        o.addProperty("radius", self ? u.radius : 0);
        o.addProperty("town", u.town);
        o.addProperty("country", u.country);
        o.addProperty("gender", u.gender);
        o.addProperty("job_title", u.jobTitle);
        o.addProperty("about_me", u.aboutMe);
        if (self) {
            JsonObject n = new JsonObject();
            n.addProperty("chat_messages", u.notifyChat);
            n.addProperty("video_requests", u.notifyVideo);
            n.addProperty("favorites", u.notifyFavorites);
            o.add("notifications", n);
        }
        o.add("interests", tags(u, Tag.INTERESTS));
        if (self) {
            JsonObject s = new JsonObject();
            s.addProperty("from_age", u.fromAge);
            s.addProperty("to_age", u.toAge);
            s.addProperty("radius", u.radius);
            s.addProperty("gender", u.searchGender);
            s.addProperty("global_search", u.globalSearch);
            s.add("default_interests", tags(u, Tag.DEFAULT_INTERESTS));
            o.add("default_search", s);
        }
        o.addProperty("photo", fileUrl(r, u.photo));
        o.addProperty("video", fileUrl(r, u.video));
        o.addProperty("video_preview", "");
        o.add("images", imageList(u.images, r));
        o.add("instagram_photos", imageList(u.instagramPhotos, r));
        return o;
    }

    private static int number(JsonElement e, String name) {
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsInt() : Integer.parseInt(e.getAsString().trim());
        } catch (RuntimeException x) {
            throw fail(422, name + " must be a whole number");
        }
    }

    private static double decimal(JsonElement e, String name) {
        try {
            if (!(e instanceof JsonPrimitive)) throw new IllegalArgumentException();
            return Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException x) {
            throw fail(422, name + " must be a number");
        }
    }
}
