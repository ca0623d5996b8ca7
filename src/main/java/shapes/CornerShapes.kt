package shapes

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded shapes for Java code, which cannot reach RoundedCornerShape's Dp overload. */
object CornerShapes {
    /** A shape whose corners all have a radius of [radius] dp. */
    @JvmStatic
    fun dp(radius: Int): CornerBasedShape = RoundedCornerShape(radius.dp)
}
