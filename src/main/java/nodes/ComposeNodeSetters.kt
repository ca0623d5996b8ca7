@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package nodes

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's factory and setters, as the lowered layouts hand them to the composer. */
internal object ComposeNodeSetters {
    val createNode = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Int, Unit>
    val setModifier = ComposeUiNode.SetModifier
}
