package app.compose.util

import com.obletro.core.base.Action

/**
 * Actions of the listening landing screen.
 */
abstract class CourseNavigationEvent : Action {
    /** The info bubble or the level test callout: open the level test. */
    object InfoTapped : CourseNavigationEvent()

    /** The AI app callout: open the AI app. */
    object HelpTapped : CourseNavigationEvent()

    /** The title of the top bar: open the profile. */
    object ProfileTapped : CourseNavigationEvent()
}

/**
 * Actions of the listening landing screen that open a course's activities.
 */
abstract class CourseActivityEvent : Action

/** The retry button of the empty view was tapped: the courses are fetched again. */
object RetryTapped : CourseNavigationEvent()

/** Shows loading, then after a second the login screen. */
object NavigateDelayed : CourseNavigationEvent()

/** The screen was opened or shown again: it is logged and the courses fetched. */
object ScreenOpened : CourseNavigationEvent()

/** Goes back to the first destination. */
object ButtonAClicked : CourseNavigationEvent()

/** Goes back to the exercise. */
object ButtonBClicked : CourseNavigationEvent()

/** Goes back to the exercise. */
object ButtonCClicked : CourseNavigationEvent()

/** A dialog or sheet was dismissed: the user is read again. */
object Dismissed : CourseNavigationEvent()
