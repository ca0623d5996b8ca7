@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package T0

import androidx.compose.ui.text.style.TextForegroundStyle
import kotlin.jvm.internal.Lambda

class k_2(
    val b: TextForegroundStyle,
    val a: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Mode 0 returns the style's alpha. Any other mode returns the style
     * object itself.
     */
    override fun invoke(): Any =
        when (a) {
            0 -> b.alpha
            else -> b
        }
}
