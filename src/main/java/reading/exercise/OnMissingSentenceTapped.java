/*
 * An action carrying the index of a tapped missing sentence; it is compared, hashed and printed by
 * that index alone.
 */
package reading.exercise;

import text.StringBuilderHelpers;

public final class OnMissingSentenceTapped extends ExerciseAction {
    /**
     * ResultCallback creates this action from a tapped Integer, and
     * ClickAction.OnMissingSentenceTapped wraps it as update kind 5.
     */
    public final int missingSentenceIndex;

    public OnMissingSentenceTapped(int missingSentenceIndex) {
        this.missingSentenceIndex = missingSentenceIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnMissingSentenceTapped)) {
            return false;
        }
        OnMissingSentenceTapped OnMissingSentenceTapped = (OnMissingSentenceTapped) object;
        // Two taps on the same index, for example 4 and 4, are equal whatever their instances.
        if (this.missingSentenceIndex != OnMissingSentenceTapped.missingSentenceIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.missingSentenceIndex);
    }

    @Override
    public final String toString() {
        // StringBuilderHelpers.appendIntAndString adds the index and the closing text to the
        // prefix.
        return StringBuilderHelpers.appendIntAndString(new StringBuilder("OnMissingSentenceTapped(missingSentenceIndex="), this.missingSentenceIndex, ")");
    }
}
