/*
 * A coroutine body that calls SystemUiController.c with a stored color and darkIcons flag, but
 * only while the stats view model is active and the sheet state reads P1_2.Hidden. create copies
 * all five captured values onto a new continuation. invoke builds that copy and runs it at once,
 * and invokeSuspend does the check and the call without suspending.
 */
package app.stats.ui2;

import androidx.compose.material3.D_2;
import androidx.compose.material3.P1_2;

import app.sheet.SheetSupport;

import com.google.accompanist.systemuicontroller.SystemUiController;

import coroutines.internal.SuspendFunctionBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import p7.z_2;

import systemui.AnswerCallbacks;

public final class SetSystemBarsCoroutine extends SuspendFunctionBase implements Function2 {
    public SetSystemBarsCoroutine(StatsDetailScreenState statsDetailsViewModel, D_2 sheetScaffoldState, AnswerCallbacks systemUiController, long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statsDetailsViewModel;
        this.state = sheetScaffoldState;
        this.controller = systemUiController;
        this.color = j;
        this.darkIcons = z;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u7.a_2 coroutineSingletons;
        coroutineSingletons = u7.a_2.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(result);
        // Both conditions are read fresh on every run. If the view model is inactive, or the sheet
        // holds any value other than P1_2.Hidden, nothing is called and z_2.a is still returned.
        if (this.viewModel.isActive() && this.state.a.c() == P1_2.Hidden) {
            // color and darkIcons are the values captured at construction, and the last argument
            // is always the literal 12.
            SystemUiController.c(this.controller, this.color, this.darkIcons, 12);
        }
        return z_2.a;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        D_2 sheetScaffoldState;
        AnswerCallbacks systemUiController;
        sheetScaffoldState = this.state;
        systemUiController = this.controller;
        // The copy carries every captured field, so each run of any copy repeats the same check
        // with the same color and flag.
        return new SetSystemBarsCoroutine(this.viewModel, sheetScaffoldState, systemUiController, this.color, this.darkIcons, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetSystemBarsCoroutine coroutine = (SetSystemBarsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final D_2 state;

    public final AnswerCallbacks controller;

    public final long color;

    public final boolean darkIcons;

    public final StatsDetailScreenState viewModel;
}
