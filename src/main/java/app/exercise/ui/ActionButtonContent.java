/*
 * Holds the settings for one choice button and draws it when run with a Composer, passing the
 * stored modifier, enabled flag, color, text and both click callbacks to
 * ExerciseComposables.choiceButton.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.state.StateHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final String text;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ActionButtonContent(Modifier modifier, boolean enabled, long color, String text,
                               Function0 onClick, Function0 onLongClick, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // The change mask comes from the constant 1, not from the second invoke argument, so
        // choiceButton gets the same mask on every call whatever the caller passes.
        int changed = StateHelpers.updateChangedFlags(1);
        Function0 function0 = this.onClick;
        Function0 function02 = this.onLongClick;
        ExerciseComposables.choiceButton(modifier, enabled, color, text, function0, function02, it, changed);
        return Unit.INSTANCE;
    }
}
