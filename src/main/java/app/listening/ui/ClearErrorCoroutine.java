/*
 * Coroutine body that sets a Compose boolean state to false when a non-blank key differs from the
 * previous key, and otherwise leaves it as is. Both keys and the state travel into each instance
 * that create builds, and invoke then runs it once with no suspension.
 */
package app.listening.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String previousKey;
    public final MutableState state;

    public ClearErrorCoroutine(String key, String key2, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.previousKey = key2;
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        String key2 = this.previousKey;
        MutableState state = this.state;
        ClearErrorCoroutine coroutine = new ClearErrorCoroutine(this.key, key2, state, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String key = this.key;
        // A key made only of whitespace never changes the state. Example: key "b" with previousKey
        // "a" writes false, while "a" against "a" does nothing.
        if (!StringsKt.isBlank(key)) {
            String key3 = this.previousKey;
            // A null previousKey counts as different, since String.equals returns false for null.
            if (!key.equals(key3)) {
                Boolean cleared = Boolean.FALSE;
                this.state.setValue(cleared);
            }
        }
        return Unit.INSTANCE;
    }
}
