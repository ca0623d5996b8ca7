package app.exercise.ui2

/**
 * Identifies the cleared option by its text.
 */
data class OnOptionCleared(val option: String) : ExerciseViewEvent()
