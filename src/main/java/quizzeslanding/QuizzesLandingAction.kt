package quizzeslanding

import com.obletro.core.base.Action
import com.obletro.quizzes_domain.entity.QuizCourseEntity

/** Actions of the quizzes landing (courses) screen. */
sealed class QuizzesLandingAction : Action {
    /** The screen was shown (again): it is logged and the courses reloaded. */
    object ScreenShown : QuizzesLandingAction()

    /** The retry button of the empty view was tapped. */
    object RetryTapped : QuizzesLandingAction()

    /** A course was tapped: its quizzes open, for signed-in users. */
    data class CourseTapped(val course: QuizCourseEntity) : QuizzesLandingAction()

    /** The arcade callout was tapped. */
    object ArcadeTapped : QuizzesLandingAction()
}
