/*
 * A placement block whose invocation does nothing, shared through one companion instance rather
 * than allocated per call.
 */
package lazylayout

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EmptyPlacementLambda : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = Unit

    companion object {
        val instance = EmptyPlacementLambda()
    }
}
