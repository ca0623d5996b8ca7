/*
 * Renders a tappable hint bubble whose whole surface works as its close button; what closing means
 * is left to the caller's onClose.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A bubble with the text of [textResource]; a tap on it runs [onClose]. */
@Composable
fun BubbleInfo(textResource: Int, onClose: () -> Unit) {
    // The 8 dp vertical padding comes before clickable, so it acts as outer spacing and taps there
    // do not run onClose.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable(onClick = onClose),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        Text(text = stringResource(textResource), modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
