package exercise.screen

import com.obletro.core.base.Effect

/** One-time effects of the use of English exercise screen. */
sealed class ExerciseEffect : Effect {
    /** Leave the exercise screen. */
    object NavigateBack : ExerciseEffect()
}
