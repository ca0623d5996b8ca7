/*
 * Marks a choice that is correct and was selected, using ChoiceColors' correct-selected gradient
 * and colour through one shared INSTANCE. Every instance equals every other and hashes to the same
 * constant, whatever the constructor received.
 */
package app.shorts.ui;

import reel.ChoiceColors;

/** Correct and selected state */
public final class CorrectAndSelectedState extends ButtonState {
    public static final CorrectAndSelectedState INSTANCE = new CorrectAndSelectedState(ChoiceColors.correctSelectedGradient, ChoiceColors.correctSelectedColor);

    public CorrectAndSelectedState(final kotlin.Pair gradient, final long color) {
        super(gradient, color);
    }

    @Override
    public boolean equals(final Object that) {
        return this == that ||
                that instanceof CorrectAndSelectedState;
    }

    @Override
    public int hashCode() {
        return -386889975;
    }

    @Override
    public String toString() {
        return "CorrectAndSelected";
    }
}
