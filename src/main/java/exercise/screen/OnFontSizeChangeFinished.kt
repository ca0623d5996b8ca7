/*
 * An action holding the font size increment, which may be null, after a size change finishes.
 */
package exercise.screen

data class OnFontSizeChangeFinished(val fontIncrement: Float?) : ExerciseAction()
