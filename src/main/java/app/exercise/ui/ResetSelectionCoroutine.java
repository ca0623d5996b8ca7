/*
 * Hides an element by setting a boolean MutableState to false, run once as a coroutine body. The
 * body never suspends, so it finishes in one step. create copies the captured index, selection and
 * state into a new instance for each continuation, and invoke chains create with invokeSuspend,
 * passing Unit.
 */
package app.exercise.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ResetSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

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
        return ((ResetSelectionCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is touched.
        ResultKt.throwOnFailure(result);
        // Only an index above zero that differs from the selection hides the element. E.g. index 2
        // with selection 3 sets false; index 0, or index 3 with selection 3, leaves the state as
        // it is.
        if (this.$index > 0 && this.$index != this.$selectedIndex) {
            this.$visible$delegate.setValue(java.lang.Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
