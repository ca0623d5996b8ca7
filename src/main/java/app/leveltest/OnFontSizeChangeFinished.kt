/*
 * Level-test action holding the final font increment, which may be null.
 */
package app.leveltest

data class OnFontSizeChangeFinished(val fontIncrement: Float?) : LevelTestAction()
