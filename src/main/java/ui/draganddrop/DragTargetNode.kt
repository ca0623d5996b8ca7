package ui.draganddrop

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.node.TraversableNode
import events.DropEvent
import kotlin.jvm.internal.Ref
import lambdas.TargetSearchLambda
import app.coroutines.ModifierNode
import nodes.NodeTraversal
import offsets.OffsetPacking

// Forwards drag-and-drop events to the current drop target and switches targets as the drag moves.
class DragTargetNode : ModifierNode(), TraversableNode, DragAndDropModifierNode {

    @JvmField
    var dropTarget: DragAndDropModifierNode? = null

    /**
     * The returned key identifies this node type during traversals.
     */
    override fun O(): Any = DragTargetTraversalKey

    override fun B0(event: DropEvent): Boolean {
        val target: DragAndDropTarget? = dropTarget
        // With no current target, the event is reported as not accepted.
        return target?.B0(event) ?: false
    }

    override fun v0(event: DropEvent) {
        dropTarget?.v0(event)
    }

    override fun onReset() {
        dropTarget = null
    }

    override fun R0(event: DropEvent) {
        dropTarget?.R0(event)
    }

    override fun I(event: DropEvent) {
        dropTarget?.I(event)
        // Cleared after forwarding, so later events do not reach the old target.
        dropTarget = null
    }

    override fun a1(event: DropEvent) {
        var newDropTarget: DragAndDropModifierNode? = null
        val currentTarget = dropTarget
        // The drag event's x and y are packed into one Long and hit-tested against the current
        // target's bounds.
        if (currentTarget != null &&
            (event.dragEvent as DragEvent).let {
                DragAndDropContent.containsPosition(currentTarget, OffsetPacking.pack(it.x, it.y))
            }
        ) {
            newDropTarget = currentTarget
        } else {
            // Search the descendants for a new drop target
            if (node.isAttached) {
                // The search lambda writes the target it finds into this ref; if nothing is found,
                // the result stays null.
                val result = Ref.ObjectRef<TraversableNode?>()
                NodeTraversal.traverseDescendants(this, TargetSearchLambda(result, this, event, 18))
                newDropTarget = result.element as DragAndDropModifierNode?
            }
        }

        // Without a previous target, a newly found one receives v0 followed by a1.
        if (currentTarget == null) {
            newDropTarget?.run {
                v0(event)
                a1(event)
            }
        } else {
            if (newDropTarget == null) {
                // The pointer left the old target and no replacement was found, so only the old
                // target is told.
                currentTarget.I(event)
            } else {
                if (newDropTarget != currentTarget) {
                    // The new target receives v0 and a1 before the old one receives I.
                    newDropTarget.v0(event)
                    newDropTarget.a1(event)
                    currentTarget.I(event)
                } else {
                    newDropTarget.a1(event)
                }
            }
        }
        dropTarget = newDropTarget
    }
}
