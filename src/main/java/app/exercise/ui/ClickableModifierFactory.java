package app.exercise.ui;

import androidx.compose.ui.Modifier;

/**
 * Builds a clickable modifier whose click runs ActionCallback with id 0.
 */
public final class ClickableModifierFactory implements kotlin.jvm.functions.Function3 {

    public final int $index;

    public final androidx.compose.runtime.MutableState $selectedIndex;

    public final kotlin.jvm.functions.Function1 $onChoose;

    public final kotlin.jvm.functions.Function0 $onClick;

    public ClickableModifierFactory(kotlin.jvm.functions.Function0<common.UnitValue> onClick, kotlin.jvm.functions.Function1<? super java.lang.Integer, common.UnitValue> onChoose, int index, androidx.compose.runtime.MutableState selectedIndex) {
        this.$onClick = onClick;
        this.$onChoose = onChoose;
        this.$index = index;
        this.$selectedIndex = selectedIndex;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object modifierArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.privacysandbox.ads.adservices.java.internal.a_2.t((java.lang.Number) changedArg, modifier, "it", composer, -507998775);
        androidx.compose.ui.j companion = androidx.compose.ui.j.a;
        composer.G(651790071);
        // Only onClick, onChoose and index feed the change check. A different selectedIndex state
        // alone keeps the earlier callback and its old state.
        boolean changed = composer.F(this.$onClick) | composer.F(this.$onChoose) | composer.i(this.$index);
        Object next = composer.g();
        if (changed || next == runtimesupport.ComposerDefaults.Empty) {
            // The four-argument constructor fixes id 0. When onClick is null, a click reports the
            // index and sets the state to true.
            next = new ActionCallback(this.$onClick, this.$onChoose, this.$index, this.$selectedIndex);
            composer.w(next);
        }
        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) next;
        composer.v();
        Modifier clickable = androidx.compose.foundation.a_2.e(companion, false, null, clickAction, 7);
        // This closes the group opened by a_2.t, after the inner group was closed.
        composer.v();
        return clickable;
    }
}
