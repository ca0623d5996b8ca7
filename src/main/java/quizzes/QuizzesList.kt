/*
 * Describes the quizzes list screen: a route template with level and colour placeholders, and the
 * values for them, with the colour passed through escapeHash.
 */
package quizzes

import com.obletro.core.extensions.escapeHash
import rating.ui.RatingScreens

data class QuizzesList(
    val courseLevel: String,
    val courseColor: String
) : RatingScreens() {
    override val route: String
        get() = "quizzes_list/{course_level}/{course_color}"

    override val arguments: Map<String, Any>
        get() = mapOf("course_level" to courseLevel, "course_color" to courseColor.escapeHash())
}
