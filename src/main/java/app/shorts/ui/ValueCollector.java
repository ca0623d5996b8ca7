/*
 * Coroutine body that reports the pager's current page to onChange when it is above zero; page 0
 * produces no call. It never suspends, so each run finishes in a single invokeSuspend pass.
 */
package app.shorts.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ValueCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onChange;
    public final PagerState source;

    public ValueCollector(PagerState source, Function1 onChange, Continuation cc0) {
        super(2, cc0);
        this.source = source;
        this.onChange = onChange;
    }

    @Override
    public Continuation create(Object ak, Continuation cc0) {
        return new ValueCollector(source, onChange, cc0);
    }

    /**
     * Each invocation builds a fresh copy through create, runs it at once, and returns Unit
     * whatever invokeSuspend returns.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        ValueCollector aHelpersKt_forEach_2 = (ValueCollector) this.create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        aHelpersKt_forEach_2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object chunk) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons;
        coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the pager is read.
        kotlin.ResultKt.throwOnFailure(chunk);

        PagerState ar = source;

        int rawError = ar.getCurrentPage();
        // Example: currentPage 3 calls onChange with Integer 3, while currentPage 0 skips the
        // call.
        if (rawError > 0) {
            int code = ar.getCurrentPage();

            Integer error = new Integer(code);

            onChange.invoke(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
