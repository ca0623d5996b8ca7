package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import stubs.store.StoreCheck;

/**
 * The core endpoints: the user's account (sign-in, profile, avatar, push token, reset, cancel),
 * ratings, support messages, payments and the stats computed from the answers users posted.
 */
public final class CoreRoutes implements Routes {
    /** Exam levels as the stats answers name them. */
    private static final String[][] LEVELS = {{"B1", "pet"}, {"B2", "fce"}, {"C1", "cae"}, {"C2", "cpe"}};

    /** Rating kinds of the app and the answers section each one's plays are recorded under. */
    private static final Map<String, String> RATED = Map.of(
            "use-of-english", "use-of-english", "reading", "reading", "listening", "listening",
            "grammar", "grammar", "fluency-texts", "fluency-texts", "quizzes", "quizzes", "topics", "topics");

    private static final class Kept {
        /** kind -> item id -> uid -> rating */
        final Map<String, Map<Long, Map<String, Integer>>> ratings = new HashMap<>();
        /** "topic/group" -> exercise id */
        final Map<String, Long> topicExercises = new LinkedHashMap<>();
        final List<JsonObject> supportMessages = new ArrayList<>();
        final List<JsonObject> errors = new ArrayList<>();
        /** Purchases reported by the app. */
        final List<JsonObject> purchaseClaims = new ArrayList<>();
    }

