package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the learning parts (reading, listening, grammar, use of English, quizzes) keep of the
 * app's posts. Each answer is recorded in the shared Answers (by section: the kind here; scores
 * posted out of 10 are kept there as percentages), which the stats read and reset; beside it this
 * keeps the answer's text and how often the user played the exercise. The user is the request's
 * account (Accounts); pro is what the account says.
 */
public final class LearnRecords {

    /** One user's last answer of one exercise. */
    public static final class Answer {
        public float score;
        public long time;
        public String text;
        public int plays;
    }

    private LearnRecords() {}

    /** The signed-in user (uid) of the request; 401 without a valid token. */
    public static String user(Store store, Request request) {
        return Accounts.of(store).uidOf(request);
    }

    public static boolean isPro(Store store, Request request) {
        return request.token != null && !request.token.isEmpty()
                && Accounts.of(store).isPro(user(store, request));
    }

    /** 402 when ITEM is marked "is_pro" and the user is not pro. */
    public static void checkPaid(Store store, Request request, JsonObject item) {
        JsonElement pro = item.get("is_pro");
        if (pro != null && pro.getAsBoolean() && !isPro(store, request)) {
            throw new HttpError(402, "this needs a Pro plan");
        }
    }

    /** kind -> user -> exercise id -> answer. */
    private static Map<String, Map<String, Map<Long, Answer>>> all(Store store) {
        return store.state("learn.answers", HashMap::new);
    }

    /** The user's answers of KIND by exercise id (a live map; callers synchronize on the store). */
    public static Map<Long, Answer> answers(Store store, String kind, String user) {
        return all(store).computeIfAbsent(kind, k -> new HashMap<>()).computeIfAbsent(user, u -> new TreeMap<>());
    }

    /** The user's answer, or null when there is none (or the stats of the section were reset). */
    public static Answer answer(Store store, String kind, String user, long exerciseId) {
        boolean recorded = false;
        for (Answers.Answer shared : Answers.of(store).of(user, kind)) {
            recorded |= shared.exerciseId == exerciseId;
        }
        synchronized (store) {
            if (!recorded) {
                answers(store, kind, user).remove(exerciseId);
            }
            return answers(store, kind, user).get(exerciseId);
        }
    }

    /**
     * Keeps the user's answer (replacing the last one), counts one more play, and records it in
     * the shared Answers under LEVEL and TYPE (what the stats group by).
     */
    public static void post(Store store, String kind, String user, long exerciseId, float score, long time, String text,
            String level, String type) {
        Answers.of(store).record(user, kind, level, type, exerciseId, Math.max(0, Math.min(100, score * 10)), time);
        synchronized (store) {
            Answer answer = answers(store, kind, user).computeIfAbsent(exerciseId, id -> new Answer());
            answer.score = score;
            answer.time = time;
            answer.text = text;
            answer.plays++;
        }
    }

    /** Removes the user's answer; true when there was one. */
    public static boolean delete(Store store, String kind, String user, long exerciseId) {
        boolean shared = Answers.of(store).remove(user, kind, exerciseId);
        synchronized (store) {
            return answers(store, kind, user).remove(exerciseId) != null || shared;
        }
    }

    /** {"score", "time", "text"} of the user's answer, or 404 when there is none. */
    public static JsonObject answerJson(Store store, String kind, String user, long exerciseId) {
        Answer answer = answer(store, kind, user, exerciseId);
        if (answer == null) {
            throw new HttpError(404, "no answers yet");
        }
        JsonObject json = new JsonObject();
        json.addProperty("score", answer.score);
        json.addProperty("time", answer.time);
        json.addProperty("text", answer.text);
        return json;
    }

    /** Plays of an exercise by all users, added to the count in the data ("times_played"). */
    public static int timesPlayed(Store store, String kind, JsonObject item) {
        long id = item.get("id").getAsLong();
        int plays = item.has("times_played") ? item.get("times_played").getAsInt() : 0;
        synchronized (store) {
            for (Map<Long, Answer> answers : all(store).getOrDefault(kind, Map.of()).values()) {
                Answer answer = answers.get(id);
                plays += answer == null ? 0 : answer.plays;
            }
        }
        return plays;
    }

    /** Mean of the data's average over its plays and every user's last score of the exercise. */
    public static float averageScore(Store store, String kind, JsonObject item) {
        long id = item.get("id").getAsLong();
        int count = item.has("times_played") ? item.get("times_played").getAsInt() : 0;
        double sum = count * (item.has("average_score") ? item.get("average_score").getAsDouble() : 0);
        synchronized (store) {
            for (Map<Long, Answer> answers : all(store).getOrDefault(kind, Map.of()).values()) {
                Answer answer = answers.get(id);
                if (answer != null) {
                    sum += answer.score;
                    count++;
                }
            }
        }
        return count == 0 ? 0f : (float) (sum / count);
    }

    /** An exercise's counts as read now, with the user's scores in them. */
    public static void refresh(Store store, String kind, JsonObject item) {
        item.addProperty("times_played", timesPlayed(store, kind, item));
        item.addProperty("average_score", averageScore(store, kind, item));
        CoreRoutes.addRatings(store, kind, item);
    }

    /** The answer to a post or a reset: the exercise's counts and the user's plays of it. */
    public static JsonObject solved(Store store, String kind, String user, JsonObject item) {
        Answer answer = answer(store, kind, user, item.get("id").getAsLong());
        CoreRoutes.addRatings(store, kind, item);
        JsonObject json = new JsonObject();
        json.addProperty("times_played", timesPlayed(store, kind, item));
        json.addProperty("average_score", averageScore(store, kind, item));
        json.addProperty("user_times_played", answer == null ? 0 : answer.plays);
        if (item.has("average_rating")) {
            json.add("average_rating", item.get("average_rating"));
        }
        return json;
    }

    /** The item with this id in ARRAY, or 404. */
    public static JsonObject find(Iterable<JsonElement> array, long id, String what) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no " + what + " " + id);
    }

    public static long longParam(Request request, String name) {
        try {
            return Long.parseLong(request.param(name));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad " + name);
        }
    }

    /** The JSON object body, or 400. */
    public static JsonObject body(Request request) {
        if (request.body == null || !request.body.isJsonObject()) {
            throw new HttpError(400, "a JSON object body is needed");
        }
        return request.body.getAsJsonObject();
    }

    /** The user's scores by exercise id as text, e.g. {"42": 0.8}. */
    public static JsonObject scores(Store store, String kind, String user) {
        JsonObject json = new JsonObject();
        for (Answers.Answer shared : Answers.of(store).of(user, kind)) {
            Answer answer = answer(store, kind, user, shared.exerciseId);
            if (answer != null) {
                json.addProperty(String.valueOf(shared.exerciseId), answer.score);
            }
        }
        return json;
    }
}
