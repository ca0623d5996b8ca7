/*
 * Exercise view event carrying the sentence tapped to unselect.
 */
package app.exercise.ui2

data class OnMissingSentenceUnselectTapped(val sentence: String) : ExerciseViewEvent()
