@file:JvmName("ComposeCalls")

package app.selratro

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.components2.BubbleInfoData

/*
 * The Compose calls of the Java lambdas (ScreenContentLambda and others) whose colour and size
 * parameters are inline classes: Kotlin gives those functions names Java cannot write, so each is
 * reached here under a plain JVM name. Each passes its arguments on unchanged.
 */

/** material3's Text with its defaults. */
@Composable
@JvmName("Text")
fun Text(text: String) = androidx.compose.material3.Text(text)

/** material3's Icon of [imageVector] tinted [tint]. */
@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/** The project's StyledLabel (app.ui.components2). */
@Composable
@JvmName("StyledLabel")
fun StyledLabel(modifier: Modifier = Modifier, style: TextStyle, maxLines: Int, color: Color, text: String) =
    app.ui.components2.StyledLabel(modifier = modifier, style = style, maxLines = maxLines, color = color, text = text)

/** The project's short label (components.LabelText) of [text] in [color]. */
@Composable
@JvmName("Label")
fun Label(modifier: Modifier = Modifier, text: String, color: Color) =
    components.LabelText(modifier = modifier, color = color, text = text)

/** The theme's ActionButton (theme.AppTheme). */
@Composable
@JvmName("ActionButton")
fun ActionButton(modifier: Modifier = Modifier, color: Color? = null, textResId: Int, onClick: () -> Unit, vararg formatArgs: Any) =
    theme.ActionButton(modifier, color, textResId, onClick, *formatArgs)

/** The project's icon and label button (components.IconTextButton). */
@Composable
@JvmName("IconLabelButton")
fun IconLabelButton(icon: ImageVector, text: String, textStyle: TextStyle, allCaps: Boolean, iconTint: Color, onClick: () -> Unit) =
    components.IconTextButton(icon = icon, text = text, textStyle = textStyle, onClick = onClick, allCaps = allCaps, iconTint = iconTint)

/** [modifier] sized [size] dp square. */
@JvmName("size")
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** [modifier] padded [horizontal] dp left and right. */
@JvmName("paddingHorizontal")
fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

@JvmName("onBackground")
fun onBackground(scheme: ColorScheme): Color = scheme.onBackground

@JvmName("onSurface")
fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

@JvmName("primary")
fun primary(scheme: ColorScheme): Color = scheme.primary

/** No colour: an icon keeps its own. */
@JvmName("unspecified")
fun unspecified(): Color = Color.Unspecified

@JvmName("colorAccent")
fun colorAccent(bubble: BubbleInfoData): Color? = bubble.colorAccent

/** material3's Text in [color] and [style]. */
@Composable
@JvmName("StyledText")
fun StyledText(text: String, modifier: Modifier, color: Color, style: TextStyle) =
    androidx.compose.material3.Text(text, modifier, color = color, style = style)

@JvmName("paddingBottom")
fun paddingBottom(modifier: Modifier, bottom: Float): Modifier = modifier.padding(bottom = bottom.dp)

/** material3's Text of an annotated [text] in [color] and [style]. */
@Composable
@JvmName("StyledText")
fun StyledText(text: AnnotatedString, modifier: Modifier, color: Color, style: TextStyle) =
    androidx.compose.material3.Text(text, modifier, color = color, style = style)

/** [modifier] padded by the four given dp values. */
@JvmName("padding")
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
