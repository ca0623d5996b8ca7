/*
 * Serves the listening endpoints from the store's "listening" data, joining activities, courses
 * and exercises by activity id and level and adding the per-user results kept through
 * LearnRecords. The quantity endpoints count the exercises of an activity or a level and how many
 * of them the user has an answer for, giving integer percentages. A request with no token, an
 * empty token or the bare scheme counts nothing as solved. The exercise detail needs the path's
 * slug to match the exercise's activity, refreshes the counts, drops the transcript and pro flag,
 * and passes "/" for pictures and "//" otherwise to ExamRoutes.separateChoices.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Listening: activities of a level, the user's quantities per activity and per course (a signed-out
 * user's with nothing solved), exercise lists (free, or with the user's scores), an exercise's
 * detail and transcript (pro exercises need a pro user), and the user's answers (read, post, reset).
 */
public final class ListeningRoutes implements Routes {
    static final String KIND = "listening";
    private static final Map<String, String> ACTIVITY_KEYS = Map.of(
            "extracts", "extracts", "multiple-choice", "multiple_choice", "gapped-text", "gapped_text",
            "matching", "matching", "multiple-matching", "multiple_matching", "pictures", "pictures");

    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/listening/activities/{level}", request -> {
            JsonObject data = data(store);
            JsonArray result = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("activities")) {
                JsonObject activity = element.getAsJsonObject();
                if (activity.get("level").getAsString().equalsIgnoreCase(request.param("level"))) {
                    JsonObject remote = new JsonObject();
                    remote.add("id", activity.get("id"));
                    remote.add("name", activity.get("name"));
                    remote.add("course", course(data, activity.get("level").getAsString()));
                    remote.add("slug", activity.get("slug"));
                    result.add(remote);
                }
            }
            return result;
        });

        router.on("GET", "/listening/user/activities-quantities/{level}", request -> {
            String user = signedIn(store, request);
            JsonObject data = data(store);
            JsonObject result = new JsonObject();
            for (JsonElement element : data.getAsJsonArray("activities")) {
                JsonObject activity = element.getAsJsonObject();
                if (!activity.get("level").getAsString().equalsIgnoreCase(request.param("level"))) {
                    continue;
                }
                int[] counts = counts(store, data, user, activity.get("id").getAsLong(), null);
                String key = ACTIVITY_KEYS.get(activity.get("slug").getAsString());
                result.addProperty(key, counts[0]);
                result.addProperty(key + "_percentage", percentage(counts));
            }
            return result;
        });

        router.on("GET", "/listening/user/courses-quantities", request -> {
            String user = signedIn(store, request);
            JsonObject data = data(store);
            JsonObject result = new JsonObject();
            for (JsonElement element : data.getAsJsonArray("courses")) {
                String level = element.getAsJsonObject().get("level").getAsString();
                int[] counts = counts(store, data, user, -1, level);
                result.addProperty(level.toLowerCase() + "_total", counts[0]);
                result.addProperty(level.toLowerCase() + "_percentage", percentage(counts));
            }
            return result;
        });

        router.on("GET", "/listening/exercises/{activitySlug}/{level}/free", request ->
                exercises(store, request, null));

        router.on("GET", "/listening/exercises/{activitySlug}/{level}", request ->
                exercises(store, request, LearnRecords.user(store, request)));

        router.on("GET", "/listening/exercise/{exerciseId}/user-answers", request -> {
            String user = LearnRecords.user(store, request);
            long id = exercise(store, LearnRecords.longParam(request, "exerciseId")).get("id").getAsLong();
            return LearnRecords.answerJson(store, KIND, user, id);
        });

        router.on("GET", "/listening/exercise/{exerciseId}/transcript", request -> {
            LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, LearnRecords.longParam(request, "exerciseId"));
            LearnRecords.checkPaid(store, request, exercise);
            JsonObject result = new JsonObject();
            result.add("transcript", exercise.get("transcript"));
            return result;
        });

        router.on("GET", "/listening/exercise/{activitySlug}/{exerciseId}/{appHash}", request -> {
            LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, LearnRecords.longParam(request, "exerciseId"));
            JsonObject activity = LearnRecords.find(data(store).getAsJsonArray("activities"),
                    exercise.get("activity_id").getAsLong(), "activity");
            if (!activity.get("slug").getAsString().equals(request.param("activitySlug"))) {
                throw new HttpError(404, "exercise is not of activity " + request.param("activitySlug"));
            }
            LearnRecords.checkPaid(store, request, exercise);
            LearnRecords.refresh(store, KIND, exercise);
            exercise.remove("transcript");
            exercise.remove("is_pro");
            ExamRoutes.separateChoices(exercise, activity.get("slug").getAsString().equals("pictures") ? "/" : "//");
            return exercise;
        });

        router.on("POST", "/listening/exercises/solved", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject body = LearnRecords.body(request);
            JsonObject exercise = exercise(store, body.get("exercise_id").getAsLong());
            LearnRecords.checkPaid(store, request, exercise);
            LearnRecords.post(store, KIND, user, exercise.get("id").getAsLong(), body.get("score").getAsFloat(),
                    body.get("time").getAsLong(), body.get("text").getAsString(),
                    levelOf(data(store), exercise.get("activity_id").getAsLong()), activitySlug(store, exercise));
            return LearnRecords.solved(store, KIND, user, exercise);
        });

        router.on("POST", "/listening/exercises/reset", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, LearnRecords.body(request).get("exercise_id").getAsLong());
            LearnRecords.delete(store, KIND, user, exercise.get("id").getAsLong());
            return LearnRecords.solved(store, KIND, user, exercise);
        });
    }

    /**
     * The user of the request's session, null for a request without a token: the app asks for the
     * quantities signed out too, its header then the scheme alone ("Token"). An unknown token is
     * still answered 401, on which the app renews its session.
     */
    private static String signedIn(Store store, Request request) {
        return request.token == null || request.token.isEmpty() || request.token.equals("Token")
                ? null : LearnRecords.user(store, request);
    }

    private static JsonObject data(Store store) {
        return store.data("listening").getAsJsonObject();
    }

    private static JsonObject exercise(Store store, long id) {
        return LearnRecords.find(data(store).getAsJsonArray("exercises"), id, "exercise");
    }

    private static JsonObject course(JsonObject data, String level) {
        for (JsonElement element : data.getAsJsonArray("courses")) {
            if (element.getAsJsonObject().get("level").getAsString().equalsIgnoreCase(level)) {
                return element.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no course " + level);
    }

    private static String levelOf(JsonObject data, long activityId) {
        return LearnRecords.find(data.getAsJsonArray("activities"), activityId, "activity").get("level").getAsString();
    }

    private static String activitySlug(Store store, JsonObject exercise) {
        return LearnRecords.find(data(store).getAsJsonArray("activities"), exercise.get("activity_id").getAsLong(), "activity")
                .get("slug").getAsString();
    }

    /** {exercises, solved by the user (none for USER null)} of one activity (ACTIVITY >= 0) or of one level. */
    private static int[] counts(Store store, JsonObject data, String user, long activity, String level) {
        int[] counts = new int[2];
        for (JsonElement element : data.getAsJsonArray("exercises")) {
            JsonObject exercise = element.getAsJsonObject();
            long activityId = exercise.get("activity_id").getAsLong();
            if (activity >= 0 ? activityId != activity : !levelOf(data, activityId).equalsIgnoreCase(level)) {
                continue;
            }
            counts[0]++;
            if (user != null && LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong()) != null) {
                counts[1]++;
            }
        }
        return counts;
    }

    private static int percentage(int[] counts) {
        // Integer division rounds down: 2 of 3 solved gives 66. An activity or level with no
        // exercises gives 0 and so never divides by zero.
        return counts[0] == 0 ? 0 : counts[1] * 100 / counts[0];
    }

    /** The exercises of the path's activity and level; USER null gives no scores. */
    private static JsonArray exercises(Store store, Request request, String user) {
        JsonObject data = data(store);
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("exercises")) {
            JsonObject exercise = element.getAsJsonObject();
            JsonObject activity = LearnRecords.find(data.getAsJsonArray("activities"),
                    exercise.get("activity_id").getAsLong(), "activity");
            if (!activity.get("slug").getAsString().equals(request.param("activitySlug"))
                    || !activity.get("level").getAsString().equalsIgnoreCase(request.param("level"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "average_rating", "times_rated", "activity_id", "headline", "name", "title"}) {
                item.add(key, exercise.get(key));
            }
            item.addProperty("times_played", LearnRecords.timesPlayed(store, KIND, exercise));
            item.addProperty("average_score", LearnRecords.averageScore(store, KIND, exercise));
            CoreRoutes.addRatings(store, KIND, item);
            LearnRecords.Answer answer = user == null ? null : LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong());
            if (answer != null) {
                item.addProperty("current_user_score", answer.score);
            }
            result.add(item);
        }
        return result;
    }
}
