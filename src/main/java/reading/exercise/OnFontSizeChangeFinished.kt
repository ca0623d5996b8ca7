/*
 * Action carrying a nullable font increment value.
 */
package reading.exercise

data class OnFontSizeChangeFinished(val fontIncrement: Float?) : ExerciseAction()
