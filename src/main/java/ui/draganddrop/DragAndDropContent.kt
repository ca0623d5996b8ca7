/*
 * Groups drag-and-drop helpers: a state factory, small numeric utilities, a factory for DragScope
 * objects running on the IO dispatcher, a hit test, and a composable wrapper. DragTargetNode calls
 * containsPosition on each move to decide whether the pointer is still over its current target.
 * The composable reads theme and banner state from composition locals and lays the caller's
 * content under a bottom-aligned banner.
 */
package ui.draganddrop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import banner.BannerContent
import banner.BannerEffect
import callbacks.BannerModifierLambda
import components.BottomBanner
import defaults.DefaultValue
import handlers.DragScopeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import locals.LocalBannerState
import locals.LocalThemeSettings
import modifier.ModifierUtils
import scopes.DragScope
import scopes.DragScopeParams
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import util.MathUtils

object DragAndDropContent {

    @JvmStatic
    fun createDragState(): MutableState<DefaultValue> {
        return mutableStateOf(DefaultValue)
    }

    // Maps a zero-based index to its value in 1..3, falling back to 1.
    @JvmStatic
    fun findMatchingValue(i: Int): Int {
        val matchingItem = intArrayOf(1, 2, 3)
        // Example: i = 1 matches 2 because 2 - 1 == 1; i = 5 or i = -1 matches nothing and returns
        // 1.
        return matchingItem.firstOrNull { i == it - 1 } ?: 1
    }

    // Share of values that are empty strings, scaled to 0..10.
    @JvmStatic
    fun emptyFraction(m: Map<*, String?>): Float = if (m.isEmpty()) 0F else {
        var emptyCount = 0
        // Only exact empty strings are counted, but null values still add to the size; 3 empty out
        // of 4 gives 30 / 4 = 7.5 before rounding.
        m.values.forEach { if (it == "") emptyCount++ }
        MathUtils.roundToHundredth(emptyCount * 10F / m.size)
    }

    @JvmStatic
    fun createDragScope(name: String, handler: DragScopeHandler?): DragScope {
        val params = DragScopeParams
        val dispatcher = Dispatchers.IO
        // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
        // scope.
        val job = SupervisorJob()
        val coroutineScope = CoroutineScope(dispatcher + job)
        return DragScope(name, handler, params, coroutineScope)
    }

    // Whether the position lies inside the layout bounds of the node.
    @JvmStatic
    fun containsPosition(dragNode: DragAndDropModifierNode, position: Long): Boolean {
        // Detached nodes report false straight away, so layout coordinates are only requested from
        // an attached node.
        val attached = dragNode.node.isAttached
        var contains = false
        if (attached) {
            val coordinator = dragNode.requireLayoutCoordinates()
            if (coordinator.isAttached) {
                val size = coordinator.size
                // The top-left corner is taken in root coordinates, so the packed position must be
                // in root coordinates too.
                val topLeft = coordinator.localToRoot(Offset.Zero)
                val start = topLeft.x
                val top = topLeft.y
                val bottom = size.height + top

                // The position packs x into the high 32 bits and y into the low 32, as floats.
                val x = Float.fromBits((position shr 32).toInt())
                // Both edges are inclusive: a node at x = 100 with width 50 accepts x from 100 to
                // 150.
                if (start <= x && x <= size.width + start) {
                    // The y half is only unpacked once x falls inside the horizontal range.
                    val y = Float.fromBits(position.toInt())
                    if (top <= y && y <= bottom) {
                        contains = true
                    }
                }
            }
        }
        return contains
    }

    @JvmStatic
    @Composable
    fun DragAndDropContent(content: @Composable () -> Unit) {
        val darkOverride = LocalThemeSettings.current.darkModeOverride()
        // A non-null override wins; otherwise the system dark-theme setting decides.
        val isDark = darkOverride ?: isSystemInDarkTheme()
        val bannerState = LocalBannerState.current
        val controller = rememberSystemUiController()
        val scope = rememberCoroutineScope()
        // A nonzero navigation-bar inset adds 36dp of bottom padding to the wrapper.
        val hasBottomInset = WindowInsets.navigationBars.getBottom(LocalDensity.current) > 0
        val visible = bannerState.visible.value
        // The second argument is the effect block, which restarts whenever banner visibility
        // changes.
        LaunchedEffect(visible, BannerEffect(bannerState, controller, isDark, scope, null))
        val modifier = ModifierUtils.withCallback(Modifier.fillMaxSize(), BannerModifierLambda(bannerState, controller, isDark))
            .padding(bottom = if (hasBottomInset) 36.dp else 0.dp)
        Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
            // The banner is emitted after the content, so it draws on top of it at the bottom
            // centre.
            content()
            BottomBanner(bannerState.visible.value, null) {
                BannerContent()
            }
        }
    }
}
