/*
 * Deferred call that re-runs AnswerOption with the captured screen state, modifier, label, index,
 * text, enabled flag, duration, description and two callbacks, using the Composer from its first
 * argument. The second invoke argument is not read. Both switch branches make the same call, so
 * the variant value does not alter the output.
 */
package app.listening.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeHelpers;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExerciseTextLambda implements Function2 {
    public final int variant;
    public final ListeningExerciseScreenState exercise;
    public final Modifier modifier;
    public final String label;
    public final int index;
    public final String text;
    public final boolean enabled;
    public final long duration;
    public final String description;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final int changedFlags;

    /**
     * variant comes last in the parameter list though it is assigned first, so callers must pass
     * it after changedFlags.
     */
    public ExerciseTextLambda(ListeningExerciseScreenState exercise, Modifier modifier, String label, int index, String text, boolean enabled, long duration, String description, Function0 onClick, Function1 onSelect, int changedFlags, int variant) {
        this.variant = variant;
        this.exercise = exercise;
        this.modifier = modifier;
        this.label = label;
        this.index = index;
        this.text = text;
        this.enabled = enabled;
        this.duration = duration;
        this.description = description;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0: {
                // The captured flags get bit 0 set before updateChangedFlags, so 8 becomes 9. The
                // same change is applied in both branches.
                int i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                ListeningExerciseScreens.AnswerOption(this.exercise, this.modifier, this.label, this.index, this.text, this.enabled, this.duration, this.description, this.onClick, this.onSelect, composer, i1);
                return Unit.INSTANCE;
            }
            default: {
                int i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                ListeningExerciseScreens.AnswerOption(this.exercise, this.modifier, this.label, this.index, this.text, this.enabled, this.duration, this.description, this.onClick, this.onSelect, composer, i1);
                return Unit.INSTANCE;
            }
        }
    }
}
