/*
 * Click handler that starts one coroutine in the captured scope on each invocation and returns
 * Unit at once, without waiting for that coroutine. The kind picks the suspend function the
 * coroutine runs. Every choice receives the same scroll state and visible state together with the
 * coroutine's continuation. Launches add an empty context and use default start, so the scope's
 * own context applies. ComposedModifierFactory creates this handler as its clickable callback.
 */
package app.ui2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.faq.ui.ToggleStateEffectKt;
import app.faq.ui.ToggleStateEffect2Kt;
import app.settings.ui.ToggleStateCoroutineKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

public final class LaunchActionFactory implements Function0 {

    public final MutableState $visibleState;

    public final CoroutineScope $this_composed;

    public final ScrollState $this_launchWithDelay;

    /**
     * 0 runs ToggleVisibilityLambda, 1 runs ToggleStateEffect2, 2 runs ToggleStateEffect, and any
     * other value runs ToggleStateCoroutine.
     */
    public final int kind;

    public LaunchActionFactory(final CoroutineScope $this_composed, final ScrollState $this_launchWithDelay, final MutableState $visibleState, final int kind) {
        this.kind = kind;
        this.$this_composed = $this_composed;
        this.$this_launchWithDelay = $this_launchWithDelay;
        this.$visibleState = $visibleState;
    }

    @Override
    public final Object invoke() {
        // Nothing here cancels or joins an earlier launch. Repeated clicks start separate
        // coroutines that can run over the same visible state.
        switch (this.kind) {
            default: {
                // The lambda's scope parameter is unused. Only the continuation is passed on, so
                // the suspend function's result becomes the coroutine body's result.
                BuildersKt.launch(this.$this_composed, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> ToggleStateCoroutineKt.ToggleStateCoroutine(this.$this_launchWithDelay, this.$visibleState, continuation));
                return Unit.INSTANCE;
            }
            case 1: {
                BuildersKt.launch(this.$this_composed, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> ToggleStateEffect2Kt.ToggleStateEffect2(this.$this_launchWithDelay, this.$visibleState, continuation));
                return Unit.INSTANCE;
            }
            case 2: {
                BuildersKt.launch(this.$this_composed, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> ToggleStateEffectKt.ToggleStateEffect(this.$this_launchWithDelay, this.$visibleState, continuation));
                return Unit.INSTANCE;
            }
            case 0: {
                // A new ToggleVisibilityLambda is built for each launch, capturing the same two
                // state objects.
                BuildersKt.launch(this.$this_composed, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ToggleVisibilityLambda(this.$this_launchWithDelay, this.$visibleState).invoke(continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
