package app.ui.components2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** One word of an exercise sentence, drawn as its own item so that a flow row can wrap between words. */
@Composable
fun SentenceWord(text: String, fontSize: TextUnit) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize, lineHeight = 36.sp)
    )
}
