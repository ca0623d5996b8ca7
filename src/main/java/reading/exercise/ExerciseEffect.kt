package reading.exercise

import com.obletro.core.base.Effect

/** What the reading exercise sends to its activity. */
sealed class ExerciseEffect : Effect {
    /** The user left the exercise: the activity hands back the score and closes. */
    object OnExitTapped : ExerciseEffect()
}
