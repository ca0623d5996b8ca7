/*
 * Exercise action holding one text; onAction wraps it in ClickAction.MatchingTextUnselectTapped.
 */
package reading.exercise

data class OnMatchingAnswerUnselectButtonTapped(val text: String) : ExerciseAction()
