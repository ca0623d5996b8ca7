package app.reel.screen

import androidx.compose.ui.graphics.Color

/** The shorts' accent: the promo's icon tint, a red that shows on light and dark. */
object ShortsColors {
    val accent = Color(0xFFE53935)
}
