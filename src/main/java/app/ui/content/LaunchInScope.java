package app.ui.content;

import J7.F_2;

import kotlin.jvm.functions.Function0;

import p7.z_2;

public final class LaunchInScope implements Function0 {
    public final z.e_2 target;
    public final O7.e_2 totalHeightPx;
    public final int value;
    public final int x;

    /**
     * totalHeightPx holds the scope argument. x and value are forwarded to StepTowardPageJob in
     * that order.
     */
    public LaunchInScope(O7.e_2 coroutineScope, z.e_2 target, int i, int i2) {
        this.totalHeightPx = coroutineScope;
        this.target = target;
        this.x = i;
        this.value = i2;
    }

    @Override
    public final Object invoke() {
        // A new job is created on every invocation and handed to F_2.o with the stored scope.
        StepTowardPageJob function = new StepTowardPageJob(this.target, this.x, this.value, null);
        F_2.o(this.totalHeightPx, null, function, 3);
        return z_2.a;
    }
}
