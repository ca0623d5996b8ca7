/*
 * Works as a coroutine body. create copies the captured state holder, window, darkIcons flag and
 * scope into a fresh instance bound to a new continuation, and invoke builds that instance and
 * runs invokeSuspend on it directly. invokeSuspend has no suspension point of its own: it finishes
 * in one pass and returns Unit. The window and scope pass through untouched from constructor to
 * the calls inside invokeSuspend.
 */
package app.exercise.list;

import J7.F_2;

import app.locals.BooleanStateHolder;
import app.settings.ColorPalette;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * When the state holder's flag is set, recolors the system bars and launches a follow-up coroutine.
 */
public final class SystemBarsEffect extends SuspendLambda implements Function2 {
    public final BooleanStateHolder uiState;
    public final N2.a_2 window;
    public final boolean darkIcons;
    public final O7.e_2 scope;

    public SystemBarsEffect(BooleanStateHolder uiState, N2.a_2 window, boolean darkIcons, O7.e_2 scope, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.uiState = uiState;
        this.window = window;
        this.darkIcons = darkIcons;
        this.scope = scope;
    }

    /**
     * The incoming coroutine scope argument is not used; the new instance takes every capture from
     * this one, including the stored scope.
     */
    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        O7.e_2 scope = this.scope;
        return new SystemBarsEffect(uiState, window, darkIcons, scope, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs on a new instance, so this instance's fields are never changed by the
        // run.
        SystemBarsEffect instance = (SystemBarsEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the flag is read.
        ResultKt.throwOnFailure(result);
        BooleanStateHolder stateHolder = uiState;
        // Reads the flag once. When it is false, nothing else happens and Unit is returned. The
        // cast unboxes, so a null value would throw.
        if ((Boolean) stateHolder.expandedState.getValue()) {
            long primary = ColorPalette.primary;
            N2.a_2 window = this.window;
            boolean darkIcons = this.darkIcons;
            SystemUiController.c(window, primary, darkIcons, 12);
            // The follow-up gets the same holder, window and darkIcons, with a null continuation,
            // and is handed to the stored scope.
            MenuItemAction action = new MenuItemAction(stateHolder, window, darkIcons, null);
            F_2.o(scope, null, action, 3);
        }
        return Unit.INSTANCE;
    }
}
