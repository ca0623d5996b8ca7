/*
 * Zero-argument callback on an ExamSimulationViewModel. Variant 0 dispatches ButtonRow2 and
 * returns Unit; any other variant returns a new M7.G_2 built from the view model's audioPlayerLazy
 * value.
 */
package brirarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ViewModelEffectLambda implements Function0 {
    public final int variant;
    public final ExamSimulationViewModel viewModel;

    public ViewModelEffectLambda(ExamSimulationViewModel examSimulationViewModel, int i) {
        this.variant = i;
        this.viewModel = examSimulationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.dispatchAction(ButtonRow2.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The lazy value is produced on first access and must be a MutableSharedFlow, or
                // the cast throws ClassCastException.
                return new M7.G_2((MutableSharedFlow) this.viewModel.audioPlayerLazy.getValue());
        }
    }
}
