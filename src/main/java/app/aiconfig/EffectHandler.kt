package app.aiconfig

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator

/**
 * The AI configuration screen's effects: a tapped option opens the AI app exercise of its kind
 * (the option's skill) at its level, through [launcher].
 */
class EffectHandler(
    private val nav: DestinationNavigator,
    private val external: ExternalNavigator,
    private val launcher: ActivityResultLauncher<Intent>,
    private val parent: ComponentActivity,
) : (AiConfigEffect) -> Unit {
    override fun invoke(effect: AiConfigEffect) {
        when (effect) {
            is AiConfigEffect.GenerateExercise -> {
                val action = effect.action as ToggleAiAction
                val intent = external.createActivityIntent("com.obletro.ai.screens.ai_app.AIAppExerciseActivity")
                    .putExtra("level_arg", action.level)
                    .putExtra("type_arg", action.optionName)
                    .putExtra("activity_arg", action.skill)
                external.launchAndTransition(launcher, intent)
            }
        }
    }
}
