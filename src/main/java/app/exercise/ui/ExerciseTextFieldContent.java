/*
 * Holds everything one option button needs and draws it when run with a Composer by calling
 * showOptionButton on the stored ExerciseContent. It passes text, enabled state, color, selection,
 * label and both callbacks, plus a change mask made from the stored flags.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.state.StateHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExerciseTextFieldContent implements Function2 {
    public final ExerciseContent component;
    public final String text;
    public final boolean enabled;
    public final long color;
    public final boolean selected;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    public ExerciseTextFieldContent(ExerciseContent component, String text, boolean enabled,
                                    long color, boolean selected, String label,
                                    Function0 onClick, Function0 onLongClick,
                                    int flags) {
        this.component = component;
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // Setting the lowest bit before calling StateHelpers.updateChangedFlags means stored flags
        // of 6 go in as 7, and 0 goes in as 1.
        int changed = StateHelpers.updateChangedFlags(flags | 1);
        Function0 function0 = this.onClick;
        Function0 function02 = this.onLongClick;
        this.component.showOptionButton(text, enabled, color, selected, label, function0, function02, it, changed);
        return Unit.INSTANCE;
    }
}
