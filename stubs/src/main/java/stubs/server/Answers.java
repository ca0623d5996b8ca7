package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The answers users posted, per user: each part's routes record the solved exercises the app
 * posts with {@link #record}, and the stats endpoints are computed from them. A score is a
 * percentage (0 to 100); a later answer to the same exercise replaces the earlier one.
 */
public final class Answers {
    /** One answer: section such as "reading" or "english-cards/idioms", level such as "B1", type such as "signs". */
    public static final class Answer {
        public final String section;
        public final String level;
        public final String type;
        public final long exerciseId;
        public final double score;
        public final long time;

        Answer(String section, String level, String type, long exerciseId, double score, long time) {
            this.section = section;
            this.level = level;
            this.type = type;
            this.exerciseId = exerciseId;
            this.score = score;
            this.time = time;
        }
    }

    private final Map<String, Map<String, Answer>> byUser = new HashMap<>();

    public static Answers of(Store store) {
        return store.state("core.answers", Answers::new);
    }

    public synchronized void record(String uid, String section, String level, String type, long exerciseId, double score, long time) {
        byUser.computeIfAbsent(uid, k -> new LinkedHashMap<>())
                .put(section + "/" + exerciseId, new Answer(section, level, type, exerciseId, score, time));
    }

    /** Removes one answer; false when there was none. */
    public synchronized boolean remove(String uid, String section, long exerciseId) {
        Map<String, Answer> answers = byUser.get(uid);
        return answers != null && answers.remove(section + "/" + exerciseId) != null;
    }

    /** The user's answers of a section (all sections when section is null). */
    public synchronized List<Answer> of(String uid, String section) {
        List<Answer> result = new ArrayList<>();
        for (Answer answer : byUser.getOrDefault(uid, Map.of()).values()) {
            if (section == null || answer.section.equals(section)) {
                result.add(answer);
            }
        }
        return result;
    }

    /** Everybody's answers of a section. */
    public synchronized List<Answer> all(String section) {
        List<Answer> result = new ArrayList<>();
        for (String uid : byUser.keySet()) {
            result.addAll(of(uid, section));
        }
        return result;
    }

    /** Clears the user's answers of a section (all of them when section is null). */
    public synchronized void reset(String uid, String section) {
        Map<String, Answer> answers = byUser.get(uid);
        if (answers != null) {
            answers.values().removeIf(answer -> section == null || answer.section.equals(section));
        }
    }
}
