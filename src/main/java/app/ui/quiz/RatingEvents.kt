package app.ui.quiz

import com.obletro.core.base.Action

/** What the topic challenges screen and its activity ask of [TopicChallengesViewModel]. */
sealed class RatingEvents : Action {
    object Close : RatingEvents()
    object Refresh : RatingEvents()
    object Reload : RatingEvents()
    object SaveFontIncrement : RatingEvents()
    object StopTimer : RatingEvents()
    object StartTimer : RatingEvents()
    object Retry : RatingEvents()
    object Dismiss : RatingEvents()
}

/** The font size was changed to [fontIncrement]. */
data class AnswerQuizAction(val fontIncrement: Float) : RatingEvents()

/** The user rated the challenges [rating] stars. */
data class ScoreEvent(val rating: Int) : RatingEvents()

/** The user submitted [answers], keyed by the 1-based challenge number. */
data class QuizActions(val answers: Map<String, String>) : RatingEvents()
