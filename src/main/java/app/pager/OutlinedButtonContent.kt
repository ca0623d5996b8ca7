package app.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import icons.IconSet

/**
 * Row content for an outlined button: a label, a spacer, then a 12f trailing icon. The label and
 * the icon take their color from the same color-scheme field, secondary.
 */
object OutlinedButtonContent : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val companion = Modifier
            // The same 8f value feeds the row modifier and the spacer between label and icon, so
            // changing it moves both.
            val spacing = 8.dp
            val modifier: Modifier = companion.padding(spacing)
            val content: @Composable () -> Unit = {
                Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
                    val textStyle = MaterialTheme.typography.displayMedium
                    val label = stringResource(R.string.pager_button_label)
                    Text(label, color = MaterialTheme.colorScheme.secondary, style = textStyle)
                    Spacer(companion.width(spacing))
                    val iconModifier: Modifier = companion.size(12.dp)
                    // Reading the tint from the same scheme as the label keeps the icon and the text
                    // the same color.
                    Icon(IconSet.trailingIcon(), null, iconModifier, MaterialTheme.colorScheme.secondary)
                }
            }
            (content as (Composer, Int) -> Unit).invoke(p2, 0)
        }
    }
}
