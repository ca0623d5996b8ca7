/*
 * Records one answer, keyed by its number in the answers map.
 */
package app.ui.rating

data class OnAnswerSelected(
    val number: String,
    val answer: String
) : FluencyExerciseAction()
