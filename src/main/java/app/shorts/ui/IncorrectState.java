/*
 * Marks an incorrect choice, using ChoiceColors' incorrect gradient and colour through one shared
 * INSTANCE. Every instance equals every other and hashes to the same constant, whatever the
 * constructor received.
 */
package app.shorts.ui;

import reel.ChoiceColors;

/** Incorrect state */
public final class IncorrectState extends ButtonState {
    public static final IncorrectState INSTANCE = new IncorrectState(ChoiceColors.incorrectGradient, ChoiceColors.incorrectColor);

    public IncorrectState(final kotlin.Pair gradient, final long color) {
        super(gradient, color);
    }

    @Override
    public boolean equals(final Object that) {
        return this == that ||
                that instanceof IncorrectState;
    }

    @Override
    public int hashCode() {
        return 768505412;
    }

    @Override
    public String toString() {
        return "Incorrect";
    }
}
