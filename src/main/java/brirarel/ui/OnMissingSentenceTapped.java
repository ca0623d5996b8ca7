/*
 * Action value carrying the index of a tapped missing sentence. Two instances are equal exactly
 * when their indexes match, and hashCode agrees with that.
 */
package brirarel.ui;


public final class OnMissingSentenceTapped extends ExamAction {
    public final int index;

    public OnMissingSentenceTapped(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnMissingSentenceTapped)) return false;
        OnMissingSentenceTapped other = (OnMissingSentenceTapped) obj;
        return index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        // Produces text such as OnMissingSentenceTapped(index=3).
        return new StringBuilder("OnMissingSentenceTapped(index=").append(index).append(")").toString();
    }
}
