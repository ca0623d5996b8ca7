/*
 * Action carrying a long time value, with value equality. Two instances are equal exactly when
 * their times match, and hashCode uses Long.hashCode, so equal instances hash alike.
 */
package brirarel.ui;


public final class FinishExerciseButtonTapped extends ExamAction {
    public final long time;

    public FinishExerciseButtonTapped(long time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishExerciseButtonTapped)) {
            return false;
        }
        return this.time == ((FinishExerciseButtonTapped) other).time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        // For example, time 42 gives "FinishExerciseButtonTapped(time=42)".
        StringBuilder sb = new StringBuilder("FinishExerciseButtonTapped(time=");
        return sb.append(this.time).append(")").toString();
    }
}
