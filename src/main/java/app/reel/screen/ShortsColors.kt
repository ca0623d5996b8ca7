package app.reel.screen

import androidx.compose.ui.graphics.Color

/** The shorts' accent (the promo's icon tint) and primary (the sign-in button): a red and a blue that show on light and dark. */
object ShortsColors {
    val accent = Color(0xFFE53935)
    val primary = Color(0xFF1E88E5)
}
