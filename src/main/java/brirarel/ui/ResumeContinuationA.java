/*
 * Resume state for the view model's loadListeningExam suspend function. It keeps the delivered
 * result and a label, and on resume it calls loadListeningExam again with itself.
 */
package brirarel.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationA extends ContinuationImpl {
    public ExamSimulationViewModel player;
    public Object result;
    public int label;
    public final ExamSimulationViewModel viewModel;

    public ResumeContinuationA(ExamSimulationViewModel examSimulationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = examSimulationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so that loadListeningExam can read it from this
        // object.
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadListeningExam(this);
    }
}
