/*
 * Lets Compose rerun one ExerciseCard call. invoke casts its first argument to the Composer and
 * passes the nine stored values and that composer straight through. The changed flags handed to
 * ExerciseCard come from updateChangedFlags on a fixed constant, not from any stored field.
 */
package app.taskui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import runtime.ComposeHelpers;

import exercise.ui.compose.ExerciseUiKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Captures every ExerciseCard argument, so the call can be repeated later given only a Composer.
 */
public final class TaskCardContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final TextStyle textStyle;
    public final String content;
    public final ImageVector buttonStyle;
    public final Brush colorScheme;
    public final String subtitle;
    public final String action;
    /**
     * Passed on as ExerciseCard's Function0 argument; this class never calls it itself.
     */
    public final Function0 callback;

    public TaskCardContent(Modifier modifier, String title, TextStyle textStyle, String content, ImageVector button_style, Brush color_scheme, String subtitle, String action, Function0 callback, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.textStyle = textStyle;
        this.content = content;
        this.buttonStyle = button_style;
        this.colorScheme = color_scheme;
        this.subtitle = subtitle;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Before the call, value2 is cast to Integer and passed through getClass, which throws if
        // it is null or of another type; its number is not used.
        Composer composer = (Composer) value;
        ((Integer) value2).getClass();
        int i = ComposeHelpers.updateChangedFlags(805306375);
        // Argument order must match ExerciseCard exactly. Several parameters are String, so
        // swapping two of them would compile unnoticed.
        ExerciseUiKt.ExerciseCard(this.modifier, this.title, this.textStyle, this.content, this.buttonStyle, this.colorScheme, this.subtitle, this.action, this.callback, composer, i);
        return Unit.INSTANCE;
    }
}
