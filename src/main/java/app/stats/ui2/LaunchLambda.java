package app.stats.ui2;

import app.ui2.ActionCoroutineAlt;

import kotlin.jvm.functions.Function0;

import launching.CoroutineLauncher;


import kotlinx.coroutines.CoroutineScope;

/**
 * A variant of 0 launches RunCoroutine, and any other value launches ActionCoroutineAlt. Both
 * receive block and a null continuation.
 */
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
                CoroutineLauncher.launch$default(this.scope, null, new RunCoroutine(this.block, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                CoroutineLauncher.launch$default(this.scope, null, new ActionCoroutineAlt(this.block, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final int variant;

    public final CoroutineScope scope;

    public final Function0 block;
}
