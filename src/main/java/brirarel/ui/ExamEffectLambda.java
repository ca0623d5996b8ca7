/*
 * Zero-argument callback on a BriraRelViewModel. Variants 0 to 2 dispatch NavigateBack,
 * ShowExitDialog or ShowFinishDialog and return Unit. Higher variants dispatch nothing and return
 * an effect value for the caller to handle.
 */
package brirarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamEffectLambda implements Function0 {
    public final int variant;
    public final BriraRelViewModel viewModel;

    public ExamEffectLambda(BriraRelViewModel briraRelViewModel, int i) {
        this.variant = i;
        this.viewModel = briraRelViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.dispatchAction(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatchAction(ShowExitDialog.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatchAction(ShowFinishDialog.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                BriraRelViewModel briraRelViewModel = this.viewModel;
                // The checks run in order. A logged-out user gets ExerciseUiState. A logged-in
                // user without pro gets ExamNotAvailable. Otherwise the result is an OpenSimulator
                // for the current screen type with reviewPrevious false.
                return !briraRelViewModel.isUserLoggedInUseCase.invoke() ? ExerciseUiState.INSTANCE : !briraRelViewModel.isUserProUseCase.invoke() ? ExamNotAvailable.INSTANCE : new OpenSimulator(((BriraRelScreenState) briraRelViewModel.getCurrentScreenState()).type, false);
            default:
                // Every variant above 3 opens the simulator with reviewPrevious true, without the
                // login or pro checks.
                return new OpenSimulator(((BriraRelScreenState) this.viewModel.getCurrentScreenState()).type, true);
        }
    }
}
