package app.tips

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/** A tip's or a reel's transcript: its text on a card, the runs between ** markers in bold. */
object TranscriptUi {

    @JvmStatic
    @Composable
    fun TranscriptCard(text: String?) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            MarkdownText(text.orEmpty())
        }
    }

    @JvmStatic
    @Composable
    fun MarkdownText(text: String) {
        Text(boldRuns(text), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
    }

    // "a **b** c" shows b in bold; an unclosed ** leaves the rest bold.
    @JvmStatic
    fun boldRuns(text: String): AnnotatedString = buildAnnotatedString {
        text.split("**").forEachIndexed { i, run ->
            if (i % 2 == 1) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(run) } else append(run)
        }
    }
}
