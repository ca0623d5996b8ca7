/*
 * Java-callable forms of the text calls that the label lambdas of this folder make: Java cannot call
 * material3's Text or TextStyle.copy, whose Color, TextUnit and TextAlign parameters are inline.
 */
@file:JvmName("LabelCalls")
package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The two alignments the labels choose between.
fun alignRight(): TextAlign? = TextAlign.Right
fun alignJustify(): TextAlign? = TextAlign.Justify

@JvmName("sp")
fun sp(value: Int): TextUnit = value.sp

// The base style in the given colour and size, light, with the given line height.
@JvmName("lightStyle")
fun lightStyle(style: TextStyle, color: Color, fontSize: TextUnit, lineHeight: TextUnit): TextStyle =
    style.copy(color = color, fontSize = fontSize, fontWeight = FontWeight.Light, lineHeight = lineHeight)

@Composable
@JvmName("Label")
fun Label(text: String?, modifier: Modifier, textAlign: TextAlign?, style: TextStyle) {
    Text(text = text.orEmpty(), modifier = modifier, textAlign = textAlign, style = style)
}

// The primary colour of [scheme], as Java reads a Color (its packed bits).
@JvmName("primary")
fun primary(scheme: androidx.compose.material3.ColorScheme): Color = scheme.primary

@Composable
@JvmName("ColoredText")
fun ColoredText(text: String, color: Color, style: TextStyle) {
    Text(text = text, color = color, style = style)
}
