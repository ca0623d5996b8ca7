/*
 * Fills a LazyColumn. With i 0 it adds one item drawn by LazyItemContent; with any other i it adds
 * a PlaceholderItemContent item followed by twenty AnimatedContentLambda rows, all built from the
 * same addFlow modifier.
 */
package app.pager

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composables.AnimatedContentLambda
import kotlin.jvm.functions.Function1
import loading.PlaceholderItemContent

class LazyColumnContent(
    val addFlow: Modifier,
    val i: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when(i){
            0 -> {
                val itemContent = LazyItemContent(addFlow)
                scope.item { itemContent(this, currentComposer, 0) }
                return
            }
            else -> {
                val modifier = addFlow
                val header = PlaceholderItemContent(modifier, 9)
                scope.item { header(this, currentComposer, 0) }
                // Each row receives its index from items, so this one lambda instance draws all
                // twenty rows.
                val key = AnimatedContentLambda(modifier, 3)
                // Twenty placeholder rows
                scope.items(
                    20
                ) { index -> key(this, index, currentComposer, 0) }
                return
            }
        }
    }
}
