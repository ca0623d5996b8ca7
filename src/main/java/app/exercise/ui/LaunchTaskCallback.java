package app.exercise.ui;

import app.tips.GlobalBottomSheetData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the same four captured values to one of three coroutines chosen by $r8$classId; any id
 * above 1 uses DelayedSelectionCoroutine.
 */
public final class LaunchTaskCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ O7.e_2 f$1;
    public final /* synthetic */ GlobalBottomSheetData f$2;
    public final /* synthetic */ t.s0_2 f$3;

    /**
     * The scope comes first in the parameters but is stored in f$1, and the callback in f$0.
     */
    public /* synthetic */ LaunchTaskCallback(O7.e_2 scope, Function1 function1, GlobalBottomSheetData globalBottomSheetData, t.s0_2 scrollState, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = scope;
        this.f$2 = globalBottomSheetData;
        this.f$3 = scrollState;
    }

    @Override
    public final Object invoke() {
        p7.z_2 unit = p7.z_2.a;
        int i = this.$r8$classId;
        t.s0_2 scrollState = this.f$3;
        GlobalBottomSheetData globalBottomSheetData = this.f$2;
        Function1 function1 = this.f$0;
        O7.e_2 scope = this.f$1;
        switch (i) {
            case 0:
                // The scope serves twice: it is passed to J7.F_2.o and also captured inside the
                // coroutine.
                J7.F_2.o(scope, null, new TimedActionContinuation(function1, globalBottomSheetData, scope, scrollState, null), 3);
                return unit;
            case 1:
                J7.F_2.o(scope, null, new CallbackRunner(function1, globalBottomSheetData, scope, scrollState, null), 3);
                return unit;
            default:
                J7.F_2.o(scope, null, new DelayedSelectionCoroutine(function1, globalBottomSheetData, scope, scrollState, null), 3);
                return unit;
        }
    }
}
