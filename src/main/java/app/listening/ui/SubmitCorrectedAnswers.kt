/*
 * Grades the answers currently on screen and submits them. Loading is shown first. The items are
 * then graded with the helper for the flagged exercise kind, and a score is derived from the
 * graded result. Score and raw answers are posted, and after a short pause the corrections and
 * score are shown and loading is turned off.
 */
package app.listening.ui

import com.obletro.core.utils.PostBuilder
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.listening_domain.ListeningExerciseHelper
import kotlinx.coroutines.delay
import ui.draganddrop.DragAndDropContent

internal class SubmitCorrectedAnswers(private val viewModel: ListeningExerciseViewModel) {
    suspend operator fun invoke() {
        viewModel.reduceState {
            copy(isLoading = true)
        }

        viewModel.currentScreenState.let { screenState ->
            val exerciseEntity: ListeningExerciseDetailEntity = screenState.data!!
            val isMultipleMatchingExercise = screenState.isMultipleMatchingExercise
            val isGappedText = screenState.isGappedTextExercise
            val completableExerciseItems = screenState.completableExerciseItems

            // The branch order matches the loading path, so grading here and after a reload picks
            // the same helper for the same flags.
            val correctedItems = when {
                isMultipleMatchingExercise -> ListeningExerciseHelper.correctMultipleMatchingExercise(
                    exerciseEntity,
                    completableExerciseItems
                )

                isGappedText -> ListeningExerciseHelper.correctCompletablesExercise(
                    exerciseEntity,
                    completableExerciseItems
                )

                else -> ListeningExerciseHelper.correctExercise(exerciseEntity, completableExerciseItems)
            }
            // This one value is both posted as the percentage score and stored as userScore, so
            // the server and the screen show the same number.
            val correctedUserSolutionsInPercent = DragAndDropContent.emptyFraction(correctedItems)
            viewModel.listeningUseCase.postSolvedExercise(
                exerciseId = viewModel.getExerciseId(),
                correctedUserSolutionsInPercent = correctedUserSolutionsInPercent,
                payload = PostBuilder().convert(completableExerciseItems)
            )
            // The corrections appear only after this pause and after the post call has returned.
            delay(800)
            viewModel.reduceState {
                copy(
                    correctionsMap = correctedItems,
                    userScore = correctedUserSolutionsInPercent,
                    isLoading = false
                )
            }
        }
    }
}
