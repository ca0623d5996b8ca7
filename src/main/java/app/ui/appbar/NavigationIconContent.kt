package app.ui.appbar

import androidx.compose.runtime.Composer

/** A top bar's navigation icon slot: draws [section] (a composable lambda), nothing when it is null. */
class NavigationIconContent(private val section: Function2<*, *, *>?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (section as ((Composer, Int) -> Any?)?)?.invoke(composer, changed)
    }
}
