package app.tips

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * An unscoped composable slot, which the helpers below adapt to scoped receivers.
 */
typealias ComposableContent = @Composable () -> Unit

// Forwards plain content into the scoped slots of a bottom sheet, a lazy list item,
// a padded body and an animated visibility block.
fun sheetContent(content: ComposableContent): @Composable ColumnScope.() -> Unit = { content() }

/**
 * The item scope is dropped, so the content cannot call LazyItemScope members.
 */
fun lazyItemContent(content: ComposableContent): @Composable LazyItemScope.() -> Unit = { content() }

/**
 * The padding is passed through unchanged, and the content must apply it itself.
 */
fun paddedContent(content: @Composable (PaddingValues) -> Unit): @Composable (PaddingValues) -> Unit = { content(it) }

fun animatedContent(content: ComposableContent): @Composable AnimatedVisibilityScope.() -> Unit = { content() }