    @Override
    public void register(Router router, Store store) {
        Accounts accounts = Accounts.of(store);
        Answers answers = Answers.of(store);
        Kept kept = store.state("core.kept", Kept::new);

        router.on("POST", "/users/login", r -> accounts.signIn(object(r)));
        router.on("POST", "/users/login/mini", r -> accounts.signIn(object(r)));
        router.on("POST", "/users/token/refresh", r -> accounts.refresh(Accounts.text(object(r), "token")));
        router.on("GET", "/users/me", accounts::user);
        router.on("PUT", "/users/me", r -> accounts.updateProfile(r, pick(object(r), "first_name", "last_name", "username")));
        router.on("PATCH", "/users/me/level", r -> accounts.update(r, pick(object(r), "level")));
        router.on("POST", "/users/me/avatar", r -> {
            Part part = Part.firstFile(r);
            return accounts.setAvatar(r, part.contentType, part.bytes);
        });
        router.on("GET", "/users/{id}/avatar", r -> accounts.avatar(r.param("id")));
        router.on("POST", "/users/me/push-token", r -> {
            JsonObject post = object(r);
            accounts.update(r, Map.of("fcm_token", field(post, "fcm_token"), "fcm_accepted", field(post, "accepted")));
            return message("Push token saved.");
        });
        router.on("POST", "/users/me/push-token/mini", r -> {
            JsonObject post = object(r);
            accounts.update(r, Map.of("fcm_token", field(post, "fcm_token"), "fcm_accepted", field(post, "accepted"),
                    "level", field(post, "app_level")));
            return message("Push token saved.");
        });
        router.on("POST", "/users/me/reset", r -> {
            String uid = accounts.uidOf(r);
            answers.reset(uid, null);
            synchronized (kept) {
                kept.ratings.values().forEach(items -> items.values().forEach(byUser -> byUser.remove(uid)));
            }
            accounts.update(r, Map.of("progress", new JsonPrimitive("")));
            return message("Your progress has been reset.");
        });
        router.on("DELETE", "/users/me", r -> {
            String uid = accounts.cancel(r);
            answers.reset(uid, null);
            synchronized (kept) {
                kept.ratings.values().forEach(items -> items.values().forEach(byUser -> byUser.remove(uid)));
            }
            return message("Your account has been cancelled.");
        });
        router.on("POST", "/errors", r -> {
            JsonObject error = object(r);
            error.addProperty("time", Instant.now().toString());
            synchronized (kept) {
                kept.errors.add(error);
            }
            return message("Error reported.");
        });

        router.on("GET", "/ratings/topics/{topicId}/exercise", r -> {
            accounts.uidOf(r);
            String key = r.param("topicId") + "/" + r.param("group");
            synchronized (kept) {
                return kept.topicExercises.computeIfAbsent(key, k -> (long) kept.topicExercises.size() + 1);
            }
        });
        router.on("GET", "/ratings/{kind}/{id}", r -> {
            String uid = accounts.uidOf(r);
            String kind = kind(r);
            long id = Long.parseLong(r.param("id"));
            JsonObject result = new JsonObject();
            synchronized (kept) {
                Map<String, Integer> byUser = kept.ratings.getOrDefault(kind, Map.of()).getOrDefault(id, Map.of());
                Integer own = byUser.get(uid);
                result.addProperty("rating", own == null ? null : own.floatValue());
            }
            JsonObject counts = rated(store, kind, id);
            result.add("average_rating", counts.get("average_rating"));
            result.addProperty("times_rated", counts.has("times_rated") ? counts.get("times_rated").getAsInt() : 0);
            List<Answers.Answer> plays = new ArrayList<>();
            for (Answers.Answer answer : answers.all(RATED.get(kind))) {
                if (answer.exerciseId == id) {
                    plays.add(answer);
                }
            }
            double total = 0;
            int userPlays = 0;
            for (Answers.Answer answer : plays) {
                total += answer.score;
            }
            for (Answers.Answer answer : answers.of(uid, RATED.get(kind))) {
                if (answer.exerciseId == id) {
                    userPlays++;
                    result.addProperty("score", (float) answer.score);
                }
            }
            result.addProperty("average_score", plays.isEmpty() ? 0f : (float) (total / plays.size()));
            result.addProperty("times_played", plays.size());
            result.addProperty("user_times_played", userPlays);
            return result;
        });
        router.on("POST", "/ratings/{kind}", r -> {
            String uid = accounts.uidOf(r);
            String kind = kind(r);
            JsonObject post = object(r);
            long id = post.get("exercise_id").getAsLong();
            int rating = post.get("rating").getAsInt();
            if (rating < 1 || rating > 5) {
                throw new HttpError(400, "rating must be 1 to 5");
            }
            JsonObject result = new JsonObject();
            synchronized (kept) {
                Map<String, Integer> byUser = kept.ratings.computeIfAbsent(kind, k -> new HashMap<>())
                        .computeIfAbsent(id, k -> new HashMap<>());
                byUser.put(uid, rating);
                result.addProperty("user_rating", (float) rating);
            }
            result.add("average_rating", rated(store, kind, id).get("average_rating"));
            return result;
        });

        router.on("POST", "/support/messages", r -> {
            String uid = accounts.uidOf(r);
            return support(kept, object(r), uid);
        });
        router.on("POST", "/support/messages/mini", r -> support(kept, object(r), null));
        router.on("GET", "/support/paid", r -> accounts.isPro(accounts.uidOf(r)));

        router.on("GET", "/payments/available", r -> store.data("payments").getAsJsonObject().get("available"));
        router.on("GET", "/payments/plans", r -> store.data("payments").getAsJsonObject().get("plans"));
        router.on("POST", "/payments/paid", r -> claim(kept, accounts, r, Accounts.text(object(r), "which")));
        router.on("POST", "/payments/refresh/{kind}", r -> claim(kept, accounts, r, r.param("kind")));

        for (String section : new String[] {"use-of-english", "reading", "listening"}) {
            router.on("GET", "/stats/" + section, r -> byLevel(answers.of(accounts.uidOf(r), section), section));
        }
        router.on("GET", "/stats/grammar", r -> byType(answers, accounts.uidOf(r), "grammar", "title"));
        router.on("GET", "/stats/quizzes", r -> byType(answers, accounts.uidOf(r), "quizzes", "level"));
        router.on("GET", "/stats/fluency-texts", r -> byTopic(answers, accounts.uidOf(r), "fluency-texts"));
        router.on("GET", "/stats/english-cards/{category}", r ->
                byTopic(answers, accounts.uidOf(r), "english-cards/" + r.param("category")));
        router.on("GET", "/stats/ai", r -> {
            JsonObject result = new JsonObject();
            Map<String, Integer> counts = new HashMap<>();
            for (Answers.Answer answer : answers.of(accounts.uidOf(r), "ai")) {
                counts.merge(answer.type, 1, Integer::sum);
            }
            result.addProperty("num_exercises_generated", counts.getOrDefault("generated", 0));
            result.addProperty("num_exercises_solved", counts.getOrDefault("solved", 0));
            result.addProperty("num_exercises_rated", counts.getOrDefault("rated", 0));
            return result;
        });
        router.on("DELETE", "/stats/english-cards/{category}", r -> {
            answers.reset(accounts.uidOf(r), "english-cards/" + r.param("category"));
            return message("Stats reset.");
        });
        router.on("DELETE", "/stats/{section}", r -> {
            answers.reset(accounts.uidOf(r), r.param("section"));
            return message("Stats reset.");
        });
    }

