package exam.reading.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Same shape as CoroutineAction, but calls controller.b() instead of a().
 */
public final class CoroutineTaskRunner extends v7.g_2 implements Function2 {
    public final e5.k_2 controller;

    public CoroutineTaskRunner(e5.k_2 controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineTaskRunner(this.controller, continuation);
    }

    /**
     * Builds a fresh instance and runs its body at once. The result is always p7.z_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineTaskRunner coroutineTaskRunner = (CoroutineTaskRunner) create((CoroutineScope) obj, (Continuation) obj2);
        p7.z_2 unit = p7.z_2.a;
        coroutineTaskRunner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e5.l_2.i(obj);
        this.controller.b();
        return p7.z_2.a;
    }
}
