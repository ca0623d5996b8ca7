package exercise.screen

import app.exercise.ui2.ExerciseEffect

/**
 * Sent when an exercise is closed, with the user's score if there is one.
 */
data class OnCloseExercise(
    val exerciseId: Long,
    val score: Float?
) : ExerciseEffect()
