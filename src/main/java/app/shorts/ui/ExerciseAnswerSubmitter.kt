/*
 * Reports an answer to the action handler first, then, only when a user is signed in, sets
 * isCorrect at once and showDropdown to the same result one second later.
 */
package app.shorts.ui

import androidx.compose.runtime.MutableState
import app.reel.screen.ReelActionHandler
import com.obletro.core_domain.user_domain.User
import com.obletro.shorts_domain.ReelExerciseEntity
import kotlinx.coroutines.delay

class ExerciseAnswerSubmitter(
    private val reelActions: ReelActionHandler,
    private val reelExercise: ReelExerciseEntity,
    private val value: String,
    private val user: User?,
    private val isCorrect: MutableState<Boolean>,
    private val showDropdown: MutableState<Boolean?>
) {
    suspend fun submit() {
        reelActions.onAnswerSubmitted(reelExercise, value)
        if (user != null) {
            val correct = reelExercise.correct(value)
            isCorrect.value = correct
            // Because of this delay, isCorrect changes before showDropdown, and cancelling the
            // coroutine here leaves showDropdown unchanged.
            delay(1000)
            showDropdown.value = correct
        }
    }
}
