package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;

/**
 * Reading: the courses' quantities (free, or with the user's taken counts), a course's activities
 * and their quantities, an activity's exercises (free, or with the user's scores), an exercise's
 * detail of each kind (pro exercises need a pro user), and the user's answers (read, post, reset).
 * A course is named by its slug, an activity by its kind ("signs", "matching", ...).
 */
public final class ReadingRoutes implements Routes {
    static final String KIND = "reading";
    private static final String[] KINDS = {"missing-paragraphs", "multiple-questions", "multiple-matching",
        "cross-matching", "signs", "matching", "missing-sentences"};
    private static final Map<String, String> EXAMS = Map.of("B1", "PET", "B2", "FCE", "C1", "CAE", "C2", "CPE");

    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/reading/courses/quantities/free", request -> coursesQuantities(store, null));

        router.on("GET", "/reading/courses/quantities", request ->
                coursesQuantities(store, LearnRecords.user(store, request)));

        router.on("GET", "/reading/courses/{courseId}/activities", request -> {
            JsonObject data = data(store);
            JsonObject course = course(data, request.param("courseId"));
            JsonArray result = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("activities")) {
                JsonObject activity = element.getAsJsonObject();
                if (activity.get("course_id").getAsLong() == course.get("id").getAsLong()) {
                    JsonObject remote = new JsonObject();
                    remote.add("id", activity.get("id"));
                    remote.add("name", activity.get("name"));
                    remote.add("course", course);
                    remote.add("slug", activity.get("slug"));
                    result.add(remote);
                }
            }
            return result;
        });

        router.on("GET", "/reading/courses/{courseId}/activities/quantities/free", request ->
                activitiesQuantities(store, request.param("courseId"), null));

        router.on("GET", "/reading/courses/{courseId}/activities/quantities", request ->
                activitiesQuantities(store, request.param("courseId"), LearnRecords.user(store, request)));

        router.on("GET", "/reading/courses/{courseId}/activities/{activity}/exercises/free", request ->
                exercises(store, request.param("courseId"), request.param("activity"), null).getAsJsonArray("exercises"));

        router.on("GET", "/reading/courses/{courseId}/activities/{activity}/exercises", request ->
                exercises(store, request.param("courseId"), request.param("activity"), LearnRecords.user(store, request)));

        router.on("GET", "/reading/exercises/missing-paragraphs/{exerciseId}/answers", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject exercise = detail(store, request, "missing-paragraphs", user);
            LearnRecords.Answer answer = LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong());
            if (answer == null) {
                throw new HttpError(404, "no answers yet");
            }
            JsonArray choices = new JsonArray();
            JsonParser.parseString(answer.text).getAsJsonObject().entrySet().forEach(entry -> {
                JsonObject choice = new JsonObject();
                choice.addProperty("key", entry.getKey());
                choice.addProperty("value", entry.getValue().getAsString());
                choices.add(choice);
            });
            exercise.add("choices", choices);
            return exercise;
        });

        router.on("GET", "/reading/exercises/{activity}/{exerciseId}/user-answers", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, request.param("activity"), LearnRecords.longParam(request, "exerciseId"));
            return LearnRecords.answerJson(store, KIND, user, exercise.get("id").getAsLong());
        });

        router.on("GET", "/reading/exercises/{activity}/{exerciseId}/{appHash}", request ->
                detail(store, request, request.param("activity"), LearnRecords.user(store, request)));

        router.on("POST", "/reading/exercises/{activity}/solved", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject body = LearnRecords.body(request);
            JsonObject exercise = exercise(store, request.param("activity"), body.get("exercise_id").getAsLong());
            LearnRecords.checkPaid(store, request, exercise);
            LearnRecords.post(store, KIND, user, exercise.get("id").getAsLong(), body.get("score").getAsFloat(),
                    body.get("time").getAsLong(), body.get("text").getAsString(),
                    levelOf(data(store), exercise), request.param("activity"));
            return LearnRecords.solved(store, KIND, user, exercise);
        });

        router.on("POST", "/reading/exercises/{activity}/reset", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, request.param("activity"), LearnRecords.body(request).get("exercise_id").getAsLong());
            LearnRecords.delete(store, KIND, user, exercise.get("id").getAsLong());
            return LearnRecords.solved(store, KIND, user, exercise);
        });
    }

    private static JsonObject data(Store store) {
        return store.data("reading").getAsJsonObject();
    }

    /** The course with this slug (or id), or 404. */
    /** A course by its slug, id or level (the landing opens a course's activities by its level). */
    private static JsonObject course(JsonObject data, String slugOrId) {
        for (JsonElement element : data.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            if (course.get("slug").getAsString().equals(slugOrId) || course.get("id").getAsString().equals(slugOrId)
                    || course.get("level").getAsString().equals(slugOrId)) {
                return course;
            }
        }
        throw new HttpError(404, "no course " + slugOrId);
    }

    private static JsonObject activity(JsonObject data, JsonObject exercise) {
        return LearnRecords.find(data.getAsJsonArray("activities"), exercise.get("activity_id").getAsLong(), "activity");
    }

    private static String levelOf(JsonObject data, JsonObject exercise) {
        long courseId = activity(data, exercise).get("course_id").getAsLong();
        return LearnRecords.find(data.getAsJsonArray("courses"), courseId, "course").get("level").getAsString();
    }

    /** The exercise with this id of the activity kind, or 404. */
    private static JsonObject exercise(Store store, String kind, long id) {
        JsonObject data = data(store);
        JsonObject exercise = LearnRecords.find(data.getAsJsonArray("exercises"), id, "exercise");
        if (!activity(data, exercise).get("slug").getAsString().equals(kind)) {
            throw new HttpError(404, "exercise " + id + " is not of " + kind);
        }
        return exercise;
    }

    /** An exercise as its detail reads: counts as they are now and the user's plays. */
    private static JsonObject detail(Store store, Request request, String kind, String user) {
        JsonObject exercise = exercise(store, kind, LearnRecords.longParam(request, "exerciseId"));
        LearnRecords.checkPaid(store, request, exercise);
        LearnRecords.Answer answer = LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong());
        LearnRecords.refresh(store, KIND, exercise);
        exercise.addProperty("user_times_played", answer == null ? 0 : answer.plays);
        exercise.remove("is_pro");
        return exercise;
    }

    /** {"exercises": [...], "played_tests": {id: score}} of an activity of a course; USER null gives no scores. */
    private static JsonObject exercises(Store store, String courseSlug, String kind, String user) {
        JsonObject data = data(store);
        long courseId = course(data, courseSlug).get("id").getAsLong();
        JsonArray exercises = new JsonArray();
        JsonObject played = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("exercises")) {
            JsonObject exercise = element.getAsJsonObject();
            JsonObject activity = activity(data, exercise);
            if (activity.get("course_id").getAsLong() != courseId || !activity.get("slug").getAsString().equals(kind)) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "django_id", "activity_id", "title", "slug", "average_rating", "times_rated"}) {
                item.add(key, exercise.get(key));
            }
            item.addProperty("times_played", LearnRecords.timesPlayed(store, KIND, exercise));
            item.addProperty("average_score", LearnRecords.averageScore(store, KIND, exercise));
            CoreRoutes.addRatings(store, KIND, item);
            exercises.add(item);
            LearnRecords.Answer answer = user == null ? null : LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong());
            if (answer != null) {
                played.addProperty(exercise.get("id").getAsString(), answer.score);
            }
        }
        JsonObject result = new JsonObject();
        result.add("exercises", exercises);
        result.add("played_tests", played);
        return result;
    }

    /** Exercises (and the user's answered ones) of a course, by activity kind. */
    private static Map<String, int[]> counts(Store store, JsonObject data, long courseId, String user) {
        Map<String, int[]> counts = new java.util.HashMap<>();
        for (String kind : KINDS) {
            counts.put(kind, new int[2]);
        }
        for (JsonElement element : data.getAsJsonArray("exercises")) {
            JsonObject exercise = element.getAsJsonObject();
            JsonObject activity = activity(data, exercise);
            if (activity.get("course_id").getAsLong() != courseId) {
                continue;
            }
            int[] count = counts.get(activity.get("slug").getAsString());
            count[0]++;
            if (user != null && LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong()) != null) {
                count[1]++;
            }
        }
        return counts;
    }

    private static JsonObject activitiesQuantities(Store store, String courseSlug, String user) {
        JsonObject data = data(store);
        Map<String, int[]> counts = counts(store, data, course(data, courseSlug).get("id").getAsLong(), user);
        JsonObject result = new JsonObject();
        for (String kind : KINDS) {
            String key = kind.replace('-', '_');
            result.addProperty(key, counts.get(kind)[0]);
            if (user != null) {
                result.addProperty("taken_" + key, counts.get(kind)[1]);
            }
        }
        return result;
    }

    /** Per exam: its exercises, the multiple-questions and missing-paragraphs ones, and with USER the taken ones. */
    private static JsonObject coursesQuantities(Store store, String user) {
        JsonObject data = data(store);
        JsonObject result = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            Map<String, int[]> counts = counts(store, data, course.get("id").getAsLong(), user);
            int total = 0;
            int taken = 0;
            for (int[] count : counts.values()) {
                total += count[0];
                taken += count[1];
            }
            String exam = EXAMS.get(course.get("level").getAsString());
            JsonObject quantities = new JsonObject();
            quantities.addProperty("total", total);
            quantities.addProperty("multiple-questions", counts.get("multiple-questions")[0]);
            quantities.addProperty("missing-paragraphs", counts.get("missing-paragraphs")[0]);
            if (user != null) {
                quantities.addProperty("taken_" + exam.toLowerCase(), taken);
            }
            result.add(exam, quantities);
        }
        return result;
    }
}
