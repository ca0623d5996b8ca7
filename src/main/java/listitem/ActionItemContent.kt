package listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Draws an [ActionItem] as a tappable row in lowered form (the Java-style callers pass composer, changed and defaults). */
object ActionItemContent {

    /**
     * The row runs [onClick] when tapped; [modifier] (bit 1 of [defaults]) and [label] (bit 3)
     * fall back to none and a plain word.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(item: ActionItem, modifier: Modifier?, onClick: Function0<*>, label: String?, composer: Composer, changed: Int, defaults: Int) {
        val rowModifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val text = if (defaults and 8 != 0 || label == null) "More" else label
        val row: @Composable () -> Unit = {
            Text(text, rowModifier.fillMaxWidth().clickable { onClick() }.padding(16.dp))
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
