/*
 * Resume state for the view model's handleAction suspend function. It keeps the delivered result
 * and a label, and re-enters handleAction with a null first argument and itself.
 */
package brirarel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationC extends ContinuationImpl {
    public ExamSimulationViewModel player;
    public Object result;
    public int label;
    public final ExamSimulationViewModel viewModel;

    public ResumeContinuationC(ExamSimulationViewModel examSimulationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = examSimulationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so that handleAction can read it from this object.
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleAction(null, this);
    }
}
