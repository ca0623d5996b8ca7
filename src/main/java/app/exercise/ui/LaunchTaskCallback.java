package app.exercise.ui;

import app.tips.GlobalBottomSheetData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.ScrollState;

/**
 * Passes the same four captured values to one of three coroutines chosen by $r8$classId; any id
 * above 1 uses DelayedSelectionCoroutine. CallbackRunner and DelayedSelectionCoroutine stand nowhere;
 * their steps (the event, 800 ms, the sheet dismissed, the scroll) are DelayedCallbackCoroutine's.
 */
public final class LaunchTaskCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ CoroutineScope f$1;
    public final /* synthetic */ GlobalBottomSheetData f$2;
    public final /* synthetic */ ScrollState f$3;

    /**
     * The scope comes first in the parameters but is stored in f$1, and the callback in f$0.
     */
    public /* synthetic */ LaunchTaskCallback(CoroutineScope scope, Function1 function1, GlobalBottomSheetData globalBottomSheetData, ScrollState scrollState, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = scope;
        this.f$2 = globalBottomSheetData;
        this.f$3 = scrollState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        ScrollState scrollState = this.f$3;
        GlobalBottomSheetData globalBottomSheetData = this.f$2;
        Function1 function1 = this.f$0;
        CoroutineScope scope = this.f$1;
        switch (i) {
            case 0:
                // The scope serves twice: it is passed to launch and also captured inside the
                // coroutine.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> TimedActionContinuationKt.runTimedAction(function1, globalBottomSheetData, scope, scrollState, continuation));
                return unit;
            case 1:
                DelayedCallbackCoroutine callbackRunner = new DelayedCallbackCoroutine(function1, globalBottomSheetData, scope, scrollState);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> callbackRunner.invoke(continuation));
                return unit;
            default:
                DelayedCallbackCoroutine delayedSelection = new DelayedCallbackCoroutine(function1, globalBottomSheetData, scope, scrollState);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> delayedSelection.invoke(continuation));
                return unit;
        }
    }
}
