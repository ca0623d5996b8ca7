package app.exercise.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the callback and both scroll states to one of three coroutines chosen by $r8$classId; any
 * id above 1 uses SequentialActionCoroutine.
 */
public final class LaunchCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ O7.e_2 f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ t.s0_2 f$2;
    public final /* synthetic */ t.s0_2 f$3;

    public /* synthetic */ LaunchCallback(O7.e_2 scope, Function1 function1, t.s0_2 scrollState, t.s0_2 scrollState2, int i) {
        this.$r8$classId = i;
        this.f$0 = scope;
        this.f$1 = function1;
        this.f$2 = scrollState;
        this.f$3 = scrollState2;
    }

    @Override
    public final Object invoke() {
        p7.z_2 unit = p7.z_2.a;
        int i = this.$r8$classId;
        // The local names are swapped against the fields, but scrollState2 (f$2, the first
        // constructor argument) is still passed first, so the constructor order carries through.
        t.s0_2 scrollState = this.f$3;
        t.s0_2 scrollState2 = this.f$2;
        Function1 function1 = this.f$1;
        O7.e_2 scope = this.f$0;
        switch (i) {
            case 0:
                J7.F_2.o(scope, null, new DelayedDoubleScrollCoroutine(function1, scrollState2, scrollState, null), 3);
                return unit;
            case 1:
                J7.F_2.o(scope, null, new SequentialActionJob(function1, scrollState2, scrollState, null), 3);
                return unit;
            default:
                J7.F_2.o(scope, null, new SequentialActionCoroutine(function1, scrollState2, scrollState, null), 3);
                return unit;
        }
    }
}
