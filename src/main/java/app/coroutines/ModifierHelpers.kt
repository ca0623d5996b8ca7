package app.coroutines

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import modifiers.shimmerPlaceholder

/**
 * The modifier calls that the lowered-style screens make by name: composed modifiers built by a
 * lowered factory (modifier, composer, changed), click handlers, materialising a modifier for a
 * layout node, and a vertical scroll.
 */
object ModifierHelpers {

    /** Resolves the composed parts of [modifier] in the current composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** [modifier] followed by the modifier that [factory] builds in the composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun composed(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

    @JvmStatic
    fun composedModifier(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier = composed(modifier, factory)

    @JvmStatic
    fun applyModifier(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier = composed(modifier, factory)

    /** [modifier] made clickable, running [onClick] on a tap. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(onClick = { onClick.invoke() })

    @JvmStatic
    fun clickableModifier(modifier: Modifier, onClick: () -> Unit): Modifier = clickable(modifier, onClick)

    @JvmStatic
    fun withAction(modifier: Modifier, onClick: Function0<*>): Modifier = clickable(modifier, onClick)

    @JvmStatic
    fun withClick(modifier: Modifier, onClick: Function0<*>): Modifier = clickable(modifier, onClick)

    /** While [visible], a placeholder block is drawn in place of the content. */
    @JvmStatic
    fun shimmerPlaceholder(modifier: Modifier, visible: Boolean): Modifier = modifier.shimmerPlaceholder(visible)

    /** The scroll state of a scrolling column, kept across recompositions. */
    @Composable
    fun rememberScrollHolder(): ScrollState = rememberScrollState()

    /** [modifier] scrolling vertically with [state]. */
    @JvmStatic
    fun withScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** [modifier] with a thin border in the packed colour [color], in [shape]. */
    @JvmStatic
    fun border(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.border(1.dp, Color(color.toULong()), shape)

    /** [modifier] at a height of [height] dp. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** [modifier] with [start], [top], [end] and [bottom] dp of padding. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
