/*
 * Exercise view event carrying the paragraph tapped to unselect.
 */
package app.exercise.ui2

data class OnMissingParagraphUnselectTapped(val paragraph: String) : ExerciseViewEvent()
