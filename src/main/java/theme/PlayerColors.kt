package theme

import androidx.compose.ui.graphics.Color

// Colours of the audio player's controls and panel.
val PlayIconColor = Color(0xFF2E9E5B)
val PauseIconColor = Color(0xFFF2A93B)
val ProgressTrackColor = Color(0xFFD9DCE3)

fun playerBackground(dark: Boolean): Color = if (dark) Color(0xFF2B2D33) else Color(0xFF1F2A44)
