package app.ui.components2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow

/** The title slot of [titledCard]: [title] on one line, nothing when it is null. */
class TitleContent(private val title: String?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { if (title != null) Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
