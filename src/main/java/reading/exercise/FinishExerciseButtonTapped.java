/*
 * Carries the answers map collected when the finish button is tapped; equality, hash and text all
 * depend on that map alone.
 */
package reading.exercise;

import java.util.TreeMap;

public final class FinishExerciseButtonTapped extends ExerciseAction.FinishExercise {
    /**
     * Stored as passed, not copied, so later changes to the same TreeMap show up here and change
     * equals and hashCode.
     */
    public final TreeMap answersMap;

    public FinishExerciseButtonTapped(TreeMap treeMap) {
        this.answersMap = treeMap;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FinishExerciseButtonTapped)) {
            return false;
        }
        FinishExerciseButtonTapped finishExerciseButtonTapped = (FinishExerciseButtonTapped) object;
        // Delegates to TreeMap.equals, which compares entries, so two taps with the same answers
        // are equal; a null map throws here.
        if (!answersMap.equals(finishExerciseButtonTapped.answersMap)) {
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
