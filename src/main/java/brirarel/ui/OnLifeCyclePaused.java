/*
 * Action carrying an int time, equal to another instance only when both times match. hashCode uses
 * Integer.hashCode, so time 5 hashes to 5.
 */
package brirarel.ui;


public final class OnLifeCyclePaused extends ExamAction {
    public final int time;

    public OnLifeCyclePaused(int time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnLifeCyclePaused)) {
            return false;
        }
        return this.time == ((OnLifeCyclePaused) other).time;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.time);
    }

    @Override
    public final String toString() {
        // For example, time 5 gives "OnLifeCyclePaused(time=5)".
        return new StringBuilder("OnLifeCyclePaused(time=").append(this.time).append(")").toString();
    }
}
