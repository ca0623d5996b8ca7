/*
 * Click actions for an exercise screen that send an event through onEvent and then launch a scroll
 * on the given scope. The constructor used picks the action: Function1 first gives the finish
 * action, and MutableState first gives the back action. launch returns at once, so invoke finishes
 * without waiting for the scroll.
 */
package app.exercise;

import brirarel.ui.BackEvent;
import brirarel.ui.FinishExerciseButtonTapped;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

public final class StateUpdateAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final CoroutineScope coroutineScope;
    public final Function1 onEvent;
    public final ScrollState scrollState;
    /**
     * Holds a Number that is read as a long; the back action writes 0L into it.
     */
    public final MutableState timeState;

    public StateUpdateAction(MutableState mutableState, Function1 function1, CoroutineScope coroutineScope, ScrollState scrollState) {
        this.classId = 1;
        this.timeState = mutableState;
        this.onEvent = function1;
        this.coroutineScope = coroutineScope;
        this.scrollState = scrollState;
    }

    public StateUpdateAction(Function1 function1, MutableState mutableState, CoroutineScope coroutineScope, ScrollState scrollState) {
        this.classId = 0;
        this.onEvent = function1;
        this.timeState = mutableState;
        this.coroutineScope = coroutineScope;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Reads the time value at click time; a non-Number in the state throws
                // ClassCastException here.
                this.onEvent.invoke(new FinishExerciseButtonTapped(((Number) this.timeState.getValue()).longValue()));
                // The empty context adds nothing to the scope's own context, so the scroll
                // sequence runs in that scope after the event has already been sent.
                BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> exam.reading.ui.DelayedScrollSequenceKt.DelayedScrollSequence(this.scrollState, continuation));
                return kotlin.Unit.INSTANCE;
            default:
                // The reset comes before the BackEvent, so anything reading timeState during
                // onEvent already sees 0.
                this.timeState.setValue(0L);
                this.onEvent.invoke(BackEvent.INSTANCE);
                BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> exam.reading.ui.ScrollToStartKt.ScrollToStart(this.scrollState, continuation));
                return kotlin.Unit.INSTANCE;
        }
    }
}
