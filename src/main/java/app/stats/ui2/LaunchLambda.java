/*
 * Each call starts the stored block in a new coroutine on scope, with an empty context and default
 * start, and returns Unit without waiting. variant picks the wrapper: 0 uses RunCoroutine, any
 * other value uses ActionCoroutineAlt.
 */
package app.stats.ui2;

import app.ui2.ActionCoroutineAlt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;


import kotlinx.coroutines.CoroutineScope;

public final class LaunchLambda implements Function0 {

    public LaunchLambda(CoroutineScope coroutineScopeHolder, Function0 function0, int i) {
        this.variant = i;
        this.scope = coroutineScopeHolder;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // launch returns once the coroutine is scheduled, so block may still be pending
                // when this invoke returns.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunCoroutine(this.block, null));
                return kotlin.Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutineAlt(this.block, null));
                return kotlin.Unit.INSTANCE;
        }
    }

    public final int variant;

    public final CoroutineScope scope;

    public final Function0 block;
}
