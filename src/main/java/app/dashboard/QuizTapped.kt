/*
 * Action raised when a quiz in the list is tapped; it is both a base action and a navigation
 * action.
 */
package app.dashboard

import com.obletro.core.base.NavigationAction
import com.obletro.quizzes_domain.entity.QuizEntity

data class QuizTapped(val quiz: QuizEntity) : BaseAction(), NavigationAction
