package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import brirarel.ui.ExamSimulationScreenState;
import t.s0_2;

/**
 * Compose content lambda that passes its captured state to one of three exercise composables,
 * chosen by variant. Every branch passes the same arguments in the same order. Only the target and
 * the number given to Q.d_2.O differ.
 */
public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable the lambda renders
    public final int variant;
    public final Function1 onEvent;
    public final long time;
    public final MutableState timerState;
    public final O7.e_2 scope;
    public final e5.k_2 controller;
    public final ExamSimulationScreenState screenState;
    public final s0_2 scrollState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 2 render matchingPeopleExercise, and 1 and 3 render matchingExercise.
        // Variant 4 and any other value render MissingSentencesContent.
        switch (variant) {
            case 0:
                // The second argument must be a Number, or this cast throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MatchingExerciseKt.matchingPeopleExercise(Q.d_2.O(200705), time, screenState, scope, composer, timerState, controller, onEvent, scrollState);
                return p7.z_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MatchingExerciseKt.matchingExercise(Q.d_2.O(24641), time, screenState, scope, composer2, timerState, controller, onEvent, scrollState);
                return p7.z_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                MatchingExerciseKt.matchingPeopleExercise(Q.d_2.O(200705), time, screenState, scope, composer3, timerState, controller, onEvent, scrollState);
                return p7.z_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                MatchingExerciseKt.matchingExercise(Q.d_2.O(24641), time, screenState, scope, composer4, timerState, controller, onEvent, scrollState);
                return p7.z_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                MissingSentencesComposablesKt.MissingSentencesContent(Q.d_2.O(200705), time, screenState, scope, composer5, timerState, controller, onEvent, scrollState);
                return p7.z_2.a;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                MissingSentencesComposablesKt.MissingSentencesContent(Q.d_2.O(200705), time, screenState, scope, composer6, timerState, controller, onEvent, scrollState);
                return p7.z_2.a;
        }
    }

    /**
     * Stores the same fields as the other constructor, which takes the same types in a different
     * order. Java picks the constructor from the argument types, so the order at the call site
     * decides which one runs.
     */
    public ComposeLambdaWrapper(ExamSimulationScreenState examSimulationScreenState, e5.k_2 controller, s0_2 scrollState, long time, MutableState timerState, O7.e_2 scope, Function1 onEvent, int changed, int variant) {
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
     * Same fields as the constructor above, with the scroll state and scope placed before the
     * controller.
     */
    public ComposeLambdaWrapper(ExamSimulationScreenState examSimulationScreenState, s0_2 scrollState, O7.e_2 scope, e5.k_2 controller, long time, MutableState timerState, Function1 onEvent, int changed, int variant) {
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
