/*
 * Coroutine body that writes a captured boolean into a MutableState and finishes without
 * suspending. create copies the state and the value into a fresh instance bound to the given
 * continuation, and invoke does that and runs invokeSuspend at once with Unit, so each run makes
 * exactly one setValue call.
 */
package app.exercise;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BooleanStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $value;
    public final MutableState<Boolean> $visible$delegate;

    public BooleanStateCoroutine(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$value = z;
        this.$visible$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanStateCoroutine(this.$visible$delegate, continuation, this.$value);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((BooleanStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, so a failure skips the state write
        // below.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$visible$delegate.setValue(Boolean.valueOf(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
