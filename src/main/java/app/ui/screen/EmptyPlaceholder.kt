/*
 * Draws a clickable row with an arrow icon and a text label, both in the theme's onBackground
 * colour, and forwards a tap to the activity's back dispatcher. The row is built inline as a
 * composable lambda and invoked on the given composer.
 */
package app.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The back row of a screen's header: an arrow and "Back"; a tap goes back. */
@Suppress("UNCHECKED_CAST")
class EmptyPlaceholder(
    val dispatcher: androidx.activity.ComponentActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed 2 the row is skipped if composer.skipping holds; any other low two bits (0,
        // 1 or 3) draw it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            // A tap goes back, as the system's back does.
            val modifier: Modifier = companion.clickable { dispatcher.onBackPressedDispatcher.onBackPressed() }
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val composableLambda: androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.ArrowBack
            // The row that hosts the icon and the text.
            ((@Composable {
                // The clickable modifier sits on the Row, so a tap on the icon, the text or the
                // space between them goes back; the icon and text start from the bare Modifier and
                // add no click of their own.
                Row(modifier, Arrangement.Start, alignment) {
                    val surfaceContent = MaterialTheme.colorScheme.onBackground
                    // The icon is 20dp and has no content description, leaving the label text to
                    // carry the meaning.
                    Icon(imageVector = composableLambda, contentDescription = null, modifier = companion.size(20f.dp), tint = surfaceContent)

                    // The start padding is the dimension read from resources.
                    val modifier4: Modifier = companion.padding(start = dimensionResource(2131165308))

                    // The label is read from a string resource by id.
                    val string = stringResource(2131755710)

                    val surfaceContentDark = MaterialTheme.colorScheme.onBackground
                    Text(text = string, modifier = modifier4, color = surfaceContentDark)
                }
            }) as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

}
