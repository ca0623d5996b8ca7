/*
 * Java-callable Dp conversions for the keyboard-height listener: Dp is an inline class, so Java can
 * neither call Density.toDp nor box a Dp itself.
 */
@file:JvmName("DpCalls")
package app.ui.components2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// [px] pixels in dp at [density]'s scale.
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

// [value] as a boxed Dp, the value the listener's state holds.
fun dp(value: Float): Dp? = value.dp
