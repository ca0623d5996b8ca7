/*
 * Runs one of three bottom-sheet actions against a shared GlobalBottomSheetData and
 * CoroutineScope, chosen by the kind fixed at construction. Kind 0 shows a sheet whose content is
 * a composable lambda wrapping ScreenContentLambda variant 1. Kind 2 builds the same content but
 * hands it to a coroutine launched in the scope. Kind 1 and any unknown kind dismiss the sheet.
 */
package app.exercise.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import app.tips.GlobalBottomSheetData;

import app.ui.common.ScreenContentLambda;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final GlobalBottomSheetData controller;

    // 0: controller.show(scope, false, ComposableContent { ... })
    // 1: controller.dismiss(scope)
    // 2: CoroutineLauncher.launch(scope, null, new LaunchedActionBlock(...), 3)

    public ActionRunnable(CoroutineScope scope, GlobalBottomSheetData controller) {
        // Only this two-argument constructor gives kind 2; it is told apart from the other one by
        // putting scope first.
        this.kind = 2;
        this.scope = scope;
        this.controller = controller;
    }

    /**
     * The caller picks the kind here, and nothing checks its range; values outside 0 to 2 end up
     * in the default branch.
     */
    public ActionRunnable(GlobalBottomSheetData controller, CoroutineScope scope, int i) {
        this.kind = i;
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CoroutineScope scope = this.scope;
                GlobalBottomSheetData controller = this.controller;
                // The sheet is shown at once on the calling thread. The content captures the same
                // controller and scope, so code inside the sheet acts on the same sheet state as
                // this runnable.
                controller.show(scope, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(
                        1652004364,
                        true,
                        new ScreenContentLambda(1, controller, scope)));
                return Unit.INSTANCE;
            case 1:
                CoroutineScope scope2 = this.scope;
                this.controller.dismiss(scope2);
                return Unit.INSTANCE;
            case 2:
                CoroutineScope scope3 = this.scope;
                GlobalBottomSheetData controller3 = this.controller;
                // The content lambda is built right away, but LaunchedActionBlock only gets to use
                // it once the coroutine runs. With EmptyCoroutineContext and DEFAULT start, that
                // coroutine runs on the scope's own dispatcher.
                BuildersKt.launch(scope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchedActionBlock(controller3, ComposableLambdaKt.composableLambdaInstance(1652004364, true, new ScreenContentLambda(1, controller3, scope3))));
                return Unit.INSTANCE;
            // Any kind not matched above acts the same as kind 1 and dismisses the sheet.
            default:
                this.controller.dismiss(this.scope);
                return Unit.INSTANCE;
        }
    }
}
