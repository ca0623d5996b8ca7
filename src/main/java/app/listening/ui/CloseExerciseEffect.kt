/*
 * An effect carrying an exercise id and a nullable score, printed as OnCloseExercise.
 */
package app.listening.ui

import com.obletro.core.base.Effect

data class CloseExerciseEffect(
    val exerciseId: Long,
    val score: Float?
) : Effect {
    override fun toString(): String = "OnCloseExercise(exerciseId=$exerciseId, score=$score)"
}
