package app.shorts.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes a value read from source to onChange, but only when that value is
 * positive.
 */
public final class ValueCollector extends v7.g_2 implements Function2 {
    public final Function1 onChange;
    public final z.e_2 source;

    public ValueCollector(z.e_2 source, Function1 onChange, Continuation cc0) {
        super(2, cc0);
        this.source = source;
        this.onChange = onChange;
    }

    @Override
    public Continuation create(Object ak, Continuation cc0) {
        // Each create makes a fresh instance that shares the same source and callback.
        return new ValueCollector(source, onChange, cc0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ValueCollector aHelpersKt_forEach_2 = (ValueCollector) this.create((CoroutineScope) p1, (Continuation) p2);
        p7.z_2 unit = p7.z_2.a;
        // The body runs directly with Unit and its result is dropped, so invoke always returns
        // Unit.
        aHelpersKt_forEach_2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object chunk) {
        u7.a_2 coroutineSingletons;
        coroutineSingletons = u7.a_2.COROUTINE_SUSPENDED;
        e5.l_2.i(chunk);

        lazylayout.N_2 ar = source;

        // The positive check and the reported value come from two separate reads of source.
        int rawError = ar.j();
        if (rawError > 0) {
            int code = ar.j();

            Integer error = new Integer(code);

            onChange.invoke(error);
        }
        return p7.z_2.a;
    }
}
