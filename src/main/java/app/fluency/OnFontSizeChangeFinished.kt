/*
 * A FluencyTextAction variant holding a nullable fontIncrement value.
 */
package app.fluency

data class OnFontSizeChangeFinished(
    val fontIncrement: Float?
) : FluencyTextAction()
