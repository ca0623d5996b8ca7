/*
 * Turns one class into several composable slot lambdas. invoke wraps a when on kind in a
 * composable lambda and runs it with the caller's composer, casting the untyped scope to the scope
 * that kind expects. Passing a kind the wrong scope throws ClassCastException, and a kind with no
 * branch draws nothing.
 */
package app.ui.components2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import icons.placeholderIcon
import modifiers.skeleton

/**
 * Composable lambdas shared by several screens, selected by kind:
 * 0 makes a modifier fill the width, 1 is empty box content, 2 and 3 fill a flow row with
 * placeholder items, 4 is a spacer item of a lazy list.
 */
class SharedComposableLambda(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    companion object {
        /**
         * Kind 0 has no branch in invoke, so calling this as a lambda draws nothing; the shown
         * code reaches it through fillWidthContent instead.
         */
        val fillWidth = SharedComposableLambda(0)
        @JvmField val emptyBox = SharedComposableLambda(1)
        @JvmField val iconFlowRow = SharedComposableLambda(2)
        @JvmField val textFlowRow = SharedComposableLambda(3)
        val spacerItem = SharedComposableLambda(4)
    }

    /** As a composable lambda (ContentSlots): draws the content of [kind] in the scope it is given. */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The body is built as a composable lambda and then cast to its (Composer, Int) form, so
        // it runs in the composer handed to invoke. Only the lowest bit of changed is passed on.
        val content: @Composable () -> Unit = {
            when (kind) {
                1 -> (scope as BoxScope).emptyContent()
                2 -> (scope as FlowRowScope).iconRow()
                3 -> (scope as FlowRowScope).textRow()
                4 -> (scope as LazyItemScope).spacer()
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    @Composable fun BoxScope.emptyContent() {}

    @OptIn(ExperimentalLayoutApi::class)
    @Composable fun FlowRowScope.iconRow() {
        // Draws five identical icon items, each padded and marked skeleton(true), with null and
        // zero arguments and a no-op click.
        repeat(5) {
            IconActionItem(
                Modifier.padding(vertical = 8.dp).skeleton(true),
                null,
                null,
                Icons.Rounded.Settings,
                Color.Green,
                0,
                null,
                0,
                {},
            )
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable fun FlowRowScope.textRow() {
        repeat(10) {
            // Each card takes 0.48 of the width its 4.dp padding leaves. Two cards use 96%, so a
            // flow row line can hold two of them.
            ItemCard(
                Modifier.padding(4.dp).fillMaxWidth(0.48f).skeleton(true),
                "",
                false,
                null,
                "",
                null,
                placeholderIcon(),
                null,
                "",
                "",
                null,
                0,
                {},
                false,
                false,
            )
        }
    }

    /**
     * Not composable, so it can be called from a plain modifier chain such as applyIf.
     */
    fun fillWidthContent(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @Composable fun LazyItemScope.spacer() {
        Spacer(Modifier.height(48.dp))
    }
}
