package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The exam simulator: a listening and a reading exam of the level, one exercise of each part,
 * taken from the listening, reading and use of English data. Each user's next simulation of a
 * level takes the next exercise of each part, so repeated simulations differ.
 */
public final class ExamRoutes implements Routes {
    private static final String[][] LISTENING = {
        {"pictures", "pictures"}, {"extracts", "extracts"}, {"gapped_text", "gapped-text"}, {"multiple_choice", "multiple-choice"}};
    private static final String[][] READING = {
        {"signs", "signs"}, {"matching", "matching"}, {"multiple_questions", "multiple-questions"}, {"missing_sentences", "missing-sentences"}};
    private static final String[][] USE_OF_ENGLISH = {{"open_cloze", "open-cloze"}, {"multiple_choice", "multiple-choice"}};

    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/exam-simulator/listening", request -> {
            String uid = Users.require(store, request);
            String level = request.param("level").toUpperCase();
            int round = round(store, uid, "listening/" + level);
            JsonObject data = store.data("listening").getAsJsonObject();
            JsonObject exam = new JsonObject();
            for (String[] part : LISTENING) {
                JsonObject exercise = pick(data, level, part[1], round, null);
                if (exercise != null) {
                    separateChoices(exercise, part[1].equals("pictures") ? "/" : "//");
                    exercise.remove("transcript");
                    exercise.remove("is_pro");
                    exam.add(part[0], exercise);
                }
            }
            return exam;
        });
        router.on("GET", "/exam-simulator/reading", request -> {
            String uid = Users.require(store, request);
            String level = request.param("level").toUpperCase();
            int round = round(store, uid, "reading/" + level);
            JsonObject reading = store.data("reading").getAsJsonObject();
            Long courseId = null;
            for (JsonElement course : reading.getAsJsonArray("courses")) {
                if (course.getAsJsonObject().get("level").getAsString().equals(level)) {
                    courseId = course.getAsJsonObject().get("id").getAsLong();
                }
            }
            JsonObject exam = new JsonObject();
            for (String[] part : READING) {
                JsonObject exercise = courseId == null ? null : pick(reading, level, part[1], round, courseId);
                if (exercise != null) {
                    exam.add(part[0], part[1].equals("matching") ? exercise : compact(exercise, false));
                }
            }
            JsonObject useOfEnglish = store.data("use-of-english").getAsJsonObject();
            for (String[] part : USE_OF_ENGLISH) {
                JsonObject exercise = pick(useOfEnglish, level, part[1], round, null);
                if (exercise != null) {
                    exam.add(part[0], compact(exercise, true));
                }
            }
            return exam;
        });
    }

    /** How many simulations of this kind the user asked for before; counts this one. */
    private static int round(Store store, String uid, String kind) {
        synchronized (store) {
            Map<String, Integer> rounds = store.state("exam.rounds", HashMap::new);
            return rounds.merge(uid + "/" + kind, 1, Integer::sum) - 1;
        }
    }

    /**
     * The round-th exercise (cycling) of the activity with this slug and level; a reading activity
     * is of a course (COURSE), the others carry their level.
     */
    private static JsonObject pick(JsonObject data, String level, String slug, int round, Long course) {
        List<Long> activities = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            boolean ofLevel = course == null
                    ? activity.has("level") && activity.get("level").getAsString().equals(level)
                    : activity.get("course_id").getAsLong() == course;
            if (ofLevel && activity.get("slug").getAsString().equals(slug)) {
                activities.add(activity.get("id").getAsLong());
            }
        }
        List<JsonObject> exercises = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("exercises")) {
            if (activities.contains(element.getAsJsonObject().get("activity_id").getAsLong())) {
                exercises.add(element.getAsJsonObject().deepCopy());
            }
        }
        return exercises.isEmpty() ? null : exercises.get(round % exercises.size());
    }

    /**
     * The exercise as the simulator reads it: each key/value list becomes a "compact_" map; answers,
     * and the choices of a use of English exercise (splitChoices), split into their options.
     */
    private static JsonObject compact(JsonObject exercise, boolean splitChoices) {
        JsonObject compact = new JsonObject();
        for (Map.Entry<String, JsonElement> field : exercise.entrySet()) {
            if (!field.getValue().isJsonArray()) {
                compact.add(field.getKey(), field.getValue());
                continue;
            }
            JsonObject map = new JsonObject();
            for (JsonElement element : field.getValue().getAsJsonArray()) {
                JsonObject pair = element.getAsJsonObject();
                String value = pair.get("value").getAsString();
                if (field.getKey().equals("answers")) {
                    map.add(pair.get("key").getAsString(), split(value, "////"));
                } else if (field.getKey().equals("choices") && splitChoices) {
                    map.add(pair.get("key").getAsString(), split(value, ","));
                } else {
                    map.addProperty(pair.get("key").getAsString(), value);
                }
            }
            compact.add("compact_" + field.getKey(), map);
        }
        compact.remove("is_pro");
        return compact;
    }

    /**
     * A listening exercise's options as its screens read them: each question's comma-separated
     * options joined by [separator] ("/" between a question's pictures, "//" between other options).
     */
    static void separateChoices(JsonObject exercise, String separator) {
        if (!exercise.has("choices") || !exercise.get("choices").isJsonObject()) return;
        JsonObject choices = new JsonObject();
        for (Map.Entry<String, JsonElement> choice : exercise.getAsJsonObject("choices").entrySet()) {
            choices.addProperty(choice.getKey(), String.join(separator, choice.getValue().getAsString().split("\\s*,\\s*")));
        }
        exercise.add("choices", choices);
    }

    private static JsonArray split(String value, String separator) {
        JsonArray parts = new JsonArray();
        for (String part : value.split(java.util.regex.Pattern.quote(separator))) {
            parts.add(part.trim());
        }
        return parts;
    }
}
