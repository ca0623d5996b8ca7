/*
 * Exercise view event carrying the text of a tapped matching answer.
 */
package app.exercise.ui2

data class OnMatchingAnswerTapped(val text: String) : ExerciseViewEvent()
