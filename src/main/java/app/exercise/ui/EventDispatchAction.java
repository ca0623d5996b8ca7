/*
 * Zero-argument callback that first reports an event through onEvent and then launches a coroutine
 * in scope that works on the repository and the two scroll states. Kind 0 picks the backward pair
 * of event and task, and any other kind picks the forward pair. The event is delivered
 * synchronously, before launch is even called. The task runs later under the scope, with the
 * default start mode and no extra context.
 */
package app.exercise.ui;

import app.exercise.ui2.BackEvent;
import app.exercise.ui2.NextEvent;
import app.tips.GlobalBottomSheetData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.ScrollState;

public final class EventDispatchAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final CoroutineScope scope;
    public final GlobalBottomSheetData repository;
    public final ScrollState sourceState;
    public final ScrollState targetState;

    /**
     * Only kind 0 is treated specially, so every other integer, negative ones included, takes the
     * forward branch.
     */
    public EventDispatchAction(Function1 onEvent, CoroutineScope scope, GlobalBottomSheetData repository, ScrollState sourceState, ScrollState targetState, int i) {
        this.kind = i;
        this.onEvent = onEvent;
        this.scope = scope;
        this.repository = repository;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends BackEvent and launches DelayedSequenceTask (800 ms). Every other kind sends
        // NextEvent and launches SequentialDelayTask (1100 ms).
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(BackEvent.INSTANCE);
                DelayedSequenceTask back = new DelayedSequenceTask(this.repository, this.sourceState, this.targetState);
                // Each invoke builds a fresh task and launches its own coroutine; nothing here
                // cancels a coroutine started by an earlier call.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> back.invoke(continuation));
                return kotlin.Unit.INSTANCE;
            default:
                this.onEvent.invoke(NextEvent.INSTANCE);
                SequentialDelayTask next = new SequentialDelayTask(this.repository, this.sourceState, this.targetState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> next.invoke(continuation));
                return kotlin.Unit.INSTANCE;
        }
    }
}
