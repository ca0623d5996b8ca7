package app.onboarding

import style.ButtonStyle

/**
 * Equality includes onClicked, so cards with equal text but different lambda instances are not
 * equal.
 */
data class OnBoardingCard(
    val title: String,
    val description: String,
    val icon: ButtonStyle,
    val onClicked: () -> Unit
)
