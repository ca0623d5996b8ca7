/*
 * An action holding an answer for the item keyed by index. The screen sends it on each
 * keyword-transformation input change.
 */
package exercise.screen

data class OnAnswerTapped(val index: String, val answer: String) : ExerciseAction()
