/*
 * Immutable state of the speaking exercise screen, apart from fontIncrement. That field is a
 * Compose MutableState shared by every copy, so font changes reach the UI without a new state.
 */
package app.exercises.listening

import androidx.compose.runtime.MutableState
import com.obletro.core.base.ScreenState
import app.connectivity.EmptyViewData
import speaking.SpeakingExerciseEntity

data class SpeakingExerciseScreenState(
    val isLoading: Boolean,
    val exercise: SpeakingExerciseEntity?,
    val emptyViewData: EmptyViewData?,
    val activityName: String,
    val fontIncrement: MutableState<Float>,
    val courseName: String,
): ScreenState {
}
