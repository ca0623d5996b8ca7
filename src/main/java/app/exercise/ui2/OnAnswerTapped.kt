/*
 * Exercise view event carrying an answer's text and its index as a string.
 */
package app.exercise.ui2

data class OnAnswerTapped(val index: String, val answer: String) : ExerciseViewEvent()
