/*
 * Clears a solved exercise. It shows loading, deletes the stored solution through the use case,
 * waits one second, then drops answers, corrections and score and ends loading in a single
 * reduction.
 */
package app.listening.ui

import kotlinx.coroutines.delay

internal class ResetSolvedExercise(private val viewModel: ListeningExerciseViewModel) {
    suspend operator fun invoke() {
        viewModel.reduceState {
            copy(
                isLoading = true
            )
        }

        viewModel.listeningUseCase.deleteSolvedExercise(exerciseId = viewModel.getExerciseId())

        delay(1000)

        viewModel.reduceState {
            copy(
                completableExerciseItems = emptyMap(),
                correctionsMap = null,
                isCorrectingExercise = false,
                userScore = null,
                isLoading = false
            )
        }
    }
}
