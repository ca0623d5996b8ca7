package app.reel.screen

import androidx.compose.ui.graphics.Color

/** The tint of the reels' prompt icons (sign-in): a mid grey that shows on light and dark. */
val ReelIconTint = Color(0xFF8A8A8A)
