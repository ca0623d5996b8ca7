/*
 * Holds the immutable quiz screen state and a helper that turns the count of correct answers into
 * the score shown as progress.
 */
package app.quiz3

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.core_domain.ratings.RatingData
import app.connectivity.EmptyViewData
import numbers.roundToTenth

data class QuizScreenState(
    val quizNumber: Int,
    val quizLevel: String,
    val quizColor: String,
    val answers: MutableList<String>,
    val quizFinished: Boolean,
    val correctAnswers: Int,
    val isLoading: Boolean,
    val questions: List<QuizQuestionEntity>,
    val ratingData: RatingData?,
    val emptyViewData: EmptyViewData?,
) : ScreenState {

    fun progressFraction(): Float {
        // A count of zero or less returns 0 before any division takes place.
        val correctAnswers = correctAnswers.takeIf { it > 0 } ?: return 0f
        // For example, 3 correct out of 4 gives 7.5, which is then passed through roundToTenth.
        return (correctAnswers * 10f / questions.size).roundToTenth()
    }
}
