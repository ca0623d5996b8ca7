package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The users the app signed in, by uid, and their session tokens. A user is created the first time
 * its uid signs in; is_pro and is_lifetime start false, and only a purchase that a store confirms
 * could change them (no store is here, so none does). Each user keeps one token from its first
 * sign-in until the account is cancelled, so what other parts keep per token stays the user's.
 * Other parts find the user of a request with {@link #uidOf(Request)}. With the system property
 * english_b1.server_accounts naming a file, the users and tokens are kept there, so that a session
 * outlives the server's process.
 */
public final class Accounts {
    public static final String FILE_PROPERTY = "english_b1.server_accounts";
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> uidByToken = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Map<String, String> avatarTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    public static Accounts of(Store store) {
        return store.state("core.accounts", Accounts::load);
    }

    private static Accounts load() {
        Accounts accounts = new Accounts();
        Path file = file();
        if (file != null && Files.exists(file)) {
            try {
                JsonObject kept = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                kept.getAsJsonObject("users").entrySet().forEach(e -> accounts.users.put(e.getKey(), e.getValue().getAsJsonObject()));
                kept.getAsJsonObject("tokens").entrySet().forEach(e -> accounts.uidByToken.put(e.getKey(), e.getValue().getAsString()));
                accounts.nextId = kept.get("next_id").getAsLong();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return accounts;
    }

    private static Path file() {
        String name = System.getProperty(FILE_PROPERTY);
        return name == null ? null : Path.of(name);
    }

    private void save() {
        Path file = file();
        if (file == null) {
            return;
        }
        JsonObject kept = new JsonObject();
        JsonObject keptUsers = new JsonObject();
        users.forEach(keptUsers::add);
        JsonObject tokens = new JsonObject();
        uidByToken.forEach(tokens::addProperty);
        kept.add("users", keptUsers);
        kept.add("tokens", tokens);
        kept.addProperty("next_id", nextId);
        try {
            Files.writeString(file, kept.toString(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Finds the user of the sign-in's uid or creates it, and answers with its session token. */
    public synchronized JsonObject signIn(JsonObject post) {
        String uid = text(post, "uid");
        if (uid == null || uid.isBlank()) {
            throw new HttpError(400, "missing uid");
        }
        JsonObject user = users.get(uid);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", nextId++);
            user.addProperty("uid", uid);
            String email = text(post, "email");
            String name = text(post, "display_name");
            String[] names = name == null ? new String[0] : name.trim().split("\\s+", 2);
            user.addProperty("email", email);
            user.addProperty("first_name", names.length > 0 ? names[0] : "");
            user.addProperty("last_name", names.length > 1 ? names[1] : "");
            user.addProperty("username", email != null && email.contains("@") ? email.substring(0, email.indexOf('@')) : uid);
            user.addProperty("image", text(post, "photo_url"));
            user.addProperty("social_provider", text(post, "social_provider"));
            // The sign-up time to the second, in the form the app reads (yyyy-MM-ddTHH:mm:ss).
            user.addProperty("created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            user.addProperty("progress", "");
            user.addProperty("payment_mode", "");
            user.addProperty("is_pro", false);
            user.addProperty("is_lifetime", false);
            user.addProperty("is_consumable", false);
            users.put(uid, user);
        }
        if (text(post, "app_level") != null) {
            user.addProperty("level", text(post, "app_level"));
        }
        for (String key : new String[] {"fcm_token", "fcm_accepted", "time_zone", "source"}) {
            if (post.has(key)) {
                user.add(key, post.get(key));
            }
        }
        String token = tokenOf(uid);
        save();
        return withToken(uid, token);
    }

    /** Answers a valid session token with the user and its token; 401 for any other. */
    public synchronized JsonObject refresh(String token) {
        String uid = token == null ? null : uidByToken.get(token);
        if (uid == null || !users.containsKey(uid)) {
            throw new HttpError(401, "Invalid token.");
        }
        return withToken(uid, token);
    }

    /** The uid of the request's session; 401 when there is none. */
    public synchronized String uidOf(Request request) {
        String uid = request.token == null ? null : uidByToken.get(request.token);
        if (uid == null || !users.containsKey(uid)) {
            throw new HttpError(401, "Invalid token.");
        }
        return uid;
    }

    /** A copy of the request's user, as the app reads it. */
    public synchronized JsonObject user(Request request) {
        return users.get(uidOf(request)).deepCopy();
    }

    /** Changes the given fields of the request's user and returns the user. */
    public synchronized JsonObject update(Request request, Map<String, JsonElement> fields) {
        JsonObject user = users.get(uidOf(request));
        fields.forEach(user::add);
        save();
        return user.deepCopy();
    }

    /** The profile form's change: a username is needed and may belong to no other user. */
    public synchronized JsonObject updateProfile(Request request, Map<String, JsonElement> fields) {
        JsonElement username = fields.get("username");
        if (username != null) {
            String name = username.getAsString().trim();
            if (name.isEmpty()) {
                throw new HttpError(400, "The username may not be empty.");
            }
            String uid = uidOf(request);
            for (Map.Entry<String, JsonObject> user : users.entrySet()) {
                if (!user.getKey().equals(uid) && name.equalsIgnoreCase(text(user.getValue(), "username"))) {
                    throw new HttpError(400, "The username " + name + " is taken.");
                }
            }
        }
        return update(request, fields);
    }

    public synchronized JsonObject setAvatar(Request request, String contentType, byte[] bytes) {
        JsonObject user = users.get(uidOf(request));
        String id = user.get("id").getAsString();
        avatars.put(id, bytes);
        avatarTypes.put(id, contentType);
        user.addProperty("image", request.baseUrl + "users/" + id + "/avatar/");
        save();
        return user.deepCopy();
    }

    public synchronized Binary avatar(String id) {
        byte[] bytes = avatars.get(id);
        if (bytes == null) {
            throw new HttpError(404, "no avatar");
        }
        return new Binary(avatarTypes.get(id), bytes);
    }

    /** Deletes the request's user and ends all of its sessions. */
    public synchronized String cancel(Request request) {
        String uid = uidOf(request);
        users.remove(uid);
        uidByToken.values().removeIf(uid::equals);
        save();
        return uid;
    }

    /**
     * The user's count of KEY for today, kept with the account (so across the server's runs, as
     * its session is); with ADD one more is counted first. A count of an earlier day starts again.
     * Today is the user's day: the date in the time zone the app sent at sign-in (the device's).
     */
    public synchronized long countToday(String uid, String key, boolean add) {
        JsonObject user = users.get(uid);
        String today = java.time.LocalDate.now(zoneOf(user)).toString();
        JsonObject count = user.has(key) ? user.getAsJsonObject(key) : null;
        long n = count != null && today.equals(text(count, "day")) ? count.get("count").getAsLong() : 0;
        if (add) {
            JsonObject kept = new JsonObject();
            kept.addProperty("day", today);
            kept.addProperty("count", ++n);
            user.add(key, kept);
            save();
        }
        return n;
    }

    /** The time zone the app sent at sign-in; the server's own when it sent none it can read. */
    private static java.time.ZoneId zoneOf(JsonObject user) {
        try {
            return java.time.ZoneId.of(text(user, "time_zone"));
        } catch (RuntimeException e) {
            return java.time.ZoneId.systemDefault();
        }
    }

    public synchronized boolean isPro(String uid) {
        JsonObject user = users.get(uid);
        return user != null && (user.get("is_pro").getAsBoolean() || user.get("is_lifetime").getAsBoolean());
    }

    /** The user's token, made on its first sign-in. */
    private String tokenOf(String uid) {
        for (Map.Entry<String, String> entry : uidByToken.entrySet()) {
            if (entry.getValue().equals(uid)) {
                return entry.getKey();
            }
        }
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        uidByToken.put(token.toString(), uid);
        return token.toString();
    }

    private JsonObject withToken(String uid, String token) {
        JsonObject user = users.get(uid).deepCopy();
        user.addProperty("token", token);
        return user;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
