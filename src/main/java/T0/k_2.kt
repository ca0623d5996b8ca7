package T0

import androidx.compose.ui.text.style.TextForegroundStyle
import kotlin.jvm.internal.Lambda

class k_2(
    val b: TextForegroundStyle,
    val a: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Mode 0 returns the style's d() value (for b_2, its alpha). Any other mode returns the style
     * object itself.
     */
    override fun invoke(): Any =
        when (a) {
            0 -> b.d()
            else -> b
        }
}
