/*
 * Fills a Function3 slot taking a Modifier, a Composer and a change mask; it emits no UI.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PlaceholderContent: Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        // Always throws a NullPointerException.
        null!!
    }
}
