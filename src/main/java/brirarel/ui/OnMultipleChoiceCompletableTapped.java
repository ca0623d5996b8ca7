/*
 * Action value carrying the index of a tapped multiple-choice item. Equality and hashCode depend
 * only on that index.
 */
package brirarel.ui;


public final class OnMultipleChoiceCompletableTapped extends ExamAction {
    public final int index;

    public OnMultipleChoiceCompletableTapped(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof OnMultipleChoiceCompletableTapped)) return false;
        OnMultipleChoiceCompletableTapped other = (OnMultipleChoiceCompletableTapped) obj;
        return index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        // Produces text such as OnMultipleChoiceCompletableTapped(index=0).
        return new StringBuilder("OnMultipleChoiceCompletableTapped(index=").append(index).append(")").toString();
    }
}
