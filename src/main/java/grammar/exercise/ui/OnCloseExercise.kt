/*
 * Exercise event carrying the exercise id and a nullable score.
 */
package grammar.exercise.ui

import events.ExerciseEvent

data class OnCloseExercise(
    val exerciseId: Long,
    val score: Float?,
) : ExerciseEvent()
