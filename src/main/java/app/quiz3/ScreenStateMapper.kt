/*
 * Builds a reducer that merges loaded questions, saved answers, the correct count and the rating
 * result into the current quiz state. Whether saved answers exist decides if the quiz counts as
 * finished.
 */
package app.quiz3

import choices.shuffledChoices
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo

class ScreenStateMapper(
    private val questions: List<QuizQuestionEntity>,
    private val appUiResult: AppUiResult<ExerciseRatingEntity>,
    private val answers: MutableList<String>?,
    private val correctAnswers: Int,
) : (QuizScreenState) -> QuizScreenState {

    /**
     * Null answers mean the quiz is unfinished: the answer list is empty, quizFinished is false
     * and the rating state is Rating. Non-null answers mark it finished, with rating state Idle.
     * Loading always ends here.
     */
    override operator fun invoke(
        current: QuizScreenState,
    ) = current.copy(
        answers = answers ?: arrayListOf(),
        quizFinished = answers != null,
        correctAnswers = correctAnswers,
        isLoading = false,
        questions = questions.map {
            // Each question's answers are passed through shuffledChoices and joined again with
            // "//". ratingData stays null whenever getOrNull yields nothing.
            it.copy(answers = shuffledChoices(it.answers).joinToString("//"))
        },
        ratingData = appUiResult.getOrNull()
            ?.toRatingInfo(current.quizColor.toColor())
            ?.toRatingData(
                if (answers != null) RatingState.Idle
                else RatingState.Rating
            )
    )
}
