/*
 * Exercise action holding a title; onAction wraps it in ClickAction.MatchingUnselectButtonTapped.
 */
package reading.exercise

data class OnMatchingUnselectButtonTapped(val title: String) : ExerciseAction()
