/*
 * Copies the play counts and the average score and rating from a SolvedExerciseResponse into the
 * domain SolvedExercise, field by field, with no defaults or checks.
 */
package com.obletro.core_data.exercises

import com.obletro.core_domain.exercises.SolvedExercise
import javax.inject.Inject

class SolvedExerciseMapper @Inject constructor() {
    fun fromRemoteToModel(remote: SolvedExerciseResponse): SolvedExercise = SolvedExercise(
        timesPlayed = remote.timesPlayed,
        averageScore = remote.averageScore,
        userTimesPlayed = remote.userTimesPlayed,
        averageRating = remote.averageRating,
    )
}
