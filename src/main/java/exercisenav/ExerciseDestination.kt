package exercisenav

import com.obletro.core.compose.navigation.Destination

/**
 * The AI-generated exercise of one skill at one level. The keys are the ones RenvaTorViewModel
 * reads back from the saved state; a null colour goes across as an empty string.
 */
data class ExerciseDestination(
    val color: String?,
    val level: String,
    val slug: String,
    val slugName: String,
) : Destination {
    override fun getRoute() =
        "ai_exercise/{ai_exercise_color_param}/{ai_exercise_level_param}/{ai_exercise_slug_param}/{ai_exercise_slug_name_param}"

    override fun getArguments() = mapOf<String, Any>(
        "ai_exercise_color_param" to color.orEmpty(),
        "ai_exercise_level_param" to level,
        "ai_exercise_slug_param" to slug,
        "ai_exercise_slug_name_param" to slugName,
    )
}
