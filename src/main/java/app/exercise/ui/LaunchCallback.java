package app.exercise.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the callback and both scroll states to one of three coroutines chosen by $r8$classId; any
 * id above 1 uses SequentialActionCoroutine.
 */
public final class LaunchCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ kotlinx.coroutines.CoroutineScope f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ androidx.compose.foundation.ScrollState f$2;
    public final /* synthetic */ androidx.compose.foundation.ScrollState f$3;

    public /* synthetic */ LaunchCallback(kotlinx.coroutines.CoroutineScope scope, Function1 function1, androidx.compose.foundation.ScrollState scrollState, androidx.compose.foundation.ScrollState scrollState2, int i) {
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
        // The local names are swapped against the fields, but scrollState2 (f$2, the first
        // constructor argument) is still passed first, so the constructor order carries through.
        androidx.compose.foundation.ScrollState scrollState = this.f$3;
        androidx.compose.foundation.ScrollState scrollState2 = this.f$2;
        Function1 function1 = this.f$1;
        kotlinx.coroutines.CoroutineScope scope = this.f$0;
        switch (i) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedDoubleScrollCoroutine(function1, scrollState2, scrollState, null));
                return unit;
            case 1:
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SequentialActionJob(function1, scrollState2, scrollState, null));
                return unit;
            default:
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SequentialActionCoroutine(function1, scrollState2, scrollState, null));
                return unit;
        }
    }
}
