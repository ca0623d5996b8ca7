package app.aiconfig

import app.levels.LevelPalette
import com.obletro.core.base.Action

/**
 * What the AI configuration screen sends to its view model.
 */
sealed class AiConfigAction : Action

/**
 * An option was tapped: generate [skill] at [level].
 */
data class ToggleAiAction(
    val groupName: String,
    val optionName: String,
    val skill: String,
    val level: String,
) : AiConfigAction() {
    /** The exercise it asks for: its level, its kind's slug and name, and the level's colour. */
    val route: GenerateExercise
        get() = GenerateExercise(level, skill, groupName, LevelPalette.levels.firstOrNull { it.level == level }?.color)
}

/**
 * The info button was tapped: show or hide the info bubble.
 */
data object AnswerQuizAction : AiConfigAction()
