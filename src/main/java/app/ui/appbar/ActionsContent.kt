package app.ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** A top bar's actions slot: draws [section] (a composable lambda) in the bar's row, nothing when it is null. */
class ActionsContent(private val section: Function2<*, *, *>?, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (section as ((Composer, Int) -> Any?)?)?.invoke(composer, changed shr 3)
    }
}
