/*
 * Exercise action whose text onAction stores under the missingParagraphIndex key.
 */
package reading.exercise

data class OnMissingParagraphAnswerTapped(val paragraphAnswerText: String) : ExerciseAction()
