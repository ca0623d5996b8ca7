package app.ui.content;

import J7.F_2;

import kotlin.jvm.functions.Function0;


public final class LaunchInScope implements Function0 {
    public final z.e_2 target;
    public final kotlinx.coroutines.CoroutineScope totalHeightPx;
    public final int value;
    public final int x;

    /**
     * totalHeightPx holds the scope argument. x and value are forwarded to StepTowardPageJob in
     * that order.
     */
    public LaunchInScope(kotlinx.coroutines.CoroutineScope coroutineScope, z.e_2 target, int i, int i2) {
        this.totalHeightPx = coroutineScope;
        this.target = target;
        this.x = i;
        this.value = i2;
    }

    @Override
    public final Object invoke() {
        // A new job is created on every invocation and handed to F_2.o with the stored scope.
        StepTowardPageJob function = new StepTowardPageJob(this.target, this.x, this.value, null);
        kotlinx.coroutines.BuildersKt.launch(this.totalHeightPx, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, function);
        return kotlin.Unit.INSTANCE;
    }
}
