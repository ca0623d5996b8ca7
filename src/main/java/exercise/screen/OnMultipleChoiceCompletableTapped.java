/*
 * Action reporting which multiple-choice item was tapped, by its int id. equals and hashCode
 * depend only on id, so two taps on the same item compare equal and land in the same hash bucket.
 * No range check is made, so zero and negative ids are accepted.
 */
package exercise.screen;

import text.StringBuilderHelpers;

public final class OnMultipleChoiceCompletableTapped extends ExerciseAction {
    public final int id;

    public OnMultipleChoiceCompletableTapped(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnMultipleChoiceCompletableTapped)) {
            return false;
        }
        OnMultipleChoiceCompletableTapped other = (OnMultipleChoiceCompletableTapped) obj;
        if (id != other.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.appendWithSuffix(new StringBuilder("OnMultipleChoiceCompletableTapped(id="), this.id, ")");
    }
}
