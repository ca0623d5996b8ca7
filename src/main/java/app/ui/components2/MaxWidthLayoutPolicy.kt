package app.ui.components2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

/**
 * MeasureScope.(Measurable, Constraints) -> MeasureResult
 * Lays the content out in a square whose side is the larger of its measured width and height;
 * the placement is chosen by kind.
 */
class MaxWidthLayoutPolicy(private val kind: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val width = placeable.width
        // The IntRef shares the chosen side with the placement lambda. Example: 80 by 120 content
        // gives a 120 by 120 square.
        val maxSide = Ref.IntRef()
        maxSide.element = width
        val height = placeable.height
        if (height > width) maxSide.element = height
        val side = maxSide.element
        return measureScope.layout(side, side, emptyMap(), LayoutPlaceLambda(placeable, maxSide, width, kind))
    }
}
