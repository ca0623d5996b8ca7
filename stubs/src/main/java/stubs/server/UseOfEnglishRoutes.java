package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Use of English: courses, activities of a level, pages of an activity's exercises (free, or
 * with the user's scores), an exercise's detail (pro exercises need a pro user), the user's
 * answers (read, post, reset) and the quantities per exam and activity, with the user's share.
 */
public final class UseOfEnglishRoutes implements Routes {
    static final String KIND = "use-of-english";
    private static final Map<String, String> EXAMS = Map.of("B1", "PET", "B2", "FCE", "C1", "CAE", "C2", "CPE");
    private static final String[] SLUGS = {"open-cloze", "multiple-choice", "word-formation", "keyword-transformation"};

    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/use-of-english/courses", request -> data(store).getAsJsonArray("courses"));

        router.on("GET", "/use-of-english/activities/{level}", request -> {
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

        router.on("GET", "/use-of-english/exercises/{level}/{activitySlug}/free", request ->
                page(store, request, null).getAsJsonArray("exercises"));

        router.on("GET", "/use-of-english/exercises/{level}/{activitySlug}", request ->
                page(store, request, LearnRecords.user(store, request)));

        router.on("GET", "/use-of-english/exercise/{activitySlug}/{exerciseId}/user-answers", request -> {
            String user = LearnRecords.user(store, request);
            long id = exercise(store, LearnRecords.longParam(request, "exerciseId")).get("id").getAsLong();
            return LearnRecords.answerJson(store, KIND, user, id);
        });

        router.on("GET", "/use-of-english/exercise/{exerciseId}/detail/{appHash}", request ->
                detail(store, request, "exercises"));

        router.on("GET", "/use-of-english/keyword-transformation/{exerciseId}/detail/{appHash}", request ->
                detail(store, request, "keyword_transformations"));

        router.on("POST", "/use-of-english/exercises/{activitySlug}/solved", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject body = LearnRecords.body(request);
            JsonObject exercise = exercise(store, body.get("exercise_id").getAsLong());
            LearnRecords.checkPaid(store, request, exercise);
            LearnRecords.post(store, KIND, user, exercise.get("id").getAsLong(), body.get("score").getAsFloat(),
                    body.get("time").getAsLong(), body.get("text").getAsString(),
                    activity(data(store), exercise).get("level").getAsString(), activity(data(store), exercise).get("slug").getAsString());
            return LearnRecords.solved(store, KIND, user, exercise);
        });

        router.on("POST", "/use-of-english/exercises/{activitySlug}/reset", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, LearnRecords.body(request).get("exercise_id").getAsLong());
            LearnRecords.delete(store, KIND, user, exercise.get("id").getAsLong());
            return LearnRecords.solved(store, KIND, user, exercise);
        });

        router.on("GET", "/use-of-english/quantities", request -> {
            JsonObject data = data(store);
            JsonObject result = new JsonObject();
            EXAMS.forEach((level, exam) -> result.add(exam, quantities(store, data, level, null, false)));
            return result;
        });

        router.on("GET", "/use-of-english/user/activities-quantities/{level}", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject counts = quantities(store, data(store), request.param("level").toUpperCase(), user, false);
            JsonObject result = new JsonObject();
            for (String slug : SLUGS) {
                String key = slug.replace('-', '_');
                result.add(key, counts.get(slug));
                result.add("taken_" + key, counts.get("taken-" + slug));
            }
            return result;
        });

        router.on("GET", "/use-of-english/user/courses-quantities", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject data = data(store);
            JsonObject result = new JsonObject();
            EXAMS.forEach((level, exam) -> result.add(exam, quantities(store, data, level, user, true)));
            return result;
        });
    }

    private static JsonObject data(Store store) {
        return store.data("use-of-english").getAsJsonObject();
    }

    private static JsonObject course(JsonObject data, String level) {
        for (JsonElement element : data.getAsJsonArray("courses")) {
            if (element.getAsJsonObject().get("level").getAsString().equalsIgnoreCase(level)) {
                return element.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no course " + level);
    }

    private static JsonObject activity(JsonObject data, JsonObject exercise) {
        return LearnRecords.find(data.getAsJsonArray("activities"), exercise.get("activity_id").getAsLong(), "activity");
    }

    /** An exercise of any kind (gapped or keyword transformation) by id, or 404. */
    private static JsonObject exercise(Store store, long id) {
        JsonObject data = data(store);
        for (String list : new String[] {"exercises", "keyword_transformations"}) {
            for (JsonElement element : data.getAsJsonArray(list)) {
                if (element.getAsJsonObject().get("id").getAsLong() == id) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new HttpError(404, "no exercise " + id);
    }

    private static JsonObject detail(Store store, Request request, String list) {
        String user = LearnRecords.user(store, request);
        JsonObject exercise = LearnRecords.find(data(store).getAsJsonArray(list), LearnRecords.longParam(request, "exerciseId"), "exercise");
        LearnRecords.checkPaid(store, request, exercise);
        LearnRecords.Answer answer = LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong());
        LearnRecords.refresh(store, KIND, exercise);
        exercise.addProperty("user_times_played", answer == null ? 0 : answer.plays);
        exercise.remove("is_pro");
        return exercise;
    }

    /**
     * {"exercises": [...], "played_tests": {id: score}} of the path's level and activity, the
     * page given by the page and page_size query parameters; USER null gives no scores.
     */
    private static JsonObject page(Store store, Request request, String user) {
        JsonObject data = data(store);
        int size = Integer.parseInt(request.params.getOrDefault("page_size", "15"));
        int page = Integer.parseInt(request.params.getOrDefault("page", "0"));
        JsonArray all = new JsonArray();
        all.addAll(data.getAsJsonArray("exercises"));
        all.addAll(data.getAsJsonArray("keyword_transformations"));
        JsonArray exercises = new JsonArray();
        JsonObject played = new JsonObject();
        int index = 0;
        for (JsonElement element : all) {
            JsonObject exercise = element.getAsJsonObject();
            JsonObject activity = activity(data, exercise);
            if (!activity.get("slug").getAsString().equals(request.param("activitySlug"))
                    || !activity.get("level").getAsString().equalsIgnoreCase(request.param("level"))) {
                continue;
            }
            LearnRecords.Answer answer = user == null ? null : LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong());
            if (answer != null) {
                played.addProperty(exercise.get("id").getAsString(), answer.score);
            }
            if (index++ / size != page) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "title", "slug", "average_rating", "times_rated"}) {
                item.add(key, exercise.get(key));
            }
            item.addProperty("times_played", LearnRecords.timesPlayed(store, KIND, exercise));
            item.addProperty("average_score", LearnRecords.averageScore(store, KIND, exercise));
            CoreRoutes.addRatings(store, KIND, item);
            exercises.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("exercises", exercises);
        result.add("played_tests", played);
        return result;
    }

    /**
     * A level's exercises in total and per activity slug; with USER, "taken-" + slug counts what
     * the user has answered, and WITH_TAKEN adds "taken_" + exam name for the level's total.
     */
    private static JsonObject quantities(Store store, JsonObject data, String level, String user, boolean withTaken) {
        JsonObject result = new JsonObject();
        int total = 0;
        int taken = 0;
        for (String slug : SLUGS) {
            result.addProperty(slug, 0);
            result.addProperty("taken-" + slug, 0);
        }
        JsonArray all = new JsonArray();
        all.addAll(data.getAsJsonArray("exercises"));
        all.addAll(data.getAsJsonArray("keyword_transformations"));
        for (JsonElement element : all) {
            JsonObject exercise = element.getAsJsonObject();
            JsonObject activity = activity(data, exercise);
            if (!activity.get("level").getAsString().equalsIgnoreCase(level)) {
                continue;
            }
            String slug = activity.get("slug").getAsString();
            result.addProperty(slug, result.get(slug).getAsInt() + 1);
            total++;
            if (user != null && LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong()) != null) {
                result.addProperty("taken-" + slug, result.get("taken-" + slug).getAsInt() + 1);
                taken++;
            }
        }
        result.addProperty("total", total);
        if (withTaken) {
            result.addProperty("taken_" + EXAMS.get(level).toLowerCase(), taken);
        }
        if (user == null || withTaken) {
            for (String slug : SLUGS) {
                result.remove("taken-" + slug);
            }
        }
        return result;
    }
}
