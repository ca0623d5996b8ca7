/*
 * A traversal callback whose behaviour depends on the variant given to its constructor. Any
 * variant other than 0 casts its argument to FlaggedNode and returns true.
 */
package ui.draganddrop

import kotlin.jvm.internal.Lambda
import nodes.TraversalAction
import nodestate.FlaggedNode

// Variant 0 clears the drop target of every attached node it visits.
class ResetTraversalLambda(
    target: Any?, @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val dragState = o as DragTargetNode
                // A detached node is skipped together with its whole subtree, leaving its
                // dropTarget unchanged.
                if (!dragState.node.isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal
                }
                dragState.dropTarget = null

                return TraversalAction.ContinueTraversal
            }

            else -> {
                o as FlaggedNode
            }
        }
        return true
    }
}
