/*
 * Sets the status bar color from the current value of a bottom sheet and the current page of a
 * pager. create copies every captured value into a fresh instance for the given continuation.
 * invoke calls create and then invokeSuspend on that copy. invokeSuspend chooses one of two colors
 * and applies it through SystemBarCalls.setStatusBarColor. The body has no suspension point, so it
 * finishes in one pass and returns kotlin.Unit.
 */
package app.ui.composables;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StatusBarUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean darkIcons;
    public final SystemUiController systemUiController;

    public final androidx.compose.material3.SheetState sheetState;

    public final long hiddenColor;

    public final long shownColor;

    public final androidx.compose.foundation.pager.PagerState state;

    /**
     * super(2, continuation) declares an arity of two, matching the scope and continuation that
     * invoke receives.
     */
    public StatusBarUpdateCoroutine(androidx.compose.material3.SheetState sheetState, long hiddenColor, long shownColor, androidx.compose.foundation.pager.PagerState state, SystemUiController systemUiController, boolean darkIcons, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.hiddenColor = hiddenColor;
        this.shownColor = shownColor;
        this.state = state;
        this.systemUiController = systemUiController;
        this.darkIcons = darkIcons;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        androidx.compose.material3.SheetState sheetState = this.sheetState;
        long shownColor = this.shownColor;
        androidx.compose.foundation.pager.PagerState state = this.state;
        return new StatusBarUpdateCoroutine(sheetState, this.hiddenColor, shownColor, state, this.systemUiController, this.darkIcons, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // invoke discards whatever invokeSuspend returns and returns its own kotlin.Unit.
        StatusBarUpdateCoroutine statusBarUpdateCoroutine = (StatusBarUpdateCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        statusBarUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long color;
        // If the continuation delivered a failed result, throwOnFailure rethrows it before any
        // color is chosen.
        kotlin.ResultKt.throwOnFailure(result);
        // Ordinal 0 picks hiddenColor, 1 and 2 pick shownColor, and any other ordinal throws
        // NoWhenBranchMatchedException. A new sheet-state value must therefore be handled here.
        int ordinal = this.sheetState.getCurrentValue().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            color = this.shownColor;
        } else {
            color = this.hiddenColor;
        }
        // The color is chosen every time but applied only on the pager's page 2.
        if (this.state.getCurrentPage() == 2) {
            app.ui.components2.SystemBarCalls.setStatusBarColor(this.systemUiController, color, this.darkIcons);
        }
        return kotlin.Unit.INSTANCE;
    }
}
