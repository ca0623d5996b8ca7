package com.obletro.shorts.components

import com.obletro.shorts_domain.ReelExerciseEntity

/** What a reel's exercise does with an answer. */
interface ReelActions {
    /** Takes the exercise and the answer given to it, and submits the answer. */
    val navigationAction: (ReelExerciseEntity, String) -> Unit

    fun validateExerciseAnswer(exercise: ReelExerciseEntity, answer: String?) {
        navigationAction(exercise, answer.orEmpty())
    }
}
