/*
 * Produces a clickable Modifier for one choice row, as a function of modifier, composer and change
 * flags. It remembers an ActionCallback with id 0 in the composer, so the same click handler
 * survives recompositions. The clickable is applied to Modifier.Companion and returned. The
 * replace groups opened here are closed in reverse order before returning.
 */
package app.exercise.ui;

import androidx.compose.ui.Modifier;

public final class ClickableModifierFactory implements kotlin.jvm.functions.Function3 {

    public final int $index;

    public final androidx.compose.runtime.MutableState $selectedIndex;

    public final kotlin.jvm.functions.Function1 $onChoose;

    public final kotlin.jvm.functions.Function0 $onClick;

    public ClickableModifierFactory(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> onChoose, int index, androidx.compose.runtime.MutableState selectedIndex) {
        this.$onClick = onClick;
        this.$onChoose = onChoose;
        this.$index = index;
        this.$selectedIndex = selectedIndex;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object modifierArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((java.lang.Number) changedArg).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it"); composer.startReplaceGroup(-507998775);
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceGroup(651790071);
        // The remembered callback is rebuilt when onClick, onChoose or index differs from the last
        // composition.
        boolean changed = composer.changedInstance(this.$onClick) | composer.changedInstance(this.$onChoose) | composer.changed(this.$index);
        Object next = composer.rememberedValue();
        // An empty slot means the first composition, so a callback is created then as well.
        if (changed || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            next = new ActionCallback(this.$onClick, this.$onChoose, this.$index, this.$selectedIndex);
            composer.updateRememberedValue(next);
        }
        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) next;
        composer.endReplaceGroup();
        Modifier clickable = ClickableModifiers.clickable(companion, null, clickAction);
        composer.endReplaceGroup();
        return clickable;
    }
}
