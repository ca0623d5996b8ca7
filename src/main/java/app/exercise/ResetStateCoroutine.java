/*
 * Coroutine body that clears an in-progress flag when a positive count differs from its last
 * recorded value, then finishes without suspending. create copies both counts and the state into a
 * new instance for the given continuation, and invoke runs that copy at once.
 */
package app.exercise;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int $count;
    public final int $lastCount;
    public final MutableState $inProgress$delegate;

    public ResetStateCoroutine(int i, int i2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$count = i;
        this.$lastCount = i2;
        this.$inProgress$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateCoroutine(this.$count, this.$lastCount, this.$inProgress$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((ResetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: count 3 with lastCount 2 sets the flag to false, while count 3 with lastCount
        // 3, or count 0, leaves it as it was. The flag is never set to true here.
        if (this.$count > 0 && this.$lastCount != this.$count) {
            this.$inProgress$delegate.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
