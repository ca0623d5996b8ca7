/*
 * Exercise action whose text onAction removes from completablesMap by value.
 */
package reading.exercise

data class OnMissingParagraphUnselectTapped(val text: String) : ExerciseAction()
