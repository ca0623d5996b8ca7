package app.exercise.ui;

import androidx.compose.runtime.Composer;

import app.composition.ComposeHelpers;
import app.faq.ui.HelpCenterScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Calls one of three composables with the stored changed value. The kind comes from the
 * constructor, and the single-argument constructor always gives 0.
 */
public final class PreviewLambda implements Function2 {
    public final int kind;
    public final int changed;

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
                // Case 0 ORs 1 into changed before updating; for example, 4 becomes 5. Cases 1 and
                // 2 pass changed as a plain argument and 1 alone as the flags.
                ExerciseScreens.QuizHeader(ComposeHelpers.updateChangedFlags(changed | 1), composer);
                return p7.z_2.a;
            case 1:
                RatingComposables.ThankYouMessage(changed, ComposeHelpers.updateChangedFlags(1), composer);
                return p7.z_2.a;
            // Any kind other than 0 or 1 lands here.
            default:
                HelpCenterScreenKt.NeedMoreHelpSection(changed, ComposeHelpers.updateChangedFlags(1), composer);
                return p7.z_2.a;
        }
    }
}
