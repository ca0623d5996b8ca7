package T0

import androidx.compose.ui.text.style.TextForegroundStyle
import k0.L
import k0.q_2
import k0.u_2

data class b_2(val a: L, val b: Float) : TextForegroundStyle {
    override fun c(): q_2 = a
    override fun d(): Float = b
    /**
     * The result never depends on a or b; it is always u_2.i.
     */
    override fun e(): Long {
        // static read; initializes u_2 if needed
        u_2.j
        return u_2.i
    }
    override fun toString() = "BrushStyle(value=$a, alpha=$b)"
}
