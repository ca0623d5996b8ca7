/*
 * Effect value carrying one boolean; equality and hash both depend on that boolean alone, so two
 * instances built with the same flag are equal and hash alike.
 */
package app.dashboard;

public final class DisplayArcadeEffect extends BaseEffect {
    public final boolean isGrammarApp;

    public DisplayArcadeEffect(boolean isGrammarApp) {
        this.isGrammarApp = isGrammarApp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof DisplayArcadeEffect)) {
            return false;
        }
        DisplayArcadeEffect other = (DisplayArcadeEffect) obj;
        return this.isGrammarApp == other.isGrammarApp;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGrammarApp);
    }

    @Override
    public final String toString() {
        return "DisplayArcade(isGrammarApp=" + this.isGrammarApp + ")";
    }
}
