/*
 * Coroutine body that collapses an expanded-state holder when the selected option no longer
 * matches the current page, running in one step without suspending.
 */
package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SelectionResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $selectedOptionIndex;
    public final int $currentPage;
    public final MutableState $expandedState;

    /**
     * Captures the two indices by value, so the check uses the numbers at creation, not later
     * ones.
     */
    public SelectionResetter(int i, int i2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$selectedOptionIndex = i;
        this.$currentPage = i2;
        this.$expandedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionResetter(this.$selectedOptionIndex, this.$currentPage, this.$expandedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionResetter selectionResetter = (SelectionResetter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionResetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int selectedOptionIndex = this.$selectedOptionIndex;
        // Only a positive selection that differs from the page collapses the holder: selected 2
        // with page 1 sets false, while selected 2 with page 2, or selected 0, leaves the state
        // alone. It never sets true.
        if (selectedOptionIndex > 0 && selectedOptionIndex != this.$currentPage) {
            this.$expandedState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
