package quizzeslanding

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.arcade.ArcadeCalloutEntity
import com.obletro.core_domain.user_domain.User
import com.obletro.quizzes_domain.entity.QuizCourseEntity
import com.obletro.quizzes_domain.entity.QuizUserQuantities

/**
 * The quizzes landing: the quiz courses (one a level), how many quizzes the user took in each
 * level (signed-in users only), and the arcade callout.
 */
data class QuizzesLandingScreenState(
    val isLoading: Boolean,
    val emptyView: EmptyViewData?,
    val courses: List<QuizCourseEntity>?,
    val userQuantities: QuizUserQuantities?,
    val arcadeCallout: ArcadeCalloutEntity?,
    val user: User?,
) : ScreenState {
    /** Quizzes the user took in the course's level; 0 without quantities. */
    fun takenInCourse(course: QuizCourseEntity): Int = userQuantities?.takenByLevel?.get(course.level) ?: 0
}
