package app.ui.compose2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PlaceholderEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState offset;
    public final String index;

    public PlaceholderEffect(String filename, MutableState stateValue, Continuation continuation) {
        super(2, continuation);
        this.index = filename;
        this.offset = stateValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation placeholderEffect = new PlaceholderEffect(this.index, this.offset, continuation);
        return placeholderEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        // Runs invokeSuspend once with Unit.INSTANCE and returns Unit.INSTANCE. The body never suspends, so
        // nothing is awaited.
        Object r = create((CoroutineScope) a, (Continuation) b);

        Unit m = Unit.INSTANCE;

        ((PlaceholderEffect) r).invokeSuspend(m);
        return m;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The state must hold a String or the cast throws. The twenty-dot text is written only
        // when the state is blank and index is null.
        if (kotlin.text.StringsKt.isBlank((String) this.offset.getValue())) {
            String content = this.index;
            if (content == null) {
                this.offset.setValue("....................");
            }
        }
        return Unit.INSTANCE;
    }
}
