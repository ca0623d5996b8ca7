/*
 * Renders one of the reading-exercise screens as a lambda taking a Composer and an Int. Whichever
 * composable variant picks receives the same screen state, scroll state, coroutine scope, sheet
 * controller, time, timer state and event callback. Variants 0 and 2 call matchingPeopleExercise,
 * 1 and 3 call matchingExercise, and 4 or any other value calls MissingSentencesContent. The two
 * constructors differ only in parameter order. Both accept changed without keeping it, so invoke
 * uses a fixed flag constant for each target.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import brirarel.ui.ExamSimulationScreenState;
import androidx.compose.foundation.ScrollState;

public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable the lambda renders
    public final int variant;
    public final Function1 onEvent;
    public final long time;
    public final MutableState timerState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.sheet.SheetController controller;
    public final ExamSimulationScreenState screenState;
    public final ScrollState scrollState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags are a constant tied to the target composable, not taken from the
                // second invoke argument, which is unboxed and discarded. This call puts the flags
                // and time first and scrollState last.
                MatchingExerciseKt.matchingPeopleExercise(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(200705), time, screenState, scope, composer, timerState, controller, onEvent, scrollState);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same argument list as the people variant; only the target and the flag constant
                // differ.
                MatchingExerciseKt.matchingExercise(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24641), time, screenState, scope, composer2, timerState, controller, onEvent, scrollState);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Identical to variant 0, so both values render the same composable.
                MatchingExerciseKt.matchingPeopleExercise(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(200705), time, screenState, scope, composer3, timerState, controller, onEvent, scrollState);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                MatchingExerciseKt.matchingExercise(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24641), time, screenState, scope, composer4, timerState, controller, onEvent, scrollState);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // MissingSentencesContent takes the screen and scroll states first and the
                // Composer and flags last.
                MissingSentencesComposablesKt.MissingSentencesContent(screenState, scrollState, scope, controller, time, timerState, onEvent, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                MissingSentencesComposablesKt.MissingSentencesContent(screenState, scrollState, scope, controller, time, timerState, onEvent, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Order of parameters here: controller before scrollState, and time before timerState and
     * scope.
     */
    public ComposeLambdaWrapper(ExamSimulationScreenState examSimulationScreenState, app.sheet.SheetController controller, ScrollState scrollState, long time, MutableState timerState, kotlinx.coroutines.CoroutineScope scope, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.screenState = examSimulationScreenState;
        this.controller = controller;
        this.scrollState = scrollState;
        this.time = time;
        this.timerState = timerState;
        this.scope = scope;
        this.onEvent = onEvent;
    }

    /**
     * Same stored fields as the other constructor, taking scrollState and scope before controller.
     */
    public ComposeLambdaWrapper(ExamSimulationScreenState examSimulationScreenState, ScrollState scrollState, kotlinx.coroutines.CoroutineScope scope, app.sheet.SheetController controller, long time, MutableState timerState, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.screenState = examSimulationScreenState;
        this.scrollState = scrollState;
        this.scope = scope;
        this.controller = controller;
        this.time = time;
        this.timerState = timerState;
        this.onEvent = onEvent;
    }
}
