package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;

/**
 * Quizzes: courses, the quizzes of a level (free, or with the user's scores), a quiz's questions
 * (pro quizzes need a pro user), the user's answers and quantities, posting and resetting a quiz.
 */
public final class QuizzesRoutes implements Routes {
    static final String KIND = "quizzes";

    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/quizzes/courses", request -> data(store).getAsJsonArray("courses"));

        router.on("GET", "/quizzes/user/answers/{quizId}", request -> {
            String user = LearnRecords.user(store, request);
            long quizId = quiz(store, LearnRecords.longParam(request, "quizId")).get("id").getAsLong();
            LearnRecords.Answer answer = LearnRecords.answer(store, KIND, user, quizId);
            if (answer == null) {
                throw new HttpError(404, "quiz " + quizId + " not taken yet");
            }
            JsonObject result = new JsonObject();
            result.addProperty("quiz_id", quizId);
            result.addProperty("score", answer.score);
            result.addProperty("text", answer.text);
            return result;
        });

        router.on("GET", "/quizzes/user/quantities", request -> {
            String user = LearnRecords.user(store, request);
            Map<String, Integer> taken = new TreeMap<>();
            for (JsonElement element : data(store).getAsJsonArray("quizzes")) {
                JsonObject quiz = element.getAsJsonObject();
                String level = quiz.get("level").getAsString();
                taken.putIfAbsent(level, 0);
                if (LearnRecords.answer(store, KIND, user, quiz.get("id").getAsLong()) != null) {
                    taken.put(level, taken.get(level) + 1);
                }
            }
            return taken;
        });

        router.on("GET", "/quizzes/{level}/free", request -> quizzes(store, request.param("level"), null, LearnRecords.isPro(store, request)));

        router.on("GET", "/quizzes/{level}", request ->
                quizzes(store, request.param("level"), LearnRecords.user(store, request), LearnRecords.isPro(store, request)));

        router.on("GET", "/quizzes/{level}/{number}/questions", request -> {
            LearnRecords.user(store, request);
            String level = request.param("level");
            long number = LearnRecords.longParam(request, "number");
            for (JsonElement element : data(store).getAsJsonArray("quizzes")) {
                JsonObject quiz = element.getAsJsonObject();
                if (quiz.get("level").getAsString().equalsIgnoreCase(level) && quiz.get("number").getAsLong() == number) {
                    LearnRecords.checkPaid(store, request, quiz);
                    JsonArray questions = data(store).getAsJsonObject("questions").getAsJsonArray(quiz.get("id").getAsString());
                    return questions == null ? new JsonArray() : questions;
                }
            }
            throw new HttpError(404, "no quiz " + number + " of " + level);
        });

        router.on("POST", "/quizzes/solved", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject body = LearnRecords.body(request);
            JsonObject quiz = quiz(store, body.get("quiz_id").getAsLong());
            LearnRecords.checkPaid(store, request, quiz);
            LearnRecords.post(store, KIND, user, quiz.get("id").getAsLong(), body.get("score").getAsFloat(), 0,
                    body.get("text").getAsString(), quiz.get("level").getAsString(), quiz.get("level").getAsString());
            return LearnRecords.solved(store, KIND, user, quiz);
        });

        router.on("POST", "/quizzes/{quizId}/reset", request -> {
            String user = LearnRecords.user(store, request);
            JsonObject quiz = quiz(store, LearnRecords.longParam(request, "quizId"));
            LearnRecords.delete(store, KIND, user, quiz.get("id").getAsLong());
            return LearnRecords.solved(store, KIND, user, quiz);
        });
    }

    private static JsonObject data(Store store) {
        return store.data("quizzes").getAsJsonObject();
    }

    private static JsonObject quiz(Store store, long id) {
        return LearnRecords.find(data(store).getAsJsonArray("quizzes"), id, "quiz");
    }

    /**
     * {"quizzes": [...], "taken_quizzes": {id: score}}; USER null gives no scores. A quiz marked
     * "is_pro" is listed as blocked unless PRO.
     */
    private static JsonObject quizzes(Store store, String level, String user, boolean pro) {
        JsonArray quizzes = new JsonArray();
        JsonObject taken = new JsonObject();
        JsonObject scores = user == null ? new JsonObject() : LearnRecords.scores(store, KIND, user);
        for (JsonElement element : data(store).getAsJsonArray("quizzes")) {
            JsonObject quiz = element.getAsJsonObject();
            if (!quiz.get("level").getAsString().equalsIgnoreCase(level)) {
                continue;
            }
            LearnRecords.refresh(store, KIND, quiz);
            JsonObject listed = quiz.deepCopy();
            listed.addProperty("is_blocked", quiz.has("is_pro") && quiz.get("is_pro").getAsBoolean() && !pro);
            quizzes.add(listed);
            String id = quiz.get("id").getAsString();
            if (scores.has(id)) {
                taken.add(id, scores.get(id));
            }
        }
        JsonObject result = new JsonObject();
        result.add("quizzes", quizzes);
        result.add("taken_quizzes", taken);
        return result;
    }
}
