/*
 * Java-callable form of the background modifier that the modifier lambdas of this folder apply:
 * Java cannot call Modifier.background, whose Color parameter is inline.
 */
@file:JvmName("ModifierCalls")
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
