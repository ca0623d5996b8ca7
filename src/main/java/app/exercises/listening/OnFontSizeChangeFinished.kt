/*
 * An action carrying the chosen font increment; SpeakingExerciseViewModel saves it only when it is
 * non-null.
 */
package app.exercises.listening

data class OnFontSizeChangeFinished(val fontIncrement: Float?): BaseAction()
