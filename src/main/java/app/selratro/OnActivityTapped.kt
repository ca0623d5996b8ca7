/*
 * Action that the view model turns into an OpenExerciseScreen effect.
 */
package app.selratro

data class OnActivityTapped(val type: String, val activity: String) : BaseAction()
