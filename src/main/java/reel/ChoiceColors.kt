package reel

import androidx.compose.ui.graphics.Color

/**
 * The gradients and border colours of a choice button's answer states: green for the right
 * answer (solid when picked, pale when not), red for a wrong pick, blue for a pick among several
 * (darker in the dark theme), grey for a disabled outline.
 */
object ChoiceColors {
    @JvmField val correctSelectedGradient = Color(0xFF2E7D32) to Color(0xFF43A047)
    @JvmField val correctSelectedColor: Long = Color(0xFF1B5E20).value.toLong()
    @JvmField val correctUnselectedGradient = Color(0xFFA5D6A7) to Color(0xFFC8E6C9)
    @JvmField val correctUnselectedColor: Long = Color(0xFF43A047).value.toLong()
    @JvmField val incorrectGradient = Color(0xFFC62828) to Color(0xFFE53935)
    @JvmField val incorrectColor: Long = Color(0xFFB71C1C).value.toLong()
    @JvmField val darkThemeGradient = Color(0xFF0D47A1) to Color(0xFF1565C0)
    @JvmField val darkThemeColor: Long = Color(0xFF90CAF9).value.toLong()
    @JvmField val lightThemeGradient = Color(0xFF64B5F6) to Color(0xFF90CAF9)
    @JvmField val lightThemeColor: Long = Color(0xFF1565C0).value.toLong()
    @JvmField val borderColor: Long = Color(0xFF9E9E9E).value.toLong()
}
