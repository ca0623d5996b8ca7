/*
 * Serves the grammar endpoints from the store's "grammar" data. Topic summaries count each topic's
 * exercises and assessments by scanning every exercise, and the exercise lists, taken-exercise
 * lists and answer reads combine that data with the per-user answers kept through LearnRecords. A
 * solved post records the score under the name of the exercise's topic, and both post and reset
 * reply with LearnRecords.solved. The exercise helper compares the path's type with the exercise's
 * type lowercased and with spaces turned to hyphens (for example "Open Cloze" becomes
 * "open-cloze"), then applies the pro check before the answer is read or changed.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Grammar: topics (public), a topic's exercises with the user's scores, the user's taken
 * exercises by topic, and the user's answers of an exercise (read, post, reset). Exercises and
 * topics marked "is_pro" need a pro user; such topics are listed as blocked for anyone else.
 */
public final class GrammarRoutes implements Routes {
    static final String KIND = "grammar";
    /** The app's taken-exercises answer always has the keys "1" to "37". */
    static final int TOPIC_KEYS = 37;

    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/grammar/topics", request -> {
            JsonObject data = store.data("grammar").getAsJsonObject();
            JsonArray topics = new JsonArray();
            for (JsonElement topic : data.getAsJsonArray("topics")) {
                JsonObject summary = topic(data, topic.getAsJsonObject());
                JsonElement isPro = topic.getAsJsonObject().get("is_pro");
                summary.addProperty("is_blocked", isPro != null && isPro.getAsBoolean() && !LearnRecords.isPro(store, request));
                topics.add(summary);
            }
            return topics;
        });

        router.on("GET", "/grammar/topics/{topicId}/exercises", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject data = store.data("grammar").getAsJsonObject();
            long topicId = LearnRecords.longParam(request, "topicId");
            JsonObject topic = LearnRecords.find(data.getAsJsonArray("topics"), topicId, "topic");
            LearnRecords.checkPaid(store, request, topic);
            JsonArray exercises = new JsonArray();
            JsonObject taken = new JsonObject();
            JsonObject scores = LearnRecords.scores(store, KIND, user);
            for (JsonElement element : data.getAsJsonArray("exercises")) {
                JsonObject exercise = element.getAsJsonObject();
                if (exercise.get("topic_id").getAsLong() != topicId) {
                    continue;
                }
                LearnRecords.Answer answer = LearnRecords.answer(store, KIND, user, exercise.get("id").getAsLong());
                LearnRecords.refresh(store, KIND, exercise);
                exercise.addProperty("user_times_played", answer == null ? 0 : answer.plays);
                exercise.add("topic", topic(data, topic));
                exercises.add(exercise);
                String id = exercise.get("id").getAsString();
                if (scores.has(id)) {
                    taken.add(id, scores.get(id));
                }
            }
            JsonObject result = new JsonObject();
            result.add("exercises", exercises);
            result.add("tests_taken", taken);
            return result;
        });

        router.on("GET", "/grammar/user/taken-exercises", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject data = store.data("grammar").getAsJsonObject();
            JsonObject result = new JsonObject();
            for (int topic = 1; topic <= TOPIC_KEYS; topic++) {
                result.add(String.valueOf(topic), new JsonArray());
            }
            for (JsonElement element : data.getAsJsonArray("exercises")) {
                JsonObject exercise = element.getAsJsonObject();
                long id = exercise.get("id").getAsLong();
                if (LearnRecords.answer(store, KIND, user, id) != null) {
                    String topic = exercise.get("topic_id").getAsString();
                    if (!result.has(topic)) {
                        result.add(topic, new JsonArray());
                    }
                    result.getAsJsonArray(topic).add(id);
                }
            }
            return result;
        });

        router.on("GET", "/grammar/exercises/{type}/{exerciseId}/user-answers", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, request, LearnRecords.longParam(request, "exerciseId"));
            return LearnRecords.answerJson(store, KIND, user, exercise.get("id").getAsLong());
        });

        router.on("POST", "/grammar/exercises/{type}/solved", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject body = LearnRecords.body(request);
            JsonObject exercise = exercise(store, request, body.get("exercise_id").getAsLong());
            LearnRecords.post(store, KIND, user, exercise.get("id").getAsLong(), body.get("score").getAsFloat(),
                    body.get("time").getAsLong(), body.get("text").getAsString(), "",
                    LearnRecords.find(store.data("grammar").getAsJsonObject().getAsJsonArray("topics"),
                            exercise.get("topic_id").getAsLong(), "topic").get("name").getAsString());
            return LearnRecords.solved(store, KIND, user, exercise);
        });

        router.on("POST", "/grammar/exercises/{type}/reset", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject exercise = exercise(store, request, LearnRecords.body(request).get("exercise_id").getAsLong());
            LearnRecords.delete(store, KIND, user, exercise.get("id").getAsLong());
            return LearnRecords.solved(store, KIND, user, exercise);
        });
    }

    /** A topic as the app reads it, with its counts of exercises and assessments. */
    private static JsonObject topic(JsonObject data, JsonObject topic) {
        long id = topic.get("id").getAsLong();
        int exercises = 0;
        int assessments = 0;
        for (JsonElement element : data.getAsJsonArray("exercises")) {
            JsonObject exercise = element.getAsJsonObject();
            if (exercise.get("topic_id").getAsLong() == id) {
                exercises++;
                assessments += exercise.getAsJsonArray("assessments").size();
            }
        }
        JsonObject result = new JsonObject();
        result.add("id", topic.get("id"));
        result.add("name", topic.get("name"));
        result.addProperty("num_exercises", exercises);
        result.addProperty("num_assessments", assessments);
        return result;
    }

    /** The exercise of the path's type ("open-cloze", "make-sentence") with this id; pro checked. */
    private static JsonObject exercise(Store store, Request request, long id) {
        JsonObject exercise = LearnRecords.find(store.data("grammar").getAsJsonObject().getAsJsonArray("exercises"), id, "exercise");
        String type = exercise.get("type").getAsString().toLowerCase().replace(' ', '-');
        if (!type.equals(request.param("type"))) {
            throw new HttpError(404, "exercise " + id + " is not of type " + request.param("type"));
        }
        LearnRecords.checkPaid(store, request, exercise);
        return exercise;
    }
}
