/*
 * Action carrying the submitted answers as a sorted map, with value equality. equals and hashCode
 * depend only on answersMap, so two taps with equal maps compare equal and hash alike. A null map
 * makes both methods throw NullPointerException.
 */
package exercise.screen;

import java.util.TreeMap;

public final class FinishExerciseButtonTapped extends ExerciseAction {
    public final TreeMap answersMap;

    public FinishExerciseButtonTapped(TreeMap answersMap) {
        super();
        this.answersMap = answersMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishExerciseButtonTapped)) {
            return false;
        }
        FinishExerciseButtonTapped other = (FinishExerciseButtonTapped) obj;
        if (!answersMap.equals(other.answersMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return answersMap.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishExerciseButtonTapped(answersMap=" + answersMap + ")";
    }
}
