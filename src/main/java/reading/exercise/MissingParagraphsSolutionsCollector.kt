/*
 * Turns one combined result into view-model state. An empty-view result ends loading and shows its
 * message, call-to-action text and maintenance flag. A success becomes state through
 * ExerciseActionHandler, and the MissingParagraphs variant first gets a second detail fetch to
 * merge in its solutions.
 */
package reading.exercise

import app.connectivity.EmptyViewData
import app.exercise.ui.ExerciseActionHandler
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.extensions.getOrNull

// Applies the loaded exercise detail; for MissingParagraphs, fetches the solutions separately and merges them
internal suspend fun collectMissingParagraphsSolutions(
    dto: ReadingExerciseDto,
    viewModel: ReadingExerciseViewModel,
) {
    // There is no else branch; a TriggerUiSideEffect result only reads its uiSideEffect and leaves
    // the state unchanged.
    when (val result = dto.exerciseDetail) {
        is AppUiResult.EmptyView -> viewModel.reduceState {
            copy(
                loading = false,
                emptyView = EmptyViewData(
                    AppUiResult.EmptyView(
                        message = result.message,
                        ctaText = result.ctaText,
                        isMaintenance = result.isMaintenance,
                    ),
                ),
            )
        }
        is AppUiResult.Success -> {
            // This cast throws if the success data is not a ReadingExerciseDetailEntity.
            val detail = result.data as ReadingExerciseDetailEntity
            val missingParagraph = detail as? ReadingExerciseDetailEntity.MissingParagraphs
            val detailEntity =
                if (missingParagraph != null) {
                    // If this fetch yields null or no solutionsIdsAndOptions, the detail loaded
                    // first is kept; a non-null result of another variant fails the cast.
                    val solutions =
                        viewModel.getReadingExerciseDetailUseCase
                            .fetchExerciseDetail(missingParagraph.id)
                            .getOrNull() as ReadingExerciseDetailEntity.MissingParagraphs?
                    solutions?.solutionsIdsAndOptions?.let { missingParagraph.copy(solutionsIdsAndOptions = it) } ?: detail
                } else {
                    detail
                }
            // The reducer receives the chosen detail together with the whole dto.
            viewModel.reduceState(
                ExerciseActionHandler(
                    detailEntity,
                    dto,
                ),
            )
        }
        is AppUiResult.TriggerUiSideEffect -> result.uiSideEffect
    }
}

/** Applies each combined result to the view model's state. */
class ExerciseDataCollector(private val viewModel: ReadingExerciseViewModel) : suspend (ReadingExerciseDto) -> Unit {
    override suspend fun invoke(dto: ReadingExerciseDto) = collectMissingParagraphsSolutions(dto, viewModel)
}
