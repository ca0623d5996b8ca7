/*
 * Captures one lazy layout pass's measuring inputs so that any item index can later be measured by
 * forwarding them to LazyItemMeasure.measureItem.
 */
package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.c_2
import androidx.compose.ui.d_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import measure.MeasureState

class LazyItemMeasureFallbackLambda(
    val scope: LazyLayoutMeasureScope,
    val constraints: Long,
    val itemProvider: ScopedLambda,
    val offset: Long,
    val measureState: MeasureState,
    val horizontalAlignment: c_2?,
    val verticalAlignment: d_2?,
    val index: Int,
) : Lambda<TopicClickAction>(1), Function1<Int, TopicClickAction> {
    override fun invoke(i: Int): TopicClickAction {
        // Layout direction is read from the scope on every call, not captured at construction.
        val layoutDirection = scope.layoutDirection
        // The flag argument is fixed at false here, and the captured index field is passed last,
        // separately from the item index i.
        return LazyItemMeasure.measureItem(
            scope,
            i,
            constraints,
            itemProvider,
            offset,
            measureState,
            horizontalAlignment,
            verticalAlignment,
            layoutDirection,
            false,
            index
        )
    }
}
