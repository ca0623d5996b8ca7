package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * English cards (vocabulary, phrasal verbs, idioms, collocations): topics, cards and challenges
 * from data/cards.json; solved challenges are kept per user, and the quantities, the user's
 * completed topics and the played statistics are computed from them.
 */
public final class CardsRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/english-cards/{group}/topics", request -> {
            JsonArray topics = new JsonArray();
            for (JsonObject topic : topics(store, request.param("group"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"id", "name", "color", "icon"}) {
                    item.add(key, topic.get(key));
                }
                topics.add(item);
            }
            return topics;
        });
        router.on("GET", "/english-cards/{group}/topics/{topicId}/cards", request -> {
            Users.require(store, request);
            return paid(store, request, topic(store, request)).get("cards");
        });
        router.on("GET", "/english-cards/{group}/topics/{topicId}/challenges", request -> {
            Users.require(store, request);
            return paid(store, request, topic(store, request)).get("challenges");
        });
        router.on("GET", "/english-cards/quantities", request -> {
            JsonObject data = store.data("cards").getAsJsonObject();
            JsonObject quantities = new JsonObject();
            for (String group : data.getAsJsonObject("slugs").keySet()) {
                JsonObject amounts = new JsonObject();
                for (JsonElement slug : data.getAsJsonObject("slugs").getAsJsonArray(group)) {
                    int cards = 0;
                    int challenges = 0;
                    for (JsonObject topic : topics(store, group)) {
                        if (topic.get("slug").getAsString().equals(slug.getAsString())) {
                            cards += topic.getAsJsonArray("cards").size();
                            challenges += topic.getAsJsonArray("challenges").size();
                        }
                    }
                    JsonObject amount = new JsonObject();
                    amount.addProperty("cards", cards);
                    amount.addProperty("challenges", challenges);
                    amounts.add(slug.getAsString(), amount);
                }
                quantities.add(group, amounts);
            }
            return quantities;
        });
        router.on("GET", "/english-cards/user-quantities", request -> {
            String token = Users.require(store, request);
            JsonObject groups = store.data("cards").getAsJsonObject().getAsJsonObject("groups");
            JsonObject quantities = new JsonObject();
            synchronized (store) {
                for (String group : groups.keySet()) {
                    JsonObject info = groups.getAsJsonObject(group);
                    JsonArray completed = new JsonArray();
                    for (JsonObject solved : solved(store)) {
                        if (solved.get("token").getAsString().equals(token)
                                && solved.get("type_id").getAsLong() == info.get("id").getAsLong()
                                && !completed.contains(solved.get("topic_id"))) {
                            completed.add(solved.get("topic_id"));
                        }
                    }
                    quantities.add(info.get("user_key").getAsString(), completed);
                }
            }
            return quantities;
        });
        router.on("GET", "/english-cards/topics/{topicId}/groups/{typeId}/user-answers", request -> {
            String token = Users.require(store, request);
            JsonObject answers = null;
            synchronized (store) {
                for (JsonObject solved : solved(store)) {
                    if (same(solved, token, request.param("topicId"), request.param("typeId"))) {
                        answers = new JsonObject();
                        answers.add("score", solved.get("score"));
                        answers.add("time", solved.get("time"));
                        answers.add("text", solved.get("text"));
                    }
                }
            }
            if (answers == null) {
                throw new HttpError(404, "no answers yet");
            }
            return answers;
        });
        router.on("POST", "/english-cards/challenges/solved", request -> {
            String token = Users.require(store, request);
            JsonObject post = request.body.getAsJsonObject().deepCopy();
            post.addProperty("token", token);
            JsonObject topic = paid(store, request, topicById(store, post.get("topic_id").getAsString()));
            Answers.of(store).record(token, "english-cards/" + topic.get("group").getAsString(), "B1",
                    topic.get("name").getAsString(), post.get("topic_id").getAsLong(),
                    Math.max(0, Math.min(100, post.get("score").getAsDouble() * 10)), post.get("time").getAsLong());
            synchronized (store) {
                solved(store).add(post);
                return statistics(store, token, post);
            }
        });
        router.on("POST", "/english-cards/challenges/reset", request -> {
            String token = Users.require(store, request);
            JsonObject delete = request.body.getAsJsonObject();
            JsonObject topic = topicById(store, delete.get("topic_id").getAsString());
            Answers.of(store).remove(token, "english-cards/" + topic.get("group").getAsString(), delete.get("topic_id").getAsLong());
            synchronized (store) {
                solved(store).removeIf(solved -> same(solved, token,
                        delete.get("topic_id").getAsString(), delete.get("type_id").getAsString()));
                return statistics(store, token, delete);
            }
        });
    }

    /** The topic, when the user may open it: a Pro topic needs a Pro plan (402 otherwise). */
    private static JsonObject paid(Store store, Request request, JsonObject topic) {
        LearnRecords.checkPaid(store, request, topic);
        return topic;
    }

    private static List<JsonObject> topics(Store store, String group) {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement topic : store.data("cards").getAsJsonObject().getAsJsonArray("topics")) {
            if (topic.getAsJsonObject().get("group").getAsString().equals(group)) {
                topics.add(topic.getAsJsonObject());
            }
        }
        return topics;
    }

    private static JsonObject topic(Store store, Request request) {
        for (JsonObject topic : topics(store, request.param("group"))) {
            if (topic.get("id").getAsString().equals(request.param("topicId"))) {
                return topic;
            }
        }
        throw new HttpError(404, "no topic " + request.param("topicId"));
    }

    private static JsonObject topicById(Store store, String id) {
        for (JsonElement topic : store.data("cards").getAsJsonObject().getAsJsonArray("topics")) {
            if (topic.getAsJsonObject().get("id").getAsString().equals(id)) {
                return topic.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no topic " + id);
    }

    private static List<JsonObject> solved(Store store) {
        return store.state("cards.solved", ArrayList::new);
    }

    private static boolean same(JsonObject solved, String token, String topicId, String typeId) {
        return solved.get("token").getAsString().equals(token)
                && solved.get("topic_id").getAsString().equals(topicId)
                && solved.get("type_id").getAsString().equals(typeId);
    }

    /** How often the topic's challenge was played, its average score and the user's plays. */
    private static JsonObject statistics(Store store, String token, JsonObject about) {
        int played = 0;
        int userPlayed = 0;
        double total = 0;
        for (JsonObject solved : solved(store)) {
            if (solved.get("topic_id").getAsLong() == about.get("topic_id").getAsLong()
                    && solved.get("type_id").getAsLong() == about.get("type_id").getAsLong()) {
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
