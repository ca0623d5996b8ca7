package exam.reading.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls controller.a() once each time it runs.
 */
public final class CoroutineAction extends v7.g_2 implements Function2 {
    public final e5.k_2 controller;

    public CoroutineAction(e5.k_2 controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    /**
     * Only controller is carried over, and the new instance takes the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineAction(this.controller, continuation);
    }

    /**
     * Runs invokeSuspend on a fresh copy at once and always returns p7.z_2.a. The body calls
     * controller.a() as a plain method and never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineAction coroutineAction = (CoroutineAction) create((CoroutineScope) obj, (Continuation) obj2);
        p7.z_2 unit = p7.z_2.a;
        coroutineAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e5.l_2.i(obj);
        this.controller.a();
        return p7.z_2.a;
    }
}
