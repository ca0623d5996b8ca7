/*
 * Effect sent on an activity tap, carrying the level current at that moment.
 */
package app.selratro

data class OpenExerciseScreen(val level: String, val type: String, val activity: String) : BaseEffect()
