package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import brirarel.ui.FinishExerciseButtonTapped;
import t.s0_2;

/**
 * Finish handler that reports the current timer value and then builds a scroll coroutine over the
 * two scroll states.
 */
public final class StateLaunchAction implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final MutableState timerState;
    public final s0_2 firstState;
    public final O7.e_2 scope;
    public final s0_2 secondState;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The timer is read but not reset, unlike ActionInvoker's BackEvent variants. It
                // must hold a Number.
                onEvent.invoke(new FinishExerciseButtonTapped(((Number) timerState.getValue()).longValue()));
                J7.F_2.o(scope, null, new TwoStepScrollCoroutine(firstState, secondState, (Continuation) null), 3);
                return p7.z_2.a;
            // Any variant other than 0 uses ScrollAfterDelay.
            default:
                onEvent.invoke(new FinishExerciseButtonTapped(((Number) timerState.getValue()).longValue()));
                J7.F_2.o(scope, null, new ScrollAfterDelay(firstState, secondState, (Continuation) null), 3);
                return p7.z_2.a;
        }
    }

    public StateLaunchAction(Function1 onEvent, MutableState mutableState, O7.e_2 scope, s0_2 scrollState, s0_2 scrollState2, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.timerState = mutableState;
        this.scope = scope;
        this.firstState = scrollState;
        this.secondState = scrollState2;
    }
}
