package app.ui.components

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.sheet.SheetController
import kotlinx.collections.immutable.ImmutableMap

/** An exercise's bottom sheet in [sheetState]; a swipe or a tap outside hides it through [controller]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(sheetState: SheetState, controller: SheetController, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = { controller.hide() }, sheetState = sheetState, content = content)
}

/**
 * How many of the corrected answers were right ("3 / 5"): an empty correction is a right answer.
 * [expanded] also lists each wrong answer's solution.
 */
@Composable
fun CorrectAnswersSummary(modifier: Modifier, corrections: ImmutableMap<String, String>, expanded: Boolean) {
    val right = corrections.values.count { it.isEmpty() }
    val wrong = corrections.filterValues { it.isNotEmpty() }.entries.joinToString("\n") { "${it.key}) ${it.value}" }
    Text(
        text = "$right / ${corrections.size}" + if (expanded && wrong.isNotEmpty()) "\n$wrong" else "",
        modifier = modifier,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** Hands a link to the system's share sheet. */
class ShareHandler(private val context: Context) {
    fun share(link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The share handler of the composition's context. */
object LocalShareHandler {
    val current: ShareHandler
        @Composable get() = ShareHandler(LocalContext.current)
}
