@file:JvmName("ChoiceComponents")

package app.exercise.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obletro.ai_domain.AiAppExerciseEntity

/**
 * One grammar item of an AI exercise, drawn by [GrammarAssessmentContent]: while it is not solved
 * every choice shows; once solved, the picked choice and the solution.
 */
@Composable
fun GrammarAssessmentItem(
    grammarAssessment: AiAppExerciseEntity.GrammarAssessment,
    index: Int,
    showSolution: Boolean,
    levelColor: Color,
    correctAnswers: Map<String, String>,
    selectedAnswers: LinkedHashMap<String, String>,
    onBackClick: () -> Unit,
    onCompletableValueChange: (String, String) -> Unit,
) {
    GrammarAssessmentContent(
        grammarAssessment, index, !showSolution, levelColor.value.toLong(), showSolution,
        correctAnswers, selectedAnswers, onBackClick, onCompletableValueChange,
    ).invoke(currentComposer, 0)
}

/**
 * The item numbered [index]: its topic, its text and its [choices]. A tap on a choice sends the
 * item's number and the choice to [onSelect]; collapsed, only the picked choice shows, with an edit
 * icon that calls [onBack]. Once [submitted], a wrong pick is followed by the [solution].
 */
@JvmName("ChoiceList")
@Suppress("UNCHECKED_CAST")
fun ChoiceList(
    text: String,
    topic: String,
    choices: List<String>,
    solution: String,
    isExpanded: Boolean,
    index: Int,
    color: Color,
    submitted: Boolean,
    correctAnswers: Map<String, String>,
    selectedAnswers: LinkedHashMap<String, String>,
    onBack: () -> Unit,
    onSelect: (String, String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Its callers pass one changed value for twelve parameters, as a lowered composable.
    val content: @Composable () -> Unit = {
        ChoiceListBody(text, topic, choices, solution, isExpanded, index, color, submitted, correctAnswers, selectedAnswers, onBack, onSelect)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
private fun ChoiceListBody(
    text: String,
    topic: String,
    choices: List<String>,
    solution: String,
    isExpanded: Boolean,
    index: Int,
    color: Color,
    submitted: Boolean,
    correctAnswers: Map<String, String>,
    selectedAnswers: LinkedHashMap<String, String>,
    onBack: () -> Unit,
    onSelect: (String, String) -> Unit,
) {
    val key = index.toString()
    val picked = selectedAnswers[key]
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = "$index. $topic", color = color, style = MaterialTheme.typography.labelLarge)
        Text(text = text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 8.dp))
        val shown = if (isExpanded || picked == null) choices else listOf(picked)
        shown.forEach { choice ->
            SelectableRow(key, choice == picked, color, !isExpanded && !submitted, choice, { if (!submitted) onSelect(key, choice) }, onBack)
        }
        if (submitted && (correctAnswers[key] ?: picked) != solution) {
            Text(text = solution, color = color, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/** One choice: outlined in [color] when picked ([enabled]), with an edit icon when [showEditIcon]. */
@Composable
@JvmName("SelectableRow")
fun SelectableRow(
    id: String,
    enabled: Boolean,
    color: Color,
    showEditIcon: Boolean,
    text: String,
    onAction: () -> Unit,
    onEditClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onAction),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(if (enabled) 2.dp else 1.dp, if (enabled) color else MaterialTheme.colorScheme.outline),
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, color = MaterialTheme.colorScheme.primary, modifier = Modifier.weight(1f))
            if (showEditIcon) {
                Icon(Icons.Filled.Edit, contentDescription = "Edit $id", tint = color, modifier = Modifier.size(18.dp).clickable(onClick = onEditClick))
            }
        }
    }
}
