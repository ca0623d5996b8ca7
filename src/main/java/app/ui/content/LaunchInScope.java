/*
 * A no-argument callback that starts page stepping on a pager. invoke launches a coroutine in the
 * scope given at construction, and that coroutine runs StepTowardPageJob with the stored pager and
 * both ints.
 */
package app.ui.content;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;


public final class LaunchInScope implements Function0 {
    public final PagerState target;
    public final kotlinx.coroutines.CoroutineScope totalHeightPx;
    public final int value;
    public final int x;

    /**
     * The third argument becomes x and the fourth becomes value, and both are passed to
     * StepTowardPageJob in that order.
     */
    public LaunchInScope(kotlinx.coroutines.CoroutineScope coroutineScope, PagerState target, int i, int i2) {
        this.totalHeightPx = coroutineScope;
        this.target = target;
        this.x = i;
        this.value = i2;
    }

    @Override
    public final Object invoke() {
        // A new job is created on every invocation and launched in the stored scope.
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> function = (scope, continuation) -> StepTowardPageJobKt.StepTowardPageJob(this.target, this.x, this.value, continuation);
        // launch returns at once with an empty extra context and default start, so invoke returns
        // Unit without waiting for the step to finish.
        kotlinx.coroutines.BuildersKt.launch(this.totalHeightPx, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, function);
        return kotlin.Unit.INSTANCE;
    }
}
