package app.exercise.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content of the app-wide sheet: [text] as its title over [secondaryText]. [kind] is the sheet's
 * kind as its caller names it (2: an exercise's message).
 */
class SheetContentLambda(
    @JvmField val kind: Int,
    @JvmField val text: String,
    @JvmField val secondaryText: String,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
                Text(secondaryText, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
