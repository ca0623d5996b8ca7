package ui.draganddrop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.b_2
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import banner.BannerContent
import banner.BannerEffect
import callbacks.BannerModifierLambda
import components.BottomBanner
import defaults.DefaultValue
import geometry.PackedOffset
import handlers.DragScopeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import locals.LocalBannerState
import locals.LocalThemeSettings
import modifier.ModifierUtils
import nodes.NodeTraversal
import scopes.DragScope
import scopes.DragScopeParams
import systembars.SystemBars
import theme.SystemTheme
import util.InsetUtils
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
        // Index 0 gives 1, 1 gives 2 and 2 gives 3; any other index, such as -1 or 5, gives 1.
        return matchingItem.firstOrNull { i == it - 1 } ?: 1
    }

    // Share of values that are empty strings, scaled to 0..10.
    @JvmStatic
    fun emptyFraction(m: Map<*, String?>): Float = if (m.isEmpty()) 0F else {
        var emptyCount = 0
        // Only the empty string counts; null values do not.
        m.values.forEach { if (it == "") emptyCount++ }
        // Four values with one empty give 1 * 10 / 4 = 2.5 before rounding.
        MathUtils.roundToHundredth(emptyCount * 10F / m.size)
    }

    @JvmStatic
    fun createDragScope(name: String, handler: DragScopeHandler?): DragScope {
        val params = DragScopeParams
        val dispatcher = Dispatchers.IO
        // SupervisorJob keeps one failing child from cancelling the others; nothing here cancels
        // the scope, so the caller owns its lifetime.
        val job = SupervisorJob()
        val coroutineScope = CoroutineScope(dispatcher + job)
        return DragScope(name, handler, params, coroutineScope)
    }

    // Whether the position lies inside the layout bounds of the node.
    @JvmStatic
    fun containsPosition(dragNode: DragAndDropModifierNode, position: Long): Boolean {
        // A detached node, or one whose coordinator tail is detached, never contains the position.
        val attached = dragNode.c0().isAttached
        var contains = false
        if (attached) {
            val coordinator = NodeTraversal.requireLayoutNode(dragNode).nodes.coordinator
            if (coordinator.tail.isAttached) {
                val size = coordinator.measuredSize
                // The node's top-left corner in root coordinates.
                val topLeft = coordinator.localToRoot(0L)
                val start = PackedOffset.getX(topLeft)
                val top = PackedOffset.getY(topLeft)
                // measuredSize packs width into the high 32 bits and height into the low 32.
                val bottom = (size and 0xffffffffL).toInt() + top

                val x = PackedOffset.getX(position)
                // Both edges are inclusive: at (10, 20) with size 100 x 50, x may be 10..110 and y
                // 20..70.
                if (start <= x && x <= (size shr 32).toInt() + start) {
                    val y = PackedOffset.getY(position)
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
        // An explicit theme override wins; null falls back to the system setting.
        val isDark = darkOverride ?: SystemTheme.isDark()
        val bannerState = LocalBannerState.current
        val controller = SystemBars.rememberController()
        val scope = rememberCoroutineScope()
        val hasBottomInset = InsetUtils.hasBottomInset(LocalDensity.current)
        val visible = bannerState.visible.value
        // The effect restarts whenever banner visibility changes.
        LaunchedEffect(visible, BannerEffect(bannerState, controller, isDark, scope, null))
        val modifier = ModifierUtils.withCallback(k0_2.c, BannerModifierLambda(bannerState, controller, isDark))
            .padding(bottom = if (hasBottomInset) 36.dp else 0.dp)
        Box(modifier = modifier, contentAlignment = b_2.h) {
            content()
            // Declared after the content, so the banner is drawn above it in the Box.
            BottomBanner(bannerState.visible.value, null) {
                BannerContent()
            }
        }
    }
}
