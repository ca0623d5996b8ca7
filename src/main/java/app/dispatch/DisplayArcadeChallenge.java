/*
 * Effect carrying a single flag, with value equality: two instances are equal exactly when their
 * isGrammarApp flags match.
 */
package app.dispatch;

public final class DisplayArcadeChallenge extends ArcadeEffect {
    public final boolean isGrammarApp;

    public DisplayArcadeChallenge(boolean isGrammarApp) {
        this.isGrammarApp = isGrammarApp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayArcadeChallenge)) {
            return false;
        }
        return this.isGrammarApp == ((DisplayArcadeChallenge) obj).isGrammarApp;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, matching equals, so every instance has one of just two hash
        // values.
        return Boolean.hashCode(this.isGrammarApp);
    }

    @Override
    public final String toString() {
        return "DisplayArcadeChallenge(isGrammarApp=" + this.isGrammarApp + ")";
    }
}
