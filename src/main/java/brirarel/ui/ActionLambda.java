/*
 * Zero-argument callback that launches one coroutine on the stored scope against a
 * BottomSheetScaffoldState. variant picks the job: 0 runs OverlayDismissJob, 1 runs
 * DrawerOpenRoutine, and any other value runs sheetHostJob. Every launch uses an empty extra
 * context and default start, so each coroutine runs in the scope's own context and begins as soon
 * as it can be scheduled.
 */
package brirarel.ui;

import app.sheet.SheetHostJobKt;
import app.stats.ui2.DrawerOpenRoutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material3.BottomSheetScaffoldState state;

    public ActionLambda(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.BottomSheetScaffoldState state, int i) {
        this.variant = i;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OverlayDismissJob(this.state));
                return Unit.INSTANCE;
            case 1:
                // Only this variant returns the launched Job rather than Unit, so a caller can
                // keep it to cancel or join.
                return kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DrawerOpenRoutine(this.state));
            default:
                // The lambda ignores its scope argument and hands only the sheet state and
                // continuation to sheetHostJob.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> SheetHostJobKt.sheetHostJob(this.state, continuation));
                return Unit.INSTANCE;
        }
    }
}
