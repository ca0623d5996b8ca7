/*
 * Copies the score, time and text of a server answer summary into the domain ExerciseUserAnswers,
 * unchanged.
 */
package com.obletro.core_data.exercises

import com.obletro.core_domain.exercises.ExerciseUserAnswers
import javax.inject.Inject

class ExerciseUserAnswersMapper @Inject constructor() {
    fun fromRemoteToModel(remote: ExerciseUserAnswersRemote): ExerciseUserAnswers = ExerciseUserAnswers(
        score = remote.score,
        time = remote.time,
        text = remote.text,
    )
}