    private static Map<String, String> support(Kept kept, JsonObject post, String uid) {
        if (Accounts.text(post, "message") == null || Accounts.text(post, "message").isBlank()) {
            throw new HttpError(400, "The message is empty.");
        }
        post.addProperty("uid", uid);
        post.addProperty("time", Instant.now().toString());
        synchronized (kept) {
            kept.supportMessages.add(post);
        }
        return message("Thanks! We got your message and will answer soon.");
    }

    /**
     * Keeps the reported purchase and asks the store (stubs.store.StoreCheck) for its token: a
     * confirmed purchase makes the user pro (a subscription or consumable not lifetime), else the
     * user stays as it is.
     */
    private static Object claim(Kept kept, Accounts accounts, Request r, String kind) {
        JsonObject claim = object(r);
        claim.addProperty("uid", accounts.uidOf(r));
        claim.addProperty("kind", kind);
        claim.addProperty("time", Instant.now().toString());
        synchronized (kept) {
            kept.purchaseClaims.add(claim);
        }
        if (StoreCheck.confirms(Accounts.text(claim, "purchase_token"))) {
            boolean lifetime = !kind.equals("subscription") && !kind.equals("consumable");
            return accounts.update(r, Map.of("is_pro", new JsonPrimitive(true),
                    "is_lifetime", new JsonPrimitive(lifetime), "is_consumable", new JsonPrimitive(kind.equals("consumable"))));
        }
        throw new HttpError(422, "The store did not confirm this purchase.");
    }

    /** Per level (pet, fce, cae, cpe): percentages and scores (out of 10) per type, and the total. */
    private static JsonObject byLevel(List<Answers.Answer> answers, String section) {
        JsonObject result = new JsonObject();
        for (String[] level : LEVELS) {
            Map<String, List<Double>> byType = new TreeMap<>();
            List<Double> all = new ArrayList<>();
            for (Answers.Answer answer : answers) {
                if (level[0].equalsIgnoreCase(answer.level) || level[1].equalsIgnoreCase(answer.level)) {
                    // The answers keep the activity's slug (multiple-questions); the stats name it multiple_questions.
                    String type = answer.type.replace('-', '_');
                    // The listening stats name the multiple-matching part plain "matching".
                    if (section.equals("listening") && type.equals("multiple_matching")) {
                        type = "matching";
                    }
                    byType.computeIfAbsent(type, k -> new ArrayList<>()).add(answer.score);
                    all.add(answer.score);
                }
            }
            if (all.isEmpty()) {
                continue;
            }
            JsonObject percentages = new JsonObject();
            JsonObject scores = new JsonObject();
            percentages.addProperty("total", Math.round(mean(all)));
            byType.forEach((type, values) -> {
                percentages.addProperty(type, Math.round(mean(values)));
                scores.addProperty(type, Math.round(mean(values)) / 10f);
            });
            JsonObject stats = new JsonObject();
            stats.add("percentages", percentages);
            stats.add("scores", scores);
            result.add(level[1], stats);
        }
        return result;
    }

