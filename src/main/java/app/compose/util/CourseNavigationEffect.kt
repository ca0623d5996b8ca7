package app.compose.util

import com.obletro.core.base.Effect

/**
 * Effects of the listening landing screen.
 */
sealed class CourseNavigationEffect : Effect {
    /** Goes back to the destination at [index] of the back stack. */
    data class NavigateBackTo(val index: Int) : CourseNavigationEffect()

    /** Goes back to the exercise. */
    object NavigateBackToExercise : CourseNavigationEffect()

    object OpenLevelTest : CourseNavigationEffect()

    object OpenAi : CourseNavigationEffect()

    object OpenProfile : CourseNavigationEffect()
}

/** Opens the activities of the tapped course. */
data class NavigateForward(val destination: CourseTapped) : CourseNavigationEffect()

/** Opens the login screen. */
object NavigateToLogin : CourseNavigationEffect()
