package exercise.screen;

import com.obletro.core_domain.app_ui_result.AppUiResult;

import kotlin.jvm.functions.Function1;

import results.UiResultMapper;

/**
 * Builds the next screen state from an empty view. The incoming argument is ignored, and the base
 * is always the view model's current state-flow value at call time.
 */
public final class EmptyViewStateUpdater implements Function1 {
    public final int lambdaId;
    public final ExerciseDetailViewModel viewModel;
    public final AppUiResult.EmptyView emptyView;

    public EmptyViewStateUpdater(ExerciseDetailViewModel exerciseDetailViewModel, AppUiResult.EmptyView emptyView, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = exerciseDetailViewModel;
        this.emptyView = emptyView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (lambdaId) {
            case 0:
                // Only the two false flags and the mapped empty-view result are passed in. The
                // nulls and the final argument go to copy as they are.
                return ExerciseScreenState.copy((ExerciseScreenState) viewModel.getStateFlow().getValue(), false, false, null, null, null, null, null, UiResultMapper.fromEmptyView(this.emptyView, null, null), null, null, 81790);
            default:
                return ExerciseScreenState.copy((ExerciseScreenState) viewModel.getStateFlow().getValue(), false, false, null, null, null, null, null, UiResultMapper.fromEmptyView(this.emptyView, null, null), null, null, 81790);
        }
    }
}
