/*
 * Coroutine block that, when run, sets the status bar color and icon darkness through
 * SystemBarCalls and then hides the sheet. invoke uses create to build a new instance bound to the
 * given continuation, then runs that instance's body right away. The body has no suspension point,
 * so it completes within that single call.
 */
package app.ui.components2;

import com.google.accompanist.systemuicontroller.SystemUiController;

import app.sheet.SheetController;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* Coroutine body that applies the status bar color and then hides the sheet. */
public final class StatusBarColorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SystemUiController callbacks;
    public final long color;
    public final boolean darkIcons;
    public final SheetController sheetController;

    public StatusBarColorEffect(SystemUiController callbacks, long color, boolean darkIcons, SheetController sheetController, Continuation continuation) {
        super(2, continuation);
        this.callbacks = callbacks;
        this.color = color;
        this.darkIcons = darkIcons;
        this.sheetController = sheetController;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Copies the four stored values into a new instance with the given continuation, so each
        // run works on its own object.
        return new StatusBarColorEffect(this.callbacks, this.color, this.darkIcons, this.sheetController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((StatusBarColorEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in carries a failure, it is rethrown here, before any system bar or
        // sheet change is made.
        ResultKt.throwOnFailure(result);
        SystemBarCalls.setStatusBarColor(this.callbacks, this.color, this.darkIcons);
        // The sheet is hidden only after the color call returns. If setStatusBarColor throws, the
        // sheet stays as it was.
        this.sheetController.hide();
        return kotlin.Unit.INSTANCE;
    }
}
