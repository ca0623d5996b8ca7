/*
 * A single traversal callback serves three walks. Variant 0 skips detached DragTargetNode
 * subtrees. Variant 1 accumulates a flag from scrollable containers into result. The other
 * variants cancel at the first flagged node and set result to false.
 */
package ui.draganddrop

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode
import events.DropEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import nodes.TraversalAction
import nodestate.FlaggedNode

// Traversal callbacks that share one boolean result; the variant selects the behaviour.
class ScrollTraversalLambda : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField
    val variant: Int

    @JvmField
    val result: Ref.BooleanRef

    /**
     * This constructor always selects variant 0; the event and node arguments are not stored.
     */
    constructor(event: DropEvent, node: DragTargetNode, result: Ref.BooleanRef) : super(1) {
        variant = 0
        this.result = result
    }

    constructor(result: Ref.BooleanRef, variant: Int) : super(1) {
        this.variant = variant
        this.result = result
    }

    override operator fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                if (!(o as DragTargetNode).isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal
                }
                result.element = result.element
                return TraversalAction.ContinueTraversal
            }

            1 -> {
                val node = o as TraversableNode
                // The flag is ORed in, so once it is true it stays true for the rest of the walk.
                result.element = result.element || (node as ScrollableContainerNode).r
                // Returns false once the flag is set, which makes a Boolean-returning traversal
                // stop early.
                return !result.element
            }

            else -> {
                // The first flagged node forces the result to false and ends the whole traversal.
                if ((o as FlaggedNode).isFlagged) {
                    result.element = false
                    return TraversalAction.CancelTraversal
                }
                return TraversalAction.ContinueTraversal
            }
        }
    }
}
