package app.aiconfig

import com.obletro.core.base.Effect

/**
 * One-time events of the AI configuration screen.
 */
sealed class AiConfigEffect : Effect {
    /** Generate the exercise the tapped option (a ToggleAiAction) names. */
    data class GenerateExercise(val action: AiConfigAction) : AiConfigEffect()
}
