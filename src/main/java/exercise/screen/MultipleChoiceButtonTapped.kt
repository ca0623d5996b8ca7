/*
 * An action holding the choice string of a tapped multiple-choice button.
 */
package exercise.screen

data class MultipleChoiceButtonTapped(val choice: String) : ExerciseAction()
