/*
 * Exercise action holding one text; onAction wraps it in ClickAction.MatchingTextTapped.
 */
package reading.exercise

data class OnMatchingAnswerTextSelected(val text: String) : ExerciseAction()
