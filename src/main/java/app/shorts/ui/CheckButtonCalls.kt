/*
 * Java-callable forms of the library calls that CheckButtonLambda makes: TextStyle.copy and
 * PaddingValues take inline-class values (Color, TextUnit, Dp), whose mangled names Java cannot write.
 */
@file:JvmName("CheckButtonCalls")

package app.shorts.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** [style] in [fontWeight]. */
fun weightedStyle(style: TextStyle, fontWeight: FontWeight): TextStyle = style.copy(fontWeight = fontWeight)

/** [style] in [color], [fontSize] and [fontWeight], over [lineHeight]. */
@JvmName("sizedStyle")
fun sizedStyle(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit): TextStyle =
    style.copy(color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)

/** [horizontal] dp left and right, none above and below. */
fun horizontalPadding(horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)
