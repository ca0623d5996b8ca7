/*
 * Scaffold body written as a raw composable function: it either skips recomposition or draws a
 * full-size Spacer whose bottom padding shrinks as the navigation bar inset grows.
 */
package app.effect

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize

object ScaffoldContentLambda : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // The body is skipped only when the masked change bits equal 16 and the composer reports
        // skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
            // Bottom padding is 90 minus the bottom inset padding
            val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
            Spacer(androidx.compose.ui.Modifier.fillMaxSize().padding(bottom = (90 - bottomPadding).dp))
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
