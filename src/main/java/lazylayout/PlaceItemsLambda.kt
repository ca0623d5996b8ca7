/*
 * Places every placeable of every already-positioned item into a ContentScope. Each placeable's
 * stored offset is unpacked from a pair of ints and mirrored along the main axis when the item is
 * reversed. It is then shifted by the item's visual offset. Vertical items go through
 * ContentScope.place. Horizontal items are placed directly and mirrored horizontally for
 * right-to-left parents.
 */
package lazylayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import layout.ContentScope
import layout.EmptyLayerBlock
import layout.PlacementDefaults
import unit.Direction
import unit.PackedOffset
import util.IntPacking

/**
 * items must already have been positioned, and placeholderState is only read after placement.
 */
class PlaceItemsLambda(
    val items: ArrayList<TopicClickAction>,
    val placeholderState: MutableState<*>,
) : Lambda<Unit>(1), Function1<ContentScope, Unit> {
    override fun invoke(scope: ContentScope) {
        // An item whose mainAxisLayoutSize is still Int.MIN_VALUE has not been positioned, so
        // require throws IllegalArgumentException before anything of it is placed.
        items.forEach { itemInfo ->
            require(itemInfo.mainAxisLayoutSize != Int.MIN_VALUE) { "position() should be called first" }
            itemInfo.placeables.fastForEachIndexed { index, placeable ->
                val offsetIndex = index * 2
                // pack puts the first value in the high 32 bits and the second in the low 32,
                // matching the shr 32 and the 0xffffffff mask used to read them back.
                var offset = IntPacking.pack(
                    itemInfo.placeableOffsets[offsetIndex],
                    itemInfo.placeableOffsets[offsetIndex + 1]
                )
                // Reverse layout mirrors the offset along the main axis
                if (itemInfo.reverseLayout) {
                    // Only the main-axis coordinate is flipped: x for horizontal items, and y for
                    // vertical items further down, while the cross-axis one is kept.
                    val x = if (itemInfo.isVertical) {
                        (offset shr 32).toInt()
                    } else {
                        itemInfo.mainAxisLayoutSize - (offset shr 32).toInt() -
                            (if (itemInfo.isVertical) placeable.height else placeable.width)
                    }
                    offset = IntPacking.pack(
                        x,
                        if (itemInfo.isVertical) {
                            // For example, with mainAxisLayoutSize 500, height 100 and y 50, the
                            // mirrored y is 500 - 50 - 100 = 350, so the placeable's far edge
                            // lands where its near edge was.
                            itemInfo.mainAxisLayoutSize - (offset and 0xffffffffL).toInt() -
                                (if (itemInfo.isVertical) placeable.height else placeable.width)
                        } else {
                            (offset and 0xffffffffL).toInt()
                        }
                    )
                }
                // The visual offset is added after mirroring, so it is never itself flipped.
                val finalOffset = PackedOffset.add(offset, itemInfo.visualOffset)
                if (itemInfo.isVertical) {
                    ContentScope.place(scope, placeable, finalOffset)
                } else {
                    PlacementDefaults.defaultValue
                    val layerBlock = EmptyLayerBlock.instance
                    // Mirroring is skipped when the parent width is 0; otherwise, for example,
                    // parentWidth 400, width 100 and x 30 give x 270.
                    if (scope.layoutDirection() != Direction.Ltr && scope.parentWidth() != 0) {
                        // Right-to-left: mirror the x position within the parent width
                        val mirroredOffset = IntPacking.pack(
                            scope.parentWidth() - placeable.width - (finalOffset shr 32).toInt(),
                            (finalOffset and 0xffffffffL).toInt()
                        )
                        // beforePlace runs before placeAt, and the placeable's apparentOffset is
                        // added to the final position.
                        ContentScope.beforePlace(scope, placeable)
                        placeable.placeAt(PackedOffset.add(mirroredOffset, placeable.apparentOffset), 0f, layerBlock)
                    } else {
                        ContentScope.beforePlace(scope, placeable)
                        placeable.placeAt(PackedOffset.add(finalOffset, placeable.apparentOffset), 0f, layerBlock)
                    }
                }
            }
        }
        val reorderingIndex = placeholderState.value
    }
}
