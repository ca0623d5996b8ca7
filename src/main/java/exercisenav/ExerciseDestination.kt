package exercisenav

import android.net.Uri
import com.obletro.core.compose.navigation.Destination
import com.obletro.core.extensions.escapeHash

/**
 * The AI-generated exercise of one skill at one level. The keys are the ones RenvaTorViewModel
 * reads back from the saved state; a null colour goes across as an empty string. The colour's "#"
 * goes across as "$$", as the app's routes carry colours (toColor reads it back), and the kind's
 * name encoded for the route's path (its spaces; the nav host decodes it).
 */
data class ExerciseDestination(
    val color: String?,
    val level: String,
    val slug: String,
    val slugName: String,
) : Destination {
    override fun getRoute() = ROUTE

    override fun getArguments() = mapOf<String, Any>(
        "ai_exercise_color_param" to color.orEmpty().escapeHash(),
        "ai_exercise_level_param" to level,
        "ai_exercise_slug_param" to slug,
        "ai_exercise_slug_name_param" to Uri.encode(slugName),
    )

    companion object {
        const val ROUTE =
            "ai_exercise/{ai_exercise_color_param}/{ai_exercise_level_param}/{ai_exercise_slug_param}/{ai_exercise_slug_name_param}"
    }
}
