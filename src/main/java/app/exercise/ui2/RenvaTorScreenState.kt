/*
 * Holds the exercise screen's flags, user, exercise and answer maps; its derived members read only
 * these fields.
 */
package app.exercise.ui2

import app.connectivity.EmptyViewData
import com.obletro.core_domain.ratings.RatingState
import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User

data class RenvaTorScreenState(
    val isLoading: Boolean,
    val isCorrectingExercise: Boolean,
    val isKeywordTransformationExercise: Boolean,
    val user: User?,
    val level: String,
    val type: String,
    val activity: String,
    val ratingState: RatingState,
    val error: EmptyViewData?,
    val timeLeft: Long?,
    val exercise: AiAppExerciseEntity?,
    val selectedIndex: Int?,
    val completablesMap: Map<String, String>,
    val correctionsMap: Map<String, String>?,
) : ScreenState {
    /**
     * Keeps the answers equal to value and returns the first key in map order. For example,
     * {"1":"A","3":"A"} with "A" gives "1". Throws NoSuchElementException when no answer matches.
     */
    fun firstKeyForValue(value: String): String =
        completablesMap.filter { it.value == value }.keys.first()

    fun hasUser() = user?.let { true } ?: false

    /** The answers picked so far, by question number. */
    val selectedAnswers: Map<String, String> get() = completablesMap

    /** Once checked, each question's correction by number: blank where the answer was right. */
    val correctAnswers: Map<String, String>? get() = correctionsMap

    /**
     * True as soon as a corrections map exists, even an empty one.
     */
    val isChecked: Boolean get() = correctionsMap != null
}
