/*
 * Replays an ExerciseUiKt.StyledTextInput call with a captured modifier, text style, color, label
 * and integer flags each time it is invoked with a Composer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import exercise.ui.compose.ExerciseUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextContentLambda implements Function2 {
    public final /* synthetic */ int $changedFlags;
    public final /* synthetic */ long $color;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ String $label;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ TextStyle $text;
    public final /* synthetic */ int $visibilityFlags;

    /**
     * $visibilityFlags is an ordinary argument of StyledTextInput, separate from the changed and
     * default flag words that follow the composer.
     */
    public /* synthetic */ TextContentLambda(Modifier modifier, TextStyle text, long color, String label, int visibilityFlags, int changedFlags, int defaultFlags) {
        this.$modifier = modifier;
        this.$text = text;
        this.$color = color;
        this.$label = label;
        this.$visibilityFlags = visibilityFlags;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the changed word gets the lowest bit and goes through updateChangedFlags. The
        // default word and $visibilityFlags are forwarded as captured.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        // The long color sits between the text style and the label in both the constructor and
        // this call.
        ExerciseUiKt.StyledTextInput(this.$modifier, this.$text, this.$color, this.$label, this.$visibilityFlags, composer, iUpdateChangedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
