/*
 * Exercise view event carrying the paragraph the user selected.
 */
package app.exercise.ui2

data class OnMissingParagraphSelected(val paragraph: String) : ExerciseViewEvent()
