/*
 * A coroutine body that sets a Boolean MutableState to true and finishes without suspending.
 * create binds a fresh instance to the same state for each run, and invoke creates one and starts
 * it with Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EnableFlagEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;

    public EnableFlagEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Each new instance shares the same MutableState, so every
        // run writes to one state object.
        return new EnableFlagEffect(this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but not otherwise used, and the body is started directly with
        // Unit.INSTANCE as its resume value.
        return ((EnableFlagEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume result carries a failure, it is rethrown here, before the state is
        // written.
        ResultKt.throwOnFailure(result);
        // Setting true when the state already holds true stores the same value again.
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
