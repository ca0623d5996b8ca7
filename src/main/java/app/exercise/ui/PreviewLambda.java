/*
 * Composable lambda that calls one of three composables by kind: 0 QuizHeader, 1
 * RatingThankYouMessage, any other value NeedMoreHelpSection. Kind 0 derives its flags from the
 * stored changed value with bit 1 set, while kinds 1 and 2 pass the stored value as an ordinary
 * first argument with fixed flags.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.faq.ui.HelpCenterScreenKt;

import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The one-argument constructor always produces kind 0.
     */
    public PreviewLambda(int changed) {
        this.kind = 0;
        this.changed = changed;
    }

    public PreviewLambda(int changed, int unusedFlags, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        int kind = this.kind;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ExerciseScreens.QuizHeader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                // Here changed is passed as an ordinary argument and the flags are fixed at
                // updateChangedFlags(1), unlike case 0, where the flags are derived from changed.
                RatingComposables.INSTANCE.RatingThankYouMessage(changed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                HelpCenterScreenKt.NeedMoreHelpSection(changed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
