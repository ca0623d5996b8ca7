/*
 * Coroutine body that copies whether the bottom sheet is fully expanded into a boolean state
 * holder, finishing in one step without suspending.
 */
package exam.reading.ui;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ExpandedStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetScaffoldState $sheetState;
    public final MutableState<Boolean> expandedState;

    public ExpandedStateUpdater(BottomSheetScaffoldState sheetStateHolder, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$sheetState = sheetStateHolder;
        this.expandedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding the same sheet state and holder; the first
        // argument is not read.
        return new ExpandedStateUpdater(this.$sheetState, this.expandedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandedStateUpdater expandedStateUpdater = (ExpandedStateUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        expandedStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The sheet value is read when the body runs, not when the object is built, so the result
        // reflects the sheet at that moment. Only Expanded gives true; PartiallyExpanded and
        // Hidden both give false, so a half-open sheet stores false.
        boolean expanded = this.$sheetState.getBottomSheetState().getCurrentValue() == androidx.compose.material3.SheetValue.Expanded;
        this.expandedState.setValue(Boolean.valueOf(expanded));
        return Unit.INSTANCE;
    }
}
