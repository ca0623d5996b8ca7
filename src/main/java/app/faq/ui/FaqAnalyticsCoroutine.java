/*
 * Runs a navigate-up on the held nav controller as a coroutine body: invoke builds a fresh
 * instance through create for the given scope and continuation, then runs invokeSuspend, which
 * finishes in one step without suspending and returns Unit.
 */
package app.faq.ui;

import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The help center's back tap, run in a coroutine: the nav host goes up one destination.
 */
public final class FaqAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navController;

    public FaqAnalyticsCoroutine(NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FaqAnalyticsCoroutine(this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other argument throws
        // ClassCastException here.
        return ((FaqAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        this.navController.navigateUp();
        return Unit.INSTANCE;
    }
}
