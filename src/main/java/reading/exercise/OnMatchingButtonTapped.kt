/*
 * Exercise action holding a title; onAction wraps it in ClickAction.MatchingButtonTapped.
 */
package reading.exercise

data class OnMatchingButtonTapped(val title: String) : ExerciseAction()
