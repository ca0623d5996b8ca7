/*
 * Click handler that launches one coroutine on the given scope to act on the sheet controller,
 * with switchIndex choosing the block. launch only schedules the job, so invoke never waits for it
 * and always returns Unit.
 */
package app.reading.ui;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.listening.ui.RunActionCoroutine;
import app.sheet.SheetController;

public final class LaunchActionThunk implements Function0 {
    public final int switchIndex;

    public final CoroutineScope coroutineScope;

    public final SheetController controller;

    public LaunchActionThunk(CoroutineScope coroutineScopeHolder, SheetController sheetControllerVar, int switchIndex) {
        this.switchIndex = switchIndex;
        this.coroutineScope = coroutineScopeHolder;
        this.controller = sheetControllerVar;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 5 launch LoadCoroutine and RefreshCoroutine, both of which just call
        // controller.show(); any value other than 0 to 5 falls to RunActionCoroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, switch (switchIndex) {
            // A null continuation is enough for this template instance: the coroutine machinery
            // calls create with the job's real continuation to get the instance that actually
            // runs.
            case 0 -> new LoadCoroutine(controller, null);
            case 1 -> new RefreshLambda(controller, null);
            case 2 -> new ScreenLambda(controller);
            case 3 -> new SheetCoroutine(controller);
            case 4 -> new SheetCoroutine2(controller);
            case 5 -> new RefreshCoroutine(controller, null);
            default -> new RunActionCoroutine(controller, null);
        });
        return Unit.INSTANCE;
    }
}
