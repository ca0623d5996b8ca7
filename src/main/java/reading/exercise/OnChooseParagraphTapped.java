/*
 * An action carrying the index of a chosen missing paragraph; it is compared, hashed and printed
 * by that index alone.
 */
package reading.exercise;

import text.StringBuilderHelpers;

public final class OnChooseParagraphTapped extends ExerciseAction {
    /**
     * ClickAction.ParagraphSubmit wraps this action as update kind 0.
     */
    public final int missingParagraphIndex;

    public OnChooseParagraphTapped(int missingParagraphIndex) {
        this.missingParagraphIndex = missingParagraphIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnChooseParagraphTapped)) {
            return false;
        }
        OnChooseParagraphTapped OnChooseParagraphTapped = (OnChooseParagraphTapped) object;
        // Two taps with the same index are equal even when they are different instances; for
        // example, two taps with index 2 are equal.
        if (this.missingParagraphIndex != OnChooseParagraphTapped.missingParagraphIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.missingParagraphIndex);
    }

    @Override
    public final String toString() {
        // StringBuilderHelpers.appendIntAndString adds the index and the closing text to the
        // prefix.
        return StringBuilderHelpers.appendIntAndString(new StringBuilder("OnChooseParagraphTapped(missingParagraphIndex="), this.missingParagraphIndex, ")");
    }
}
