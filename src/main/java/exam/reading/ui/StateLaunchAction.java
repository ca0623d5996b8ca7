/*
 * Click action for finishing an exercise. invoke reads the elapsed time from timerState, sends it
 * through onEvent as FinishExerciseButtonTapped, and then launches a scroll coroutine on scope
 * over the two scroll states. Variant 0 uses TwoStepScrollCoroutine, and any other value uses
 * ScrollAfterDelay. No sheet controller is involved, and the timer is read but not reset.
 */
package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import brirarel.ui.FinishExerciseButtonTapped;
import androidx.compose.foundation.ScrollState;

public final class StateLaunchAction implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final MutableState timerState;
    public final ScrollState firstState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ScrollState secondState;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // timerState must hold a Number: 90000 becomes FinishExerciseButtonTapped(90000).
                // The event is sent before launch is called, so handlers see it before scrolling
                // begins.
                onEvent.invoke(new FinishExerciseButtonTapped(((Number) timerState.getValue()).longValue()));
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> TwoStepScrollCoroutineKt.TwoStepScrollCoroutine(firstState, secondState, continuation));
                return kotlin.Unit.INSTANCE;
            default:
                onEvent.invoke(new FinishExerciseButtonTapped(((Number) timerState.getValue()).longValue()));
                // Same event as variant 0; only the scroll routine differs.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> ScrollAfterDelayKt.ScrollAfterDelay(firstState, secondState, continuation));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Stores variant unchecked; any value other than 0 selects ScrollAfterDelay.
     */
    public StateLaunchAction(Function1 onEvent, MutableState mutableState, kotlinx.coroutines.CoroutineScope scope, ScrollState scrollState, ScrollState scrollState2, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.timerState = mutableState;
        this.scope = scope;
        this.firstState = scrollState;
        this.secondState = scrollState2;
    }
}
