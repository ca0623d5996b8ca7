@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package T0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

data class b_2(val a: ShaderBrush, val b: Float) : TextForegroundStyle {
    override val brush: Brush get() = a
    override val alpha: Float get() = b
    /**
     * The result never depends on a or b; it is always Color.Unspecified.
     */
    override val color: Color
        get() = Color.Unspecified
    override fun toString() = "BrushStyle(value=$a, alpha=$b)"
}
