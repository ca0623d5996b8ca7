package app.ui.composables;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Chooses a status-bar color from the sheet state and applies it. There is no suspension point, so
 * one call runs to completion.
 */
public final class StatusBarUpdateCoroutine extends v7.g_2 implements Function2 {
    public final boolean darkIcons;
    public final N2.a_2 systemUiController;

    public final androidx.compose.material3.O1_2 sheetState;

    public final long hiddenColor;

    public final long shownColor;

    public final lazylayout.N_2 state;

    public StatusBarUpdateCoroutine(androidx.compose.material3.O1_2 sheetState, long hiddenColor, long shownColor, lazylayout.N_2 state, N2.a_2 systemUiController, boolean darkIcons, Continuation continuation) {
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
        androidx.compose.material3.O1_2 sheetState = this.sheetState;
        long shownColor = this.shownColor;
        lazylayout.N_2 state = this.state;
        return new StatusBarUpdateCoroutine(sheetState, this.hiddenColor, shownColor, state, this.systemUiController, this.darkIcons, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        StatusBarUpdateCoroutine statusBarUpdateCoroutine = (StatusBarUpdateCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        p7.z_2 unit = p7.z_2.a;
        // invokeSuspend runs synchronously here, and its result is discarded.
        statusBarUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long color;
        u7.a_2 coroutineSuspended = u7.a_2.COROUTINE_SUSPENDED;
        e5.l_2.i(result);
        // Ordinal 0 picks hiddenColor, 1 and 2 pick shownColor, and any other ordinal throws
        // G0.e_2. A new sheet-state value must therefore be handled here.
        int ordinal = this.sheetState.c().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new G0.e_2();
                }
            }
            color = this.shownColor;
        } else {
            color = this.hiddenColor;
        }
        // The color is chosen every time but applied only when t_3 holds 2.
        if (((Number) this.state.t_3.getValue()).intValue() == 2) {
            SystemUiController.c(this.systemUiController, color, this.darkIcons, 12);
        }
        return p7.z_2.a;
    }
}
