/*
 * Java-callable forms for LabelContentLambda: an italic copy of a text style, a fraction of the
 * width, and material3's circular progress indicator (its Color parameter mangles its name).
 */
@file:JvmName("LabelCalls")
package app.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle

@JvmName("italic")
fun italic(style: TextStyle): TextStyle = style.copy(fontStyle = FontStyle.Italic)

@JvmName("fillWidth")
fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

@Composable
@JvmName("ProgressIndicator")
fun ProgressIndicator(modifier: Modifier, color: Color) = CircularProgressIndicator(modifier, color)