    /** One entry per type (a grammar topic, a quiz level): its average score and percentage. */
    private static JsonArray byType(Answers answers, String uid, String section, String titleKey) {
        Map<String, List<Double>> byType = new TreeMap<>();
        for (Answers.Answer answer : answers.of(uid, section)) {
            byType.computeIfAbsent(answer.type, k -> new ArrayList<>()).add(answer.score);
        }
        JsonArray result = new JsonArray();
        byType.forEach((type, values) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty(titleKey, type);
            entry.addProperty("score", Math.round(mean(values)) / 10f);
            entry.addProperty("percentage", Math.round(mean(values)));
            result.add(entry);
        });
        return result;
    }

    /** One entry per topic: the user's average and everybody's (global_percentage). */
    private static JsonArray byTopic(Answers answers, String uid, String section) {
        Map<String, List<Double>> own = new TreeMap<>();
        Map<String, List<Double>> everybody = new HashMap<>();
        for (Answers.Answer answer : answers.of(uid, section)) {
            own.computeIfAbsent(answer.type, k -> new ArrayList<>()).add(answer.score);
        }
        for (Answers.Answer answer : answers.all(section)) {
            everybody.computeIfAbsent(answer.type, k -> new ArrayList<>()).add(answer.score);
        }
        JsonArray result = new JsonArray();
        long id = 1;
        for (Map.Entry<String, List<Double>> topic : own.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id++);
            entry.addProperty("topic", topic.getKey());
            entry.addProperty("score", Math.round(mean(topic.getValue())) / 10f);
            entry.addProperty("percentage", Math.round(mean(topic.getValue())));
            entry.addProperty("global_percentage", Math.round(mean(everybody.get(topic.getKey()))));
            result.add(entry);
        }
        return result;
    }

    /** Exercise ID of KIND as the data lists it (only its id where the data has none), its ratings added. */
    private static JsonObject rated(Store store, String kind, long id) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        JsonObject data = kind.equals("fluency-texts") || kind.equals("topics") ? new JsonObject() : store.data(kind).getAsJsonObject();
        for (String list : new String[] {"exercises", "keyword_transformations", "quizzes"}) {
            for (JsonElement element : data.has(list) ? data.getAsJsonArray(list) : new JsonArray()) {
                if (element.getAsJsonObject().get("id").getAsLong() == id) {
                    item = element.getAsJsonObject();
                }
            }
        }
        addRatings(store, kind, item);
        return item;
    }

    /** ITEM's rating counts of the data with the ratings that users gave it here added in. */
    public static void addRatings(Store store, String kind, JsonObject item) {
        JsonElement times = item.get("times_rated");
        JsonElement average = item.get("average_rating");
        int count = times == null || times.isJsonNull() ? 0 : times.getAsInt();
        double sum = average == null || average.isJsonNull() ? 0 : count * average.getAsDouble();
        Kept kept = store.state("core.kept", Kept::new);
        synchronized (kept) {
            for (int rating : kept.ratings.getOrDefault(kind, Map.of()).getOrDefault(item.get("id").getAsLong(), Map.of()).values()) {
                sum += rating;
                count++;
            }
        }
        if (count > 0) {
            item.addProperty("times_rated", count);
            item.addProperty("average_rating", (float) (sum / count));
        }
    }

    private static String kind(Request r) {
        String kind = r.param("kind");
        if (!RATED.containsKey(kind)) {
            throw new HttpError(404, "no ratings of " + kind);
        }
        return kind;
    }

    private static JsonObject object(Request r) {
        if (r.body == null || !r.body.isJsonObject()) {
            throw new HttpError(400, "a JSON object is needed");
        }
        return r.body.getAsJsonObject();
    }

    /** The given fields of the post that are set; 400 when none is. */
    private static Map<String, JsonElement> pick(JsonObject post, String... keys) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (String key : keys) {
            if (post.has(key) && !post.get(key).isJsonNull()) {
                fields.put(key, post.get(key));
            }
        }
        if (fields.isEmpty()) {
            throw new HttpError(400, "nothing to change");
        }
        return fields;
    }

    private static JsonElement field(JsonObject post, String key) {
        if (!post.has(key)) {
            throw new HttpError(400, "missing " + key);
        }
        return post.get(key);
    }

    private static Map<String, String> message(String text) {
        return Map.of("message", text);
    }

    private static double mean(List<Double> values) {
        double sum = 0;
        for (double value : values) {
            sum += value;
        }
        return values.isEmpty() ? 0 : sum / values.size();
    }

    /** The first file of a multipart upload. */
    private static final class Part {
        final String contentType;
        final byte[] bytes;

        private Part(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Part firstFile(Request r) {
            String type = r.contentType == null ? "" : r.contentType;
            int at = type.indexOf("boundary=");
            if (!type.startsWith("multipart/") || at < 0) {
                throw new HttpError(400, "a multipart upload is needed");
            }
            byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            byte[] raw = r.raw;
            int start = indexOf(raw, boundary, 0);
            while (start >= 0) {
                int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, boundary, start + boundary.length);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(raw, start, headersEnd - start, StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    String partType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            partType = line.substring(13).trim();
                        }
                    }
                    int from = headersEnd + 4;
                    int to = next - 2; // the CRLF before the boundary
                    byte[] bytes = new byte[Math.max(0, to - from)];
                    System.arraycopy(raw, from, bytes, 0, bytes.length);
                    return new Part(partType, bytes);
                }
                start = next;
            }
            throw new HttpError(400, "no file in the upload");
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
