package app.quiz2

import com.obletro.core.base.Action

/**
 * Actions of the quizzes landing screen.
 */
abstract class QuizzesLandingAction : Action

/** The list was pulled to refresh: after a second, the quizzes are reloaded. */
object QuizzesPullToRefresh : QuizzesLandingAction()

/** Starts the arcade from the landing. */
object QuizScreenStart : QuizzesLandingAction()

/** The screen was shown again: it is logged and the quizzes reloaded. */
object QuizScreenOnResume : QuizzesLandingAction()

/** The retry button of the empty view was tapped. */
object QuizzesRetryClicked : QuizzesLandingAction()

/** The search was cleared: the quizzes are reloaded. */
object SearchClearButtonClicked : QuizzesLandingAction()
