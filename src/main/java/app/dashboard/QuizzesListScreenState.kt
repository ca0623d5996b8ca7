/*
 * Immutable state for the quizzes list screen. The view model starts it as loading with no
 * quizzes, then replaces it through reduceState copies as the quiz, empty-view and arcade callout
 * results arrive.
 */
package app.dashboard

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.arcade.ArcadeCalloutEntity
import com.obletro.core_domain.user_domain.User
import com.obletro.quizzes_domain.entity.QuizEntity

data class QuizzesListScreenState(
    val user: User?,
    val level: String,
    val color: String,
    val isLoading: Boolean,
    val emptyView: EmptyViewData?,
    val quizzes: List<QuizEntity>,
    val isGrammarApp: Boolean,
    val arcadeCallOut: ArcadeCalloutEntity?,
) : ScreenState
