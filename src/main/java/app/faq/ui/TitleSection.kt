/*
 * Lays out a title, an optional subtitle and a fixed 32dp gap below them. Tapping the title flips
 * the caller-owned expanded state in place. Tapping the subtitle only calls onClick. This
 * composable never reads expanded, so any change it makes appears wherever the caller reads that
 * state.
 */
package app.faq.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Composable
fun TitleSection(title: AnnotatedString, subtitle: String?, expanded: MutableState<Boolean>, onClick: () -> Unit) {
    Column {
        // Title ..........................................
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clickable { expanded.value = !expanded.value },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )

        // Desc ..........................................
        subtitle?.let {
            // Shown only when subtitle is non-null. It uses the title's text style but the muted
            // onSurfaceVariant color, and sits 16dp below the title.
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 0.dp)
                    .clickable { onClick() },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleLarge,
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}
