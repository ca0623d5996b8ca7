/*
 * Java-callable forms of the vector and icon calls of ComposableSingletons: the ImageVector.Builder
 * constructor, addPath, SolidColor and material3's painter Icon take inline-class parameters (Dp,
 * Color), which Java cannot reach; each is passed on unchanged under a plain JVM name.
 */
@file:JvmName("PaymentIconCalls")

package app.payment.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The autorenew icon once built (the payment screen's singleton body builds it on first use). */
@JvmField
var cachedAutorenewIcon: ImageVector? = null

/** An ImageVector.Builder of [width] by [height] dp on a viewport of the given size. */
@JvmName("vectorBuilder")
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/** A solid black fill, as material icons' paths have. */
@JvmName("blackFill")
fun blackFill(): Brush = SolidColor(Color.Black)

/** Adds the path of [nodes] to [builder], filled with [fill]. */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, fill = fill)

/** material3's Icon of [painter] tinted [tint]. */
@Composable
@JvmName("PainterIcon")
fun PainterIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(painter, contentDescription, modifier, tint)
