package app.exercise.ui;

import app.coroutines2.CoroutineSingletons;
import app.sheet.SheetSupport;

/**
 * Suspend block that can only hide: it sets the state to false and never to true.
 */
public final class ResetSelectionCoroutine extends coroutines.internal.SuspendFunctionBase implements kotlin.jvm.functions.Function2 {

    public final int $index;

    public final int $selectedIndex;

    public final androidx.compose.runtime.MutableState $visible$delegate;

    public ResetSelectionCoroutine(int index, int selectedIndex, androidx.compose.runtime.MutableState visibleState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$index = index;
        this.$selectedIndex = selectedIndex;
        this.$visible$delegate = visibleState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetSelectionCoroutine(this.$index, this.$selectedIndex, this.$visible$delegate, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        return ((ResetSelectionCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(common.UnitValue.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(result);
        // Index 0 never hides, nor does an index equal to the selection. For example, index 2 with
        // selection 2 stays as it is, while index 2 with selection 1 hides.
        if (this.$index > 0 && this.$index != this.$selectedIndex) {
            this.$visible$delegate.setValue(java.lang.Boolean.FALSE);
        }
        return common.UnitValue.INSTANCE;
    }
}
