package app.reading.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.coroutines.CoroutineLauncher;
import app.coroutines.scope.CoroutineScopeHolder;
import app.scroll.ScrollState;
import app.sheet.SheetController;
import reading.exercise.RetryTapped;

/**
 * Retry handler. It sends the RetryTapped singleton to onAction, then launches a delayed sequence
 * with the controller and both scroll states. Index 0 uses DelayLaunchThenRun; any other value
 * uses DelayedLaunchSequence.
 */
public final class SelectPanelThunk implements Function0 {
    public final int switchIndex;

    public final Function1 onAction;

    public final CoroutineScopeHolder coroutineScope;

    public final SheetController controller;

    public final ScrollState theme;

    public final ScrollState accent;

    public SelectPanelThunk(Function1 function1, CoroutineScopeHolder coroutineScopeHolder, SheetController sheetControllerVar, ScrollState scrollState,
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
        if (this.switchIndex == 0) {
            RetryTapped retryTapped = RetryTapped.Instance;
            // The retry event goes out before the coroutine is launched. Both branches keep this
            // order.
            this.onAction.invoke(retryTapped);
            DelayLaunchThenRun delayLaunchThenRun = new DelayLaunchThenRun(controller, null, theme, accent);
            CoroutineLauncher.launch(coroutineScope, null, delayLaunchThenRun, 3);
            unit = Unit.INSTANCE;
        } else {
            RetryTapped retryTapped2 = RetryTapped.Instance;
            this.onAction.invoke(retryTapped2);
            DelayedLaunchSequence delayedLaunchSequence = new DelayedLaunchSequence(controller, null, theme, accent);
            CoroutineLauncher.launch(coroutineScope, null, delayedLaunchSequence, 3);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
