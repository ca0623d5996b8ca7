package app.exercise;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the captured boolean into the state once. The body never suspends.
 */
public final class BooleanStateCoroutine extends v7.g_2 implements Function2 {
    public final boolean $value;
    public final MutableState<Boolean> $visible$delegate;

    public BooleanStateCoroutine(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$value = z;
        this.$visible$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance that carries the same state and value.
        return new BooleanStateCoroutine(this.$visible$delegate, continuation, this.$value);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((BooleanStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(p7.z_2.a);
        return p7.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u7.a_2 coroutineSingletons = u7.a_2.COROUTINE_SUSPENDED;
        e5.l_2.i(obj);
        this.$visible$delegate.setValue(Boolean.valueOf(this.$value));
        return p7.z_2.a;
    }
}
