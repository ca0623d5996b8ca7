package app.exercise.ui2

/**
 * Goes back to the previous step of the exercise.
 */
object BackEvent : ExerciseViewEvent()
