/*
 * Builds the next exercise screen state from the view model's current one, putting in a ui state
 * mapped from the captured empty-view result. invoke ignores its argument and returns the new
 * state rather than storing it, so the caller decides when to apply it. EmptyViewMapper.toUiState
 * is called with null for both of its extra arguments.
 */
package exercise.screen;

import com.obletro.core_domain.app_ui_result.AppUiResult;

import kotlin.jvm.functions.Function1;

import app.ui.placeholder.EmptyViewMapper;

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
        // The state is read on each call, so the copy reflects the state at invoke time. The cast
        // throws ClassCastException if the view model holds another state type.
        ExerciseScreenState state = (ExerciseScreenState) viewModel.getCurrentScreenState();
        switch (lambdaId) {
            case 0:
                // Loading ends and the mapped empty-view result is set; every other field is kept.
                return state.copy(false, state.isCorrectingExercise(), state.getData(), state.getRatingData(), state.getKeywordTransformationExercise(), state.getCompletableExerciseItems(), state.getCorrectionsMap(), EmptyViewMapper.toUiState(this.emptyView, null, null), state.getSelectedCompletableId(), state.getCourseColor(), state.getCourseName(), state.getActivityName(), state.getActivitySlug(), state.getFontIncrement(), state.getUserScore(), state.getExerciseId(), state.getExerciseTitle(), state.getShowFontSizeSelector(), state.isModalLoading(), state.getRatingResponse());
            default:
                // This matches case 0, so every lambdaId yields the same copy. copy takes twenty
                // arguments by position, so reordering them would swap fields of the same type
                // without a compile error.
                return state.copy(false, state.isCorrectingExercise(), state.getData(), state.getRatingData(), state.getKeywordTransformationExercise(), state.getCompletableExerciseItems(), state.getCorrectionsMap(), EmptyViewMapper.toUiState(this.emptyView, null, null), state.getSelectedCompletableId(), state.getCourseColor(), state.getCourseName(), state.getActivityName(), state.getActivitySlug(), state.getFontIncrement(), state.getUserScore(), state.getExerciseId(), state.getExerciseTitle(), state.getShowFontSizeSelector(), state.isModalLoading(), state.getRatingResponse());
        }
    }
}
