/*
 * Starts one of three coroutines in the captured scope, chosen by $r8$classId, each given the same
 * Function1 and the two ScrollStates, f$2 before f$3. Id 0 and any id other than 1 build a
 * SequentialActionCoroutine and run it; id 1 calls SequentialActionJobKt.runSequentialActions
 * directly. The launched lambdas ignore the scope they receive and use only the continuation.
 */
package app.exercise.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.ScrollState;

public final class LaunchCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CoroutineScope f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ ScrollState f$2;
    public final /* synthetic */ ScrollState f$3;

    /**
     * i is the branch id; the scope and handler go to f$0 and f$1, the two ScrollStates to f$2 and
     * f$3 in parameter order.
     */
    public /* synthetic */ LaunchCallback(CoroutineScope scope, Function1 function1, ScrollState scrollState, ScrollState scrollState2, int i) {
        this.$r8$classId = i;
        this.f$0 = scope;
        this.f$1 = function1;
        this.f$2 = scrollState;
        this.f$3 = scrollState2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        ScrollState scrollState = this.f$3;
        ScrollState scrollState2 = this.f$2;
        Function1 function1 = this.f$1;
        CoroutineScope scope = this.f$0;
        switch (i) {
            case 0:
                // The delayed double scroll: SequentialActionCoroutine's steps (DelayedDoubleScrollCoroutine stands nowhere).
                SequentialActionCoroutine doubleScroll = new SequentialActionCoroutine(function1, scrollState2, scrollState);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> doubleScroll.invoke(continuation));
                return unit;
            case 1:
                // No object is built here: the function gets the same three values and the
                // launch's continuation.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> SequentialActionJobKt.runSequentialActions(function1, scrollState2, scrollState, continuation));
                return unit;
            default:
                // A new SequentialActionCoroutine is made on each invoke, so every call launches
                // its own run.
                SequentialActionCoroutine sequential = new SequentialActionCoroutine(function1, scrollState2, scrollState);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> sequential.invoke(continuation));
                return unit;
        }
    }
}
