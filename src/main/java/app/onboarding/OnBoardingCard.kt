/*
 * Data for one onboarding card: its texts, icon and click callback.
 */
package app.onboarding

import androidx.compose.ui.graphics.vector.ImageVector

data class OnBoardingCard(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val onClicked: () -> Unit
)
