/*
 * UI action carrying an exercise id and a done flag, compared by value on both fields.
 */
package app.exercises.listening;

public final class UpdateExerciseDoneAction extends UiAction {

    public final long exerciseId;
    public final boolean done;

    public UpdateExerciseDoneAction(long exerciseId, boolean done) {
        this.exerciseId = exerciseId;
        this.done = done;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateExerciseDoneAction)) {
            return false;
        }
        UpdateExerciseDoneAction updateExerciseDoneAction = (UpdateExerciseDoneAction) other;
        // Both fields must match; the same id with a different done flag is a different action.
        return this.exerciseId == updateExerciseDoneAction.exerciseId && this.done == updateExerciseDoneAction.done;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as 31 times the id's hash plus the flag's hash. For example,
        // exerciseId 1 with done true gives 31 × 1 + 1231 = 1262.
        return (Long.hashCode(this.exerciseId) * 31) + Boolean.hashCode(this.done);
    }

    @Override
    public final String toString() {
        return "UpdateExerciseDone(exerciseId=" + this.exerciseId + ", done=" + this.done + ")";
    }

}
