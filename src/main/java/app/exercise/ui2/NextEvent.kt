package app.exercise.ui2

/**
 * Goes on to the next step of the exercise.
 */
object NextEvent : ExerciseViewEvent()
