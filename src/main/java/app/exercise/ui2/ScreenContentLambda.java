/*
 * A composable body that draws one of three exercise screens from the same inputs: a
 * RenvaTorScreenState, a ScrollState, a CoroutineScope and a one-argument callback. Each branch
 * derives a course colour from the state's level with CourseUtils.courseColor and passes it,
 * together with the other inputs, to the chosen screen. The body is skipped when the mask's low
 * two bits are 2 and the composer is skipping.
 */
package app.exercise.ui2;

import androidx.compose.runtime.Composer;

import app.exercise.ui.CourseUtils;
import app.exercise.ui.ExerciseComposables;
import app.exercise.ui.GapFillScreens;
import app.exercise.ui.MatchingExerciseKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class ScreenContentLambda implements Function2 {
    public final CoroutineScope fields;
    public final Function1 mode;
    public final androidx.compose.foundation.ScrollState onAction;
    public final RenvaTorScreenState onClick;
    /**
     * Holds the constructor's variant and selects the branch: 0 draws the matching exercise, 1 the
     * gap fill, and any other value the choices section.
     */
    public final int uiState;

    public ScreenContentLambda(RenvaTorScreenState renvaTorScreenState, androidx.compose.foundation.ScrollState scrollState, CoroutineScope coroutineScopeHolder, Function1 function1, int variant) {
        this.uiState = variant;
        this.onClick = renvaTorScreenState;
        this.onAction = scrollState;
        this.fields = coroutineScopeHolder;
        this.mode = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.uiState) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The colour is recomputed from getLevel() on each pass that is not skipped,
                    // so it always matches the level held by the state at that composition.
                    long courseColor = CourseUtils.courseColor(this.onClick.getLevel());
                    // All three screens take the same arguments in the same order: state, scroll
                    // state, colour, scope, callback, composer and a flag of 0.
                    MatchingExerciseKt.MatchingExerciseContent(this.onClick, this.onAction, courseColor, this.fields, this.mode, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    long courseColor2 = CourseUtils.courseColor(this.onClick.getLevel());
                    GapFillScreens.gapFillContent(this.onClick, this.onAction, courseColor2, this.fields, this.mode, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    long courseColor3 = CourseUtils.courseColor(this.onClick.getLevel());
                    ExerciseComposables.choicesSection(this.onClick, this.onAction, courseColor3, this.fields, this.mode, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
