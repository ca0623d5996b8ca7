package composables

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
 * One placeholder row of a loading list (app.pager.LazyColumnContent, twenty of them under the
 * header): a grey block drawn with the list's [modifier], whatever its index. [kind] is the caller's
 * variant number; the row is the only one it uses.
 */
class AnimatedContentLambda(
    val modifier: Modifier,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(
                modifier.padding(horizontal = 32.dp, vertical = 4.dp).fillMaxWidth().height(72.dp)
                    .background(ColorPalette.placeholderText.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
