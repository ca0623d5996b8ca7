package app.reel.screen

import androidx.compose.ui.graphics.Color

/** The tint of the reels' prompt icons (sign-in): a mid grey that shows on light and dark. */
val ReelIconTint = Color(0xFF8A8A8A)

/** The tints of a reel's action column: the rating star in amber, the share icon in grey. */
object ReelColors {
    val RatingTint = Color(0xFFFFB300)
    val ShareTint = Color(0xFF8A8A8A)
}

/** The reels' text and icons over the reel's background: white. */
object ReelScreenDefaults {
    val textColor = Color.White
}

/** The idle choice buttons' gradients and borders, by button style. */
object ReelScreenColors {
    val DarkGradient = Color(0xFF212121) to Color(0xFF424242)
    val TonalGradient = Color(0x17FFFFFF) to Color(0x17FFFFFF)
    val TransparentGradient = Color.Transparent to Color.Transparent
    val TransparentColor = Color(0xFF9E9E9E)
}
