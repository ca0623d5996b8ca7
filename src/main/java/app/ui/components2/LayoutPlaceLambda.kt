/*
 * Supplies the placement step of a custom layout as a callable object: when run in a placement
 * scope, it places one already measured placeable at x zero, at a vertical offset worked out from
 * two heights.
 */
package app.ui.components2

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/** Places the content at the start, vertically centred in the container. */
class LayoutPlaceLambda(
    private val placeable: Placeable,
    private val containerHeight: Ref.IntRef,
    private val contentHeight: Int,
    private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                // The container height is read through the Ref when placement runs, so a value
                // written after construction is used. With 100 and 40 the offset is 30, odd gaps
                // round toward zero, and content taller than the container gets a negative offset.
                val y = (containerHeight.element - contentHeight) / 2
                with(scope) { placeable.placeRelative(0, y) }
            }

            1 -> {
                val y = (containerHeight.element - contentHeight) / 2
                with(scope) { placeable.placeRelative(0, y) }
            }

            else -> {
                val y = (containerHeight.element - contentHeight) / 2
                with(scope) { placeable.placeRelative(0, y) }
            }
        }
    }
}
