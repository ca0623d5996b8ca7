package exam.reading.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import brirarel.ui.ExamSimulationScreenState;
import t.s0_2;

/**
 * Compose content lambda that renders ReadingExercise.signsContent with the captured screen state,
 * scroll state, scope, time and event callback.
 */
public final class ContentWrapper implements Function2 {
    public final int variant;
    public final s0_2 scrollState;
    public final long time;
    public final Function1 onEvent;
    public final ExamSimulationScreenState screenState;
    public final O7.e_2 scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so every variant value renders the same content.
        switch (variant) {
            case 0:
                // The second argument must be a Number, or this cast throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = Q.d_2.O(1);
                Function1 callback = onEvent;
                O7.e_2 coroutineScope = scope;
                ReadingExercise.signsContent(screenState, scrollState, coroutineScope, time, callback, composer, updateChangedFlags);
                return p7.z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = Q.d_2.O(1);
                Function1 callback2 = onEvent;
                O7.e_2 coroutineScope2 = scope;
                ReadingExercise.signsContent(screenState, scrollState, coroutineScope2, time, callback2, composer2, updateChangedFlags2);
                return p7.z_2.a;
        }
    }

    /**
     * The parameter order differs from ComposeLambdaWrapper's constructors. variant only selects a
     * switch branch.
     */
    public ContentWrapper(ExamSimulationScreenState examSimulationScreenState, s0_2 scrollState, O7.e_2 scope, long time, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.screenState = examSimulationScreenState;
        this.scrollState = scrollState;
        this.scope = scope;
        this.time = time;
        this.onEvent = onEvent;
    }
}
