/*
 * Marks a choice that is correct but was not selected, using ChoiceColors' correct-unselected
 * gradient and colour through one shared INSTANCE. Every instance equals every other and hashes to
 * the same constant, whatever the constructor received.
 */
package app.shorts.ui;

import reel.ChoiceColors;

/** Correct but unselected state */
public final class CorrectAndUnselectedState extends ButtonState {
    public static final CorrectAndUnselectedState INSTANCE = new CorrectAndUnselectedState(ChoiceColors.correctUnselectedGradient, ChoiceColors.correctUnselectedColor);

    public CorrectAndUnselectedState(final kotlin.Pair gradient, final long color) {
        super(gradient, color);
    }

    @Override
    public boolean equals(final Object that) {
        return this == that ||
                that instanceof CorrectAndUnselectedState;
    }

    @Override
    public int hashCode() {
        return 1939179810;
    }

    @Override
    public String toString() {
        return "CorrectAndUnselected";
    }
}
