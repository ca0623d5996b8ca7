/*
 * Exercise action holding a string; onAction wraps it in
 * ClickAction.OnMissingSentenceUnselectTapped.
 */
package reading.exercise

data class OnMissingSentenceUnselectTapped(val index: String) : ExerciseAction()
