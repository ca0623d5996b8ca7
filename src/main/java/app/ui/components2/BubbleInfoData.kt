package app.ui.components2

import androidx.compose.ui.graphics.Color

/**
 * Data for an info bubble.
 *
 *  - [colorAccent] -> optional accent color,
 *  - [visibleKey] -> whether the bubble is visible,
 *  - [bubbleInfoStringRes] -> associated with R.string,
 *  - [onInfoTapped] -> the lambda fired on tapping the info bubble.
 */
data class BubbleInfoData(
    val colorAccent: Color?,
    val visibleKey: Boolean,
    val bubbleInfoStringRes: Int,
    val onInfoTapped: () -> Unit,
)
