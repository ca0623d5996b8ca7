/*
 * Draws one question as a scrolling list: a header row, then one tappable row for each answer.
 */
package app.question.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.question.QuestionItem

/** [question] with its answers in a list scrolled by [clickHandler]; a tapped answer goes to [onSubmit]. */
@Composable
fun QuestionContent(question: QuestionItem, clickHandler: LazyListState, onSubmit: (Any?) -> Unit) {
    // The list state comes from the caller, so the scroll position stays with it across
    // recompositions.
    LazyColumn(state = clickHandler) {
        // The header reads number, dot, then text: number "3" gives "3. " before the question.
        item { Text("${question.number}. ${question.question}", style = MaterialTheme.typography.titleMedium) }
        items(question.answers) { answer ->
            Text(answer, Modifier.clickable { onSubmit(answer) }.padding(vertical = 8.dp))
        }
    }
}
