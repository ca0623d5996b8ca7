package app.reel.screen

import androidx.compose.ui.graphics.Color

/** The tint of the reels' prompt icons (sign-in): a mid grey that shows on light and dark. */
val ReelIconTint = Color(0xFF8A8A8A)

/** The tints of a reel's action column: the rating star in amber, the share icon in grey. */
object ReelColors {
    val RatingTint = Color(0xFFFFB300)
    val ShareTint = Color(0xFF8A8A8A)
}
