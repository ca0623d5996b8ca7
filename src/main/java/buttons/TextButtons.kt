package buttons

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * An underlined link in the accent colour: [text] when given, else the string [textRes] filled
 * with [formatArg]. A tap runs [onClick].
 */
@Composable
fun LinkTextButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    formatArg: String = "",
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(
            text = text ?: stringResource(textRes, formatArg),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
            textDecoration = TextDecoration.Underline,
        )
    }
}

/** A text button in the accent colour showing the string [textRes] filled with [formatArg]. */
@Composable
fun ActionTextButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    formatArg: String = "",
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(
            text = stringResource(textRes, formatArg),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
