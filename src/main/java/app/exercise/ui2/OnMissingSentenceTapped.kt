/*
 * Exercise view event carrying the text of the tapped sentence.
 */
package app.exercise.ui2

data class OnMissingSentenceTapped(val sentence: String) : ExerciseViewEvent()
