/*
 * Handles a tap by launching a coroutine given the sheet data, sending an event that wraps the
 * captured text to the handler, then asking the sheet to dismiss in the same scope. Id 0 pairs
 * PendingAwaitCoroutine with OnMatchingAnswerTapped; any other id pairs SnackbarEffect with
 * OnMissingSentenceTapped.
 */
package app.exercise.ui;

import app.exercise.ui2.OnMatchingAnswerTapped;
import app.exercise.ui2.OnMissingSentenceTapped;
import app.tips.GlobalBottomSheetData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ kotlinx.coroutines.CoroutineScope f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ GlobalBottomSheetData f$3;

    public /* synthetic */ LaunchAction(kotlinx.coroutines.CoroutineScope scope, Function1 function1, String str, GlobalBottomSheetData globalBottomSheetData, int i) {
        this.$r8$classId = i;
        this.f$0 = scope;
        this.f$1 = function1;
        this.f$2 = str;
        this.f$3 = globalBottomSheetData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                GlobalBottomSheetData globalBottomSheetData = this.f$3;
                // launch starts the coroutine and returns its Job, so the event and the dismiss
                // call below do not wait for it to finish.
                kotlinx.coroutines.BuildersKt.launch(this.f$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingAwaitCoroutine(globalBottomSheetData, null));
                // The event is built from f$2 on each call, so repeated taps send separate event
                // objects.
                this.f$1.invoke(new OnMatchingAnswerTapped(this.f$2));
                globalBottomSheetData.dismiss(this.f$0);
                return unit;
            default:
                GlobalBottomSheetData globalBottomSheetData2 = this.f$3;
                kotlinx.coroutines.BuildersKt.launch(this.f$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SnackbarEffect(globalBottomSheetData2, null));
                this.f$1.invoke(new OnMissingSentenceTapped(this.f$2));
                globalBottomSheetData2.dismiss(this.f$0);
                return unit;
        }
    }
}
