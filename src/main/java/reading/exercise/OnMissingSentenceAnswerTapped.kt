/*
 * Exercise action whose text onAction stores under the missingSentenceIndex key.
 */
package reading.exercise

data class OnMissingSentenceAnswerTapped(val sentenceAnswerText: String) : ExerciseAction()
