/*
 * Button state for multiple selection whose gradient and colour follow the theme flag: true takes
 * ChoiceColors' dark pair, false the light pair. Equality, hash and text use only isDarkTheme, so
 * two instances with the same flag are interchangeable.
 */
package app.shorts.ui;

import reel.ChoiceColors;

/** Multiple selection state */
public final class MultipleSelectionState extends ButtonState {
    public final boolean isDarkTheme;

    public MultipleSelectionState(final boolean isDarkTheme) {
        // Both values come from the same flag, so gradient and colour always match one theme.
        super(isDarkTheme ? ChoiceColors.darkThemeGradient : ChoiceColors.lightThemeGradient,
                isDarkTheme ? ChoiceColors.darkThemeColor : ChoiceColors.lightThemeColor);
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof MultipleSelectionState)) {
            return false;
        }
        final MultipleSelectionState x = (MultipleSelectionState) that;
        return isDarkTheme == x.isDarkTheme;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isDarkTheme);
    }

    @Override
    public String toString() {
        return "MultipleSelection(isDarkTheme=" + isDarkTheme + ")";
    }
}
