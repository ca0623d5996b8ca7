package app.pager

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import composables.AnimatedContentLambda
import kotlin.jvm.functions.Function1
import lambdas.ComposableBlock
import loading.PlaceholderItemContent
import unit.UnitValue

/**
 * With i of 0, the list gets one LazyItemContent item. Any other value gives a header plus twenty
 * placeholder rows. addFlow is passed to every item.
 */
class LazyColumnContent(
    val addFlow: Modifier,
    val i: Int
) : Function1<LazyListScope, UnitValue> {
    override fun invoke(scope: LazyListScope): UnitValue {
        when(i){
            0 -> {
                val itemContent = LazyItemContent(addFlow)
                scope.b(ComposableBlock(-912443851, itemContent, true))
                return UnitValue.INSTANCE
            }
            else -> {
                val modifier = addFlow
                val header = PlaceholderItemContent(modifier, 9)
                scope.b(ComposableBlock(582147375, header, true))
                // The same AnimatedContentLambda instance draws all twenty rows.
                val key = AnimatedContentLambda(modifier, 3)
                // Twenty placeholder rows
                LazyListScope.d(
                    scope,
                    20,
                    null,
                    ComposableBlock(549957318, key, true),
                    6
                )
                return UnitValue.INSTANCE
            }
        }
    }
}
