/*
 * Quiz action carrying a course level, not marked as navigation.
 */
package reading.landing

data class NavigateToActivities(val courseLevel: String) : QuizActions()
