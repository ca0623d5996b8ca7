/*
 * A landing action that carries the QuizEntity of a tapped quiz.
 */
package app.quiz2

import com.obletro.quizzes_domain.entity.QuizEntity

data class QuizTapped(val quiz: QuizEntity) : QuizzesLandingAction()
