package tips

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * The body of a scaffold: [content] laid out inside the scaffold's inner padding. [kind] tells
 * the screens' bodies apart.
 */
class ScaffoldContent(val content: @Composable (PaddingValues) -> Unit, val kind: Int) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        content(innerPadding)
    }
}
