/*
 * Action carrying the index and text of a tapped answer.
 */
package reading.exercise

data class OnAnswerTapped(val idx: Int, val answerText: String) : ExerciseAction()
