/*
 * Retry click handler: invoke sends the RetryTapped singleton to onAction and then launches a
 * follow-up coroutine that receives the sheet controller and both ScrollStates. switchIndex picks
 * which suspend function becomes the body of that coroutine. launch does not wait, so invoke
 * returns Unit straight after scheduling the job.
 */
package app.reading.ui;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.sheet.SheetController;
import reading.exercise.RetryTapped;

public final class SelectPanelThunk implements Function0 {
    public final int switchIndex;

    public final Function1 onAction;

    public final CoroutineScope coroutineScope;

    public final SheetController controller;

    public final ScrollState theme;

    public final ScrollState accent;

    /**
     * switchIndex is the last parameter; the two ScrollStates arrive as theme, then accent, and
     * are passed on in that order.
     */
    public SelectPanelThunk(Function1 function1, CoroutineScope coroutineScopeHolder, SheetController sheetControllerVar, ScrollState scrollState,
                            ScrollState scrollState2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onAction = function1;
        this.coroutineScope = coroutineScopeHolder;
        this.controller = sheetControllerVar;
        this.theme = scrollState;
        this.accent = scrollState2;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Only 0 selects DelayLaunchThenRun; any other value uses delayedLaunchSequence.
        if (this.switchIndex == 0) {
            RetryTapped retryTapped = RetryTapped.Instance;
            // The event is delivered before the launch, so the callback has finished by the time
            // the coroutine is scheduled.
            this.onAction.invoke(retryTapped);
            // The lambda drops its scope argument and passes the job's continuation to the suspend
            // function along with controller, theme and accent.
            Function2 delayLaunchThenRun = (scope, continuation) -> DelayLaunchThenRunKt.DelayLaunchThenRun(controller, theme, accent, (Continuation) continuation);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayLaunchThenRun);
            unit = Unit.INSTANCE;
        } else {
            RetryTapped retryTapped2 = RetryTapped.Instance;
            this.onAction.invoke(retryTapped2);
            Function2 delayedLaunchSequence = (scope, continuation) -> DelayedLaunchSequenceKt.delayedLaunchSequence(controller, theme, accent, (Continuation) continuation);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedLaunchSequence);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
