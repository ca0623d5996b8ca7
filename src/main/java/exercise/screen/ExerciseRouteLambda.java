/*
 * Renders one of four exercise screen sections with the captured state, action callback and
 * lifecycle value. lambdaId selects the section, and any value above 2 renders the rating section.
 * The Composer comes from the first argument and the second argument is ignored.
 */
package exercise.screen;

import androidx.compose.runtime.Composer;

import app.exercise.rating.ExerciseScreen;
import app.galtano.ui.GaltaNoScreen;
import exercise.ui.compose.ExerciseUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import listening.detail.ExerciseDetailContent;
import compose.helpers.ComposeHelpers;

public final class ExerciseRouteLambda implements Function2 {
    public final int lambdaId;
    public final ExerciseScreenState state;
    public final Function1 onAction;
    public final androidx.lifecycle.C_2 lifecycle;

    public ExerciseRouteLambda(ExerciseScreenState state, Function1 function1, androidx.lifecycle.C_2 lifecycle, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.onAction = function1;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast happens before the switch, so an argument that is not a Composer fails for
        // every lambdaId.
        Composer composer = (Composer) obj;
        switch (lambdaId) {
            case 0:
                {
                    // The flags are built from the constant 1 alone, not from any earlier changed
                    // bits, so every section receives the same normalised value.
                    int changedFlags = ComposeHelpers.updateChangedFlags(1);
                    ExerciseUiKt.ExerciseBody(this.state, this.onAction, this.lifecycle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = ComposeHelpers.updateChangedFlags(1);
                    ExerciseDetailContent.ExerciseDetailContent(this.state, this.onAction, this.lifecycle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = ComposeHelpers.updateChangedFlags(1);
                    GaltaNoScreen.Content(this.state, this.onAction, this.lifecycle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = ComposeHelpers.updateChangedFlags(1);
                    ExerciseScreen.ExerciseRatingSection(this.state, this.onAction, this.lifecycle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
