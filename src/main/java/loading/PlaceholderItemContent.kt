package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/**
 * The header item of a loading list (app.pager.LazyColumnContent): a grey title bar drawn with the
 * list's [modifier]. [kind] is the caller's variant number; the header is the only one it uses.
 */
class PlaceholderItemContent(
    val modifier: Modifier,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(
                modifier.padding(horizontal = 32.dp, vertical = 16.dp).fillMaxWidth().height(32.dp)
                    .background(ColorPalette.placeholderText.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
