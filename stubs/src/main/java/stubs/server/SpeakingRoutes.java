package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Speaking: courses, activities and exercises from data/speaking.json. A solved exercise is kept
 * per user (and in Answers under "speaking"), and the solved flags, each activity's quantity and
 * percentage and each course's are computed from them. The free routes show nothing as solved; so
 * do the routes that take test_result when it is false, which the app sends for a signed-out user.
 */
public final class SpeakingRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/speaking/courses/quantities", request -> courses(store, tested(store, request)));
        router.on("GET", "/speaking/free/courses/quantities", request -> courses(store, null));
        router.on("GET", "/speaking/courses/{course}/activities", request ->
                activities(store, request.param("course"), Users.require(store, request)));
        router.on("GET", "/speaking/free/courses/{course}/activities", request -> activities(store, request.param("course"), null));
        router.on("GET", "/speaking/courses/{course}/exercises", request -> {
            String uid = tested(store, request);
            JsonArray exercises = new JsonArray();
            for (JsonObject exercise : exercises(store, request.param("course"), null)) {
                exercises.add(full(store, exercise, uid));
            }
            return exercises;
        });
        router.on("GET", "/speaking/courses/{course}/activities/{part}/exercises", request ->
                bare(store, request, tested(store, request)));
        router.on("GET", "/speaking/free/courses/{course}/activities/{part}/exercises", request -> bare(store, request, null));
        router.on("GET", "/speaking/exercises/{id}", request ->
                full(store, exercise(store, request.param("id")), Users.require(store, request)));
        router.on("POST", "/speaking/exercises/solved", request -> {
            String uid = Users.require(store, request);
            JsonObject exercise = exercise(store, request.body.getAsJsonObject().get("speaking_exercise_id").getAsString());
            JsonObject activity = activityOf(store, exercise);
            Answers.of(store).record(uid, "speaking", activity.get("level").getAsString(), activity.get("slug").getAsString(),
                    exercise.get("id").getAsLong(), 100, 0);
            synchronized (store) {
                solved(store, uid).add(exercise.get("id").getAsLong());
            }
            JsonObject response = new JsonObject();
            response.addProperty("success", true);
            return response;
        });
        router.on("POST", "/speaking/exercises/{id}/reset", request -> {
            String uid = Users.require(store, request);
            JsonObject exercise = exercise(store, request.param("id"));
            Answers.of(store).remove(uid, "speaking", exercise.get("id").getAsLong());
            synchronized (store) {
                solved(store, uid).remove(exercise.get("id").getAsLong());
            }
            return full(store, exercise, uid);
        });
    }

    /** The user whose test results a request asks for (test_result=true), else none. */
    private static String tested(Store store, Request request) {
        return "true".equals(request.params.get("test_result")) ? Users.require(store, request) : null;
    }

    private static JsonObject data(Store store) {
        return store.data("speaking").getAsJsonObject();
    }

    private static Set<Long> solved(Store store, String uid) {
        return store.state("speaking.solved/" + uid, HashSet::new);
    }

    private static boolean isSolved(Store store, String uid, long id) {
        synchronized (store) {
            return uid != null && solved(store, uid).contains(id);
        }
    }

    private static JsonObject exercise(Store store, String id) {
        for (JsonElement exercise : data(store).getAsJsonArray("exercises")) {
            if (exercise.getAsJsonObject().get("id").getAsString().equals(id)) {
                return exercise.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no speaking exercise " + id);
    }

    private static JsonObject activityOf(Store store, JsonObject exercise) {
        for (JsonElement activity : data(store).getAsJsonArray("activities")) {
            if (activity.getAsJsonObject().get("id").getAsLong() == exercise.get("activity_id").getAsLong()) {
                return activity.getAsJsonObject();
            }
        }
        throw new HttpError(500, "no activity of speaking exercise " + exercise.get("id"));
    }

    /**
     * The exercises of the course level, of one activity when PART is not null: the app names an
     * activity of a course by its part (its list of exercises asks for activities/{part}/exercises).
     */
    private static java.util.List<JsonObject> exercises(Store store, String course, String part) {
        java.util.List<JsonObject> exercises = new java.util.ArrayList<>();
        for (JsonElement element : data(store).getAsJsonArray("exercises")) {
            JsonObject exercise = element.getAsJsonObject();
            JsonObject of = activityOf(store, exercise);
            if (of.get("level").getAsString().equalsIgnoreCase(course)
                    && (part == null || of.get("part").getAsString().equals(part))) {
                exercises.add(exercise);
            }
        }
        return exercises;
    }

    private static JsonObject full(Store store, JsonObject exercise, String uid) {
        JsonObject full = new JsonObject();
        full.add("id", exercise.get("id"));
        full.addProperty("solved", isSolved(store, uid, exercise.get("id").getAsLong()));
        full.add("has_notes", exercise.get("has_notes"));
        JsonObject activity = activityOf(store, exercise).deepCopy();
        activity.remove("level");
        full.add("activity", activity);
        full.add("payload", exercise.get("payload"));
        return full;
    }

    private static JsonArray bare(Store store, Request request, String uid) {
        JsonArray exercises = new JsonArray();
        for (JsonObject exercise : exercises(store, request.param("course"), request.param("part"))) {
            JsonObject item = new JsonObject();
            item.add("id", exercise.get("id"));
            item.addProperty("solved", isSolved(store, uid, exercise.get("id").getAsLong()));
            item.add("has_notes", exercise.get("has_notes"));
            exercises.add(item);
        }
        return exercises;
    }

    private static JsonArray activities(Store store, String course, String uid) {
        JsonArray activities = new JsonArray();
        for (JsonElement element : data(store).getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (!activity.get("level").getAsString().equalsIgnoreCase(course)) {
                continue;
            }
            int[] counts = counts(store, uid, course, activity.get("part").getAsString());
            JsonObject item = activity.deepCopy();
            item.remove("level");
            item.addProperty("quantity", counts[0]);
            item.addProperty("percentage", percentage(counts));
            activities.add(item);
        }
        return activities;
    }

    private static JsonObject courses(Store store, String uid) {
        JsonObject courses = new JsonObject();
        for (JsonElement course : data(store).getAsJsonArray("courses")) {
            int[] counts = counts(store, uid, course.getAsString(), null);
            JsonObject item = new JsonObject();
            item.addProperty("quantity", counts[0]);
            item.addProperty("percentage", percentage(counts));
            courses.add(course.getAsString().toLowerCase(Locale.ROOT), item);
        }
        return courses;
    }

    /** {exercises, solved by the user} of a course level, or of one of its activities. */
    private static int[] counts(Store store, String uid, String course, String part) {
        int[] counts = new int[2];
        for (JsonObject exercise : exercises(store, course, part)) {
            counts[0]++;
            counts[1] += isSolved(store, uid, exercise.get("id").getAsLong()) ? 1 : 0;
        }
        return counts;
    }

    private static int percentage(int[] counts) {
        return counts[0] == 0 ? 0 : counts[1] * 100 / counts[0];
    }
}
