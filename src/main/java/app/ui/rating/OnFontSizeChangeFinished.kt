/*
 * Carries the slider's final value; when it is null, nothing is stored.
 */
package app.ui.rating

data class OnFontSizeChangeFinished(
    val fontIncrement: Float?
) : FluencyExerciseAction()
