/*
 * Coroutine body that writes one Boolean into a MutableState and finishes without suspending.
 * invoke passes its first argument to create, which stores it in value on a fresh instance. That
 * instance's invokeSuspend then writes the stored value into state.
 */
package brirarel.ui;

import androidx.compose.runtime.MutableState;
import app.sheet.SheetSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnabledStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create. It stays null on an instance built directly by the constructor, and
     * invokeSuspend would then write null.
     */
    public Object value;
    public final MutableState<Boolean> state;

    public EnabledStateSuspendLambda(MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnabledStateSuspendLambda enabledStateSuspendLambda = new EnabledStateSuspendLambda(this.state, continuation);
        enabledStateSuspendLambda.value = obj;
        return enabledStateSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean; any other type throws ClassCastException before
        // the state is touched.
        return ((EnabledStateSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        this.state.setValue((Boolean) this.value);
        return Unit.INSTANCE;
    }
}
