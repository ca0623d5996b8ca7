package components

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The user's [level] as a button ("Level B1"; "Choose your level" when none); a tap runs [onClick]. */
@Composable
fun ExpandCallbackContent(modifier: Modifier, level: String?, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = if (level.isNullOrBlank()) "Choose your level" else "Level $level")
    }
}
