package colors

import androidx.compose.ui.graphics.vector.ImageVector
import appicons.AppIcons
import com.obletro.grammar_domain.model.GrammarAssessment

/** Icons of the reading root, as its destinations name them. */
object PositiveColorScheme {
    /** The reading icon: the app's. */
    @JvmStatic
    fun readingIcon(): ImageVector = AppIcons.readingIcon()

    /**
     * The correction of each assessment, keyed by its number from "1": empty when the user's answer
     * matches the solution (case, spaces and end punctuation aside), else the solution.
     */
    @JvmStatic
    fun getCorrections(exercise: List<GrammarAssessment>, completablesMap: Map<String, String>): Map<String, String> {
        fun normalize(text: String) = text.trim().trimEnd('.', '!', '?').trim().replace(Regex("\\s+"), " ").lowercase()
        return exercise.withIndex().associate { (index, assessment) ->
            val key = (index + 1).toString()
            val answer = completablesMap[key].orEmpty()
            key to if (normalize(answer) == normalize(assessment.solution)) "" else assessment.solution
        }
    }
}
