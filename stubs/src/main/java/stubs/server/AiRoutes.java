// A stand-in for the AI app's exercise generator: instead of a language model it composes each
// exercise from the fixed material in data/ai.json, picking the items of the asked level and kind
// whose topics match the text sent, and keeps what was composed, posted and rated.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AiRoutes implements Routes {
    private static final int ITEMS = 4;
    private static final int SECONDS_PER_EXERCISE = 60;
    /** The account's count of the exercises written for it today, which the daily allowance spends. */
    private static final String MADE_TODAY = "ai_exercises_today";
    /** The account's count of the generated exercises written for it today: without Pro, one a day. */
    private static final String GENERATED_TODAY = "ai_generated_today";
    /** Answers keep one entry per section and id: a solved and a rated exercise get ids of their own. */
    private static final long SOLVED = 1_000_000L;
    private static final long RATED = 2_000_000L;

    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/ai-app/user/time", request -> {
            String token = Users.require(store, request);
            JsonObject time = new JsonObject();
            synchronized (store) {
                long made = Accounts.of(store).countToday(token, MADE_TODAY, false);
                int daily = store.data("ai").getAsJsonObject().get("daily_seconds").getAsInt();
                time.addProperty("remaining_seconds", Math.max(0, daily - made * SECONDS_PER_EXERCISE));
            }
            return time;
        });
        router.on("POST", "/ai-app/rating", request -> {
            String token = Users.require(store, request);
            JsonObject rating = request.body.getAsJsonObject().deepCopy();
            rating.addProperty("token", token);
            synchronized (store) {
                store.<List<JsonObject>>state("ai.appRatings", ArrayList::new).add(rating);
            }
            JsonObject message = new JsonObject();
            message.addProperty("message", "Thank you for rating the app " + rating.get("rating").getAsInt() + " stars.");
            return message;
        });
        for (boolean free : new boolean[] {false, true}) {
            String prefix = free ? "/ai-app/free" : "/ai-app";
            router.on("GET", prefix + "/keyword-transformation", request -> keywordTransformation(store, request, free));
            router.on("GET", prefix + "/signs", request -> signs(store, request, free));
            router.on("GET", prefix + "/courses/{course}/{activity}", request -> gapped(store, request, free));
            router.on("GET", prefix + "/{activity}", request -> matching(store, request, free));
        }
        router.on("GET", "/ai-generated/exercise", request -> {
            String token = Users.require(store, request);
            // A user without Pro gets one generated exercise a day (the user's day), as the app's
            // How it works page says; the next that day answers 402, which the app turns into the plans.
            if (!Accounts.of(store).isPro(token) && Accounts.of(store).countToday(token, GENERATED_TODAY, false) > 0) {
                throw new HttpError(402, "Without a Pro plan, one generated exercise a day.");
            }
            // The app's generated exercise asks for its level as the system and its kind as the
            // difficulty (RenvaTorViewModel: the route's level, then its slug).
            String level = request.param("system").toUpperCase(Locale.ROOT);
            String activity = request.params.getOrDefault("difficulty", "multiple-choice");
            JsonObject ai = store.data("ai").getAsJsonObject();
            if (!ai.getAsJsonObject("gaps").has(activity)) {
                activity = "multiple-choice";
            }
            List<JsonObject> items = pick(ai.getAsJsonObject("gaps").getAsJsonArray(activity), level, "", ITEMS);
            JsonObject exercise = new JsonObject();
            synchronized (store) {
                long id = keep(store, exercise, token);
                Accounts.of(store).countToday(token, GENERATED_TODAY, true);
                exercise.addProperty("activity_id", Math.abs(activity.hashCode() % 1000));
                exercise.addProperty("title", titleOf(ai, level));
                exercise.addProperty("text", text(items));
                JsonArray tones = ai.getAsJsonObject("generated").getAsJsonArray("tones");
                exercise.add("tone", tones.get((int) (id % tones.size())));
                exercise.addProperty("topic", activity);
                exercise.add("compact_solutions", numbered(items, "solution"));
                statistics(store, id, token, exercise);
            }
            return exercise;
        });
        router.on("POST", "/ai-generated/solved", request -> {
            String token = Users.require(store, request);
            JsonObject post = request.body.getAsJsonObject();
            JsonObject echo = new JsonObject();
            synchronized (store) {
                JsonObject exercise = exercise(store, post.get("exercise_id").getAsLong());
                exercise.getAsJsonArray("plays").add(play(token, "score", post.get("score")));
                Answers.of(store).record(token, "ai", "", "solved", SOLVED + post.get("exercise_id").getAsLong(),
                        post.get("score").getAsDouble(), 0);
                echo.add("exercise_id", post.get("exercise_id"));
                echo.add("score", post.get("score"));
                echo.add("source", post.get("source"));
            }
            echo.addProperty("user_id", Math.abs(token.hashCode()));
            return echo;
        });
        router.on("PATCH", "/ai-generated/rating", request -> {
            String token = Users.require(store, request);
            JsonObject patch = request.body.getAsJsonObject();
            int rating = patch.get("rating").getAsInt();
            if (rating < 1 || rating > 5) {
                throw new HttpError(400, "A rating is from 1 to 5.");
            }
            JsonObject echo = new JsonObject();
            synchronized (store) {
                JsonObject exercise = exercise(store, patch.get("exercise_id").getAsLong());
                JsonArray ratings = exercise.getAsJsonArray("ratings");
                ratings.asList().removeIf(r -> r.getAsJsonObject().get("token").getAsString().equals(token));
                ratings.add(play(token, "rating", patch.get("rating")));
                Answers.of(store).record(token, "ai", "", "rated", RATED + patch.get("exercise_id").getAsLong(), rating, 0);
                echo.add("exercise_id", patch.get("exercise_id"));
                echo.add("rating", patch.get("rating"));
            }
            echo.addProperty("user_id", Math.abs(token.hashCode()));
            return echo;
        });
    }

    private static JsonObject gapped(Store store, Request request, boolean free) {
        String token = free ? null : Users.require(store, request);
        JsonObject ai = store.data("ai").getAsJsonObject();
        String activity = request.param("activity");
        if (!ai.getAsJsonObject("gaps").has(activity)) {
            throw new HttpError(404, "The AI app writes no " + activity + " exercises.");
        }
        String level = levelOf(ai, request.param("course"));
        String topic = request.params.getOrDefault("text", "");
        List<JsonObject> items = pick(ai.getAsJsonObject("gaps").getAsJsonArray(activity), level, topic, ITEMS);
        JsonObject exercise = new JsonObject();
        synchronized (store) {
            long id = keep(store, exercise, token);
            exercise.addProperty("tone", "neutral");
            exercise.addProperty("topic", topic.toLowerCase(Locale.ROOT));
            exercise.addProperty("title", titleOf(ai, level) + ": " + topic.toLowerCase(Locale.ROOT));
            exercise.addProperty("text", text(items));
            exercise.addProperty("ai_generated", true);
            exercise.add("questions", numbered(items, "sentence"));
            exercise.add("answers", numbered(items, "options"));
            if (free) {
                exercise.add("choices", numbered(items, "solution"));
            } else {
                exercise.addProperty("tag", activity);
                exercise.addProperty("user_exercise_id", id);
                exercise.add("solutions", numbered(items, "solution"));
            }
        }
        return exercise;
    }

    private static JsonObject keywordTransformation(Store store, Request request, boolean free) {
        String token = free ? null : Users.require(store, request);
        JsonObject ai = store.data("ai").getAsJsonObject();
        // Six sentences, as the use-of-English exercise has: those on the topic first, then others.
        List<JsonObject> items = new ArrayList<>(pick(ai.getAsJsonArray("keyword-transformation"), "", request.params.getOrDefault("text", ""), 6));
        for (JsonObject item : pick(ai.getAsJsonArray("keyword-transformation"), "", "", 6)) {
            if (items.size() < 6 && !items.contains(item)) {
                items.add(item);
            }
        }
        JsonObject exercise = new JsonObject();
        synchronized (store) {
            long id = keep(store, exercise, token);
            exercise.add("sentences", numbered(items, "sentence"));
            exercise.add("keywords", numbered(items, "keyword"));
            exercise.add("challenges", numbered(items, "challenge"));
            exercise.add("solutions", numbered(items, "solution"));
            exercise.addProperty("user_exercise_id", id);
        }
        return exercise;
    }

    private static JsonObject signs(Store store, Request request, boolean free) {
        String token = free ? null : Users.require(store, request);
        JsonObject ai = store.data("ai").getAsJsonObject();
        String topic = request.params.getOrDefault("text", "");
        List<JsonObject> items = pick(ai.getAsJsonArray("signs"), "", topic, ITEMS);
        JsonObject exercise = new JsonObject();
        synchronized (store) {
            long id = keep(store, exercise, token);
            exercise.addProperty("topic", topic.toLowerCase(Locale.ROOT));
            JsonArray signs = new JsonArray();
            for (JsonObject item : items) {
                JsonObject sign = item.deepCopy();
                sign.remove("level");
                sign.remove("topics");
                signs.add(sign);
            }
            exercise.add("items", signs);
            exercise.addProperty("user_exercise_id", id);
        }
        return exercise;
    }

    private static JsonObject matching(Store store, Request request, boolean free) {
        String activity = request.param("activity");
        if (!activity.equals("people-matching") && !activity.equals("multiple-matching")) {
            throw new HttpError(404, "The AI app writes no " + activity + " exercises.");
        }
        String token = free ? null : Users.require(store, request);
        JsonObject matching = store.data("ai").getAsJsonObject().getAsJsonObject("matching");
        String topic = request.params.getOrDefault("text", "");
        List<JsonObject> people = pick(matching.getAsJsonArray("people"), "", topic, ITEMS);
        JsonObject exercise = new JsonObject();
        synchronized (store) {
            long id = keep(store, exercise, token);
            exercise.addProperty("title", "Who goes where?");
            exercise.addProperty("topic", topic.toLowerCase(Locale.ROOT));
            exercise.addProperty("text", "Read what each person wants and choose the best place for them.");
            JsonArray names = new JsonArray();
            JsonArray solutions = new JsonArray();
            for (JsonObject person : people) {
                JsonObject name = new JsonObject();
                name.add("name", person.get("name"));
                name.add("text", person.get("text"));
                names.add(name);
            }
            JsonArray texts = new JsonArray();
            for (JsonElement element : matching.getAsJsonArray("texts")) {
                JsonObject text = element.getAsJsonObject();
                texts.add(pair("title", text.get("title").getAsString(), "text", text.get("text").getAsString()));
                for (JsonObject person : people) {
                    if (!text.get("for").isJsonNull() && text.get("for").getAsString().equals(person.get("name").getAsString())) {
                        solutions.add(pair("person", person.get("name").getAsString(), "title", text.get("title").getAsString()));
                    }
                }
            }
            exercise.add("people", names);
            exercise.add("texts", texts);
            exercise.add("solutions", solutions);
            exercise.addProperty("user_exercise_id", id);
        }
        return exercise;
    }

    /**
     * The items of the level (any level when none is asked or none fits) whose topics hold the
     * text; when no item is on the topic, the level's items. Stable order for the same request.
     */
    private static List<JsonObject> pick(JsonArray bank, String level, String text, int count) {
        List<JsonObject> ofLevel = new ArrayList<>();
        for (JsonElement element : bank) {
            JsonObject item = element.getAsJsonObject();
            if (level.isEmpty() || !item.has("level") || item.get("level").getAsString().equals(level)) {
                ofLevel.add(item);
            }
        }
        if (ofLevel.isEmpty()) {
            bank.forEach(element -> ofLevel.add(element.getAsJsonObject()));
        }
        String topic = text.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> onTopic = new ArrayList<>();
        for (JsonObject item : ofLevel) {
            for (JsonElement t : item.getAsJsonArray("topics")) {
                if (!topic.isEmpty() && (topic.contains(t.getAsString()) || t.getAsString().contains(topic))) {
                    onTopic.add(item);
                    break;
                }
            }
        }
        List<JsonObject> chosen = onTopic.isEmpty() ? ofLevel : onTopic;
        chosen.sort(Comparator.comparingInt(item -> (item.toString() + topic).hashCode()));
        return chosen.subList(0, Math.min(count, chosen.size()));
    }

    /** The level of a course, named by its id ("b1-pet") or by its level alone ("b1"), as the app's screens name it. */
    private static String levelOf(JsonObject ai, String course) {
        JsonElement level = ai.getAsJsonObject("courses").get(course);
        for (Map.Entry<String, JsonElement> entry : ai.getAsJsonObject("courses").entrySet()) {
            if (level == null && entry.getKey().startsWith(course.toLowerCase(Locale.ROOT) + "-")) {
                level = entry.getValue();
            }
        }
        if (level == null) {
            throw new HttpError(404, "no AI app course " + course);
        }
        return level.getAsString();
    }

    private static String titleOf(JsonObject ai, String level) {
        JsonElement title = ai.getAsJsonObject("generated").getAsJsonObject("titles").get(level);
        return title == null ? "English Practice" : title.getAsString();
    }

    /** The items' sentences as one text, each gap numbered "(n)" in order. */
    private static String text(List<JsonObject> items) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            text.append(i == 0 ? "" : " ").append(items.get(i).get("sentence").getAsString().replace(".....", "(" + (i + 1) + ") .........."));
        }
        return text.toString();
    }

    private static JsonObject numbered(List<JsonObject> items, String field) {
        JsonObject numbered = new JsonObject();
        for (int i = 0; i < items.size(); i++) {
            numbered.add(Integer.toString(i + 1), items.get(i).get(field));
        }
        return numbered;
    }

    private static JsonObject pair(String k1, String v1, String k2, String v2) {
        JsonObject pair = new JsonObject();
        pair.addProperty(k1, v1);
        pair.addProperty(k2, v2);
        return pair;
    }

    private static Map<Long, JsonObject> generated(Store store) {
        return store.state("ai.generated", java.util.LinkedHashMap::new);
    }

    /** Keeps a composed exercise under a new id, with who asked for it. */
    private static long keep(Store store, JsonObject exercise, String token) {
        long id = generated(store).size() + 1L;
        JsonObject kept = new JsonObject();
        if (token != null) {
            kept.addProperty("token", token);
        }
        kept.add("plays", new JsonArray());
        kept.add("ratings", new JsonArray());
        kept.add("exercise", exercise);
        generated(store).put(id, kept);
        exercise.addProperty("id", id);
        if (token != null) {
            Answers.of(store).record(token, "ai", "", "generated", id, 0, 0);
            Accounts.of(store).countToday(token, MADE_TODAY, true);
        }
        return id;
    }

    private static JsonObject exercise(Store store, long id) {
        JsonObject kept = generated(store).get(id);
        if (kept == null) {
            throw new HttpError(404, "no generated exercise " + id);
        }
        return kept;
    }

    private static JsonObject play(String token, String field, JsonElement value) {
        JsonObject play = new JsonObject();
        play.addProperty("token", token);
        play.add(field, value);
        return play;
    }

    private static void statistics(Store store, long id, String token, JsonObject into) {
        JsonObject kept = exercise(store, id);
        JsonArray plays = kept.getAsJsonArray("plays");
        JsonArray ratings = kept.getAsJsonArray("ratings");
        double score = 0;
        int userPlays = 0;
        for (JsonElement play : plays) {
            score += play.getAsJsonObject().get("score").getAsDouble();
            userPlays += play.getAsJsonObject().get("token").getAsString().equals(token) ? 1 : 0;
        }
        double rating = 0;
        for (JsonElement r : ratings) {
            rating += r.getAsJsonObject().get("rating").getAsDouble();
        }
        into.addProperty("times_played", plays.size());
        into.addProperty("average_score", plays.size() == 0 ? 0 : score / plays.size());
        into.addProperty("user_times_played", userPlays);
        into.addProperty("times_rated", ratings.size());
        into.addProperty("average_rating", ratings.size() == 0 ? 0 : rating / ratings.size());
    }
}
