/*
 * onEvent runs synchronously on the caller's thread, while onAction runs later inside a coroutine
 * started on scope with an empty context and default start. If onEvent throws, no coroutine is
 * launched. All four fields are fixed at construction.
 */
package app.stats.ui2;

import account.NavigationAction2;

import app.ui2.ActionCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;


import kotlinx.coroutines.CoroutineScope;

/**
 * The event is reported first, and then a coroutine is launched to run onAction. A variant of 0
 * reports SECONDARY; any other value reports NavigationAction2.SelectTab6.
 */
public final class TrackingLambda implements Function0 {
    public TrackingLambda(Function1 function1, CoroutineScope coroutineScopeHolder, Function0 function0, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.scope = coroutineScopeHolder;
        this.onAction = function0;
    }


    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(ObjectAction.SECONDARY);
                // Variant 0 wraps onAction in InvokeCoroutine. launch returns without waiting, so
                // onAction may not have run yet when invoke returns.
                InvokeCoroutine invokeCoroutine = new InvokeCoroutine(this.onAction, null);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, invokeCoroutine);
                return kotlin.Unit.INSTANCE;
            default:
                this.onEvent.invoke(NavigationAction2.SelectTab6);
                // Other variants wrap the same onAction in ActionCoroutine, on the same scope with
                // the same start mode.
                ActionCoroutine actionCoroutine = new ActionCoroutine(this.onAction, null);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, actionCoroutine);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final int variant;

    public final Function1 onEvent;

    public final CoroutineScope scope;

    public final Function0 onAction;
}
