/*
 * Holds the quizzes landing screen's state: a loading flag, optional empty-view data, loaded
 * quizzes, an untyped extra value and the user.
 */
package app.quiz2

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.quizzes_domain.entity.QuizEntity

data class MiniQuizzesLandingScreenState(
    val isLoading: Boolean,
    val emptyView: EmptyViewData?,
    val quizzes: List<QuizEntity>,
    val userQuantities: Any? = null,
    val user: User?
) : ScreenState
