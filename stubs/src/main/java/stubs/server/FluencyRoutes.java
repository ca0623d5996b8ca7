/*
 * Each topic lookup scans the stored fluency topics and answers 404 for an unknown id. A solved
 * post is copied, stamped with the caller's token and added to a shared list, and Answers gets its
 * score times ten, clamped to 0–100. Statistics rescan that whole list on each call, so their
 * counts include every submission so far. Reset removes the user's entries for a topic from both
 * places. The user-answers route returns the last matching submission, or an empty object if there
 * is none.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Fluency texts: topics, texts and their questions from data/fluency.json; a free topic's text and
 * questions are read without signing in, as the free topics are listed, and a Pro topic's need a Pro plan. Solved texts are kept per user; each topic's times played and average score, and the user's taken topics, are computed
 * from them.
 */
public final class FluencyRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/fluency-texts/topics/free", request -> topics(store, null, false));
        router.on("GET", "/fluency-texts/topics", request -> topics(store, Users.require(store, request), LearnRecords.isPro(store, request)));
        router.on("GET", "/fluency-texts/topics/{topicId}/text", request -> {
            JsonObject topic = topic(store, request.param("topicId"));
            LearnRecords.checkPaid(store, request, topic);
            JsonObject text = new JsonObject();
            text.add("id", topic.get("id"));
            text.add("topic", summary(store, topic));
            text.add("text", topic.get("text"));
            return text;
        });
        router.on("GET", "/fluency-texts/topics/{topicId}/assessments", request -> {
            JsonObject topic = topic(store, request.param("topicId"));
            LearnRecords.checkPaid(store, request, topic);
            JsonObject assessments = new JsonObject();
            assessments.add("topic", summary(store, topic));
            assessments.add("assessments", topic.get("assessments"));
            return assessments;
        });
        router.on("GET", "/fluency-texts/topics/{topicId}/user-answers", request -> {
            String token = Users.require(store, request);
            JsonObject answers = new JsonObject();
            synchronized (store) {
                for (JsonObject solved : solved(store)) {
                    if (solved.get("token").getAsString().equals(token)
                            && solved.get("topic_id").getAsString().equals(request.param("topicId"))) {
                        answers = new JsonObject();
                        answers.add("score", solved.get("score"));
                        answers.add("text", solved.get("text"));
                    }
                }
            }
            return answers;
        });
        router.on("POST", "/fluency-texts/solved", request -> {
            String token = Users.require(store, request);
            JsonObject post = request.body.getAsJsonObject().deepCopy();
            JsonObject topic = topic(store, post.get("topic_id").getAsString());
            LearnRecords.checkPaid(store, request, topic);
            post.addProperty("token", token);
            Answers.of(store).record(token, "fluency-texts", "B1", topic.get("name").getAsString(),
                    post.get("topic_id").getAsLong(), Math.max(0, Math.min(100, post.get("score").getAsDouble() * 10)), 0);
            synchronized (store) {
                solved(store).add(post);
                return statistics(store, token, post.get("topic_id").getAsLong());
            }
        });
        router.on("POST", "/fluency-texts/reset", request -> {
            String token = Users.require(store, request);
            long topicId = request.body.getAsJsonObject().get("exercise_id").getAsLong();
            Answers.of(store).remove(token, "fluency-texts", topicId);
            synchronized (store) {
                solved(store).removeIf(solved -> solved.get("token").getAsString().equals(token)
                        && solved.get("topic_id").getAsLong() == topicId);
                return statistics(store, token, topicId);
            }
        });
    }

    private static List<JsonObject> solved(Store store) {
        return store.state("fluency.solved", ArrayList::new);
    }

    private static JsonObject topic(Store store, String id) {
        for (JsonElement topic : store.data("fluency").getAsJsonObject().getAsJsonArray("topics")) {
            if (topic.getAsJsonObject().get("id").getAsString().equals(id)) {
                return topic.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no fluency text topic " + id);
    }

    /**
     * The topics with their statistics; for a user, also their last score per taken topic. A Pro
     * topic is blocked unless PRO; a topic the user has taken is completed.
     */
    private static JsonObject topics(Store store, String token, boolean pro) {
        JsonObject result = new JsonObject();
        JsonArray topics = new JsonArray();
        JsonObject taken = new JsonObject();
        synchronized (store) {
            for (JsonObject solved : solved(store)) {
                if (token != null && solved.get("token").getAsString().equals(token)) {
                    taken.add(solved.get("topic_id").getAsString(), solved.get("score"));
                }
            }
            for (JsonElement topic : store.data("fluency").getAsJsonObject().getAsJsonArray("topics")) {
                JsonObject summary = summary(store, topic.getAsJsonObject());
                JsonElement isPro = topic.getAsJsonObject().get("is_pro");
                summary.addProperty("is_blocked", isPro != null && isPro.getAsBoolean() && !pro);
                summary.addProperty("is_completed", taken.has(summary.get("id").getAsString()));
                topics.add(summary);
            }
        }
        result.add("topics", topics);
        result.add("taken_exercises", taken);
        return result;
    }

    private static JsonObject summary(Store store, JsonObject topic) {
        JsonObject summary = new JsonObject();
        summary.add("id", topic.get("id"));
        summary.add("name", topic.get("name"));
        summary.add("color", topic.get("color"));
        JsonObject statistics = statistics(store, null, topic.get("id").getAsLong());
        summary.add("times_played", statistics.get("times_played"));
        summary.add("average_score", statistics.get("average_score"));
        summary.addProperty("times_rated", 0);
        summary.addProperty("average_rating", 0);
        return summary;
    }

    private static JsonObject statistics(Store store, String token, long topicId) {
        int played = 0;
        int userPlayed = 0;
        double total = 0;
        for (JsonObject solved : solved(store)) {
            if (solved.get("topic_id").getAsLong() == topicId) {
                played++;
                total += solved.get("score").getAsDouble();
                if (solved.get("token").getAsString().equals(token)) {
                    userPlayed++;
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("times_played", played);
        response.addProperty("average_score", played == 0 ? 0 : total / played);
        response.addProperty("user_times_played", userPlayed);
        response.add("average_rating", null);
        return response;
    }
}
