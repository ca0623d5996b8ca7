package app.exercise.ui2

/**
 * Identifies the tapped option by its text.
 */
data class OnOptionTapped(val option: String) : ExerciseViewEvent()
