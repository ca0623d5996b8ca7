/*
 * Immutable snapshot of one quiz screen. It holds the current question and answers, progress
 * counters, colour styling, level, score, and optional arcade and rating results.
 */
package app.quiz

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.obletro.core_domain.extensions.empty
import com.obletro.core_domain.quiz.ArcadeResultEntity
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData

/**
 * question and ratingData are nullable but have no defaults, so callers must pass them. quizNumber
 * starts at -1.
 */
data class QuizData(
    val question: QuizQuestionEntity?,
    val answers: List<String> = emptyList(),
    val quizNumber: Int = -1,
    val totalQuestions: Int,
    val quizColor: Color,
    val quizBrush: Brush,
    val quizLevel: String = String.empty,
    val quizFinished: Boolean = false,
    val score: Float = 0f,
    val correctAnswers: Int,
    val arcadeResult: ArcadeResultEntity? = null,
    val ratingData: RatingData?,
    val ratingActionsData: RatingActionsData? = null,
)
