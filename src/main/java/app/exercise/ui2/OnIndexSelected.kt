package app.exercise.ui2

/**
 * Identifies the selected item by its position.
 */
data class OnIndexSelected(val index: Int) : ExerciseViewEvent()
