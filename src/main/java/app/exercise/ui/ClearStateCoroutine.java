/*
 * Clears the picture-number state to null when the captured error map is null and otherwise leaves
 * it as is; the body has no suspension point, so one run finishes it.
 */
package app.exercise.ui;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Map $errorMessage;
    public final /* synthetic */ MutableState $pictureNumberInError$delegate;

    public ClearStateCoroutine(MutableState mutableState, Map map, Continuation continuation) {
        super(2, continuation);
        this.$pictureNumberInError$delegate = mutableState;
        this.$errorMessage = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance with the same two captured values and the given
        // continuation.
        return new ClearStateCoroutine(this.$pictureNumberInError$delegate, this.$errorMessage, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only a null map clears the state; an empty map is not null and keeps the current value.
        if (this.$errorMessage == null) {
            this.$pictureNumberInError$delegate.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
