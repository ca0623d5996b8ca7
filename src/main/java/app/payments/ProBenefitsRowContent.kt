package app.payments

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.obletro.core.extensions.toColor

// Benefit cards with the checked flag set
internal fun checkedProBenefitsRowContent(
    state: PaymentCallOutScreenState
): @Composable FlowRowScope.() -> Unit = {
    for (benefit in state.benefits) {
        val icon = benefit.icon
        val res = benefit.res
        val iconSize = benefit.iconSize
        val stringRes = benefit.stringRes
        val comingSoon = benefit.comingSoon
        // Fewer than four benefits (three, say) lay out two cards per row; four or more do not.
        val twoCardsPerRow = state.benefits.size < 4
        // A blank color falls back to the theme color
        val color = state.color.takeUnless { it.isBlank() }?.toColor()
            ?: MaterialTheme.colorScheme.primary

        // Every card in this row shows the loading circle.
        PlanCard(
            color = color,
            isLoading = true,
            icon = icon,
            fillWidth = !twoCardsPerRow,
            iconRes = res,
            iconSize = iconSize.value,
            text = stringRes,
            showBadge = comingSoon
        )
    }
}

// Benefit cards with the checked flag left at its default
internal fun proBenefitsRowContent(
    state: PaymentCallOutScreenState
): @Composable FlowRowScope.() -> Unit = {
    for (benefit in state.benefits) {
        val icon = benefit.icon
        val res = benefit.res
        val iconSize = benefit.iconSize
        val stringRes = benefit.stringRes
        val comingSoon = benefit.comingSoon
        // Same rule as the checked row: under four benefits gives two cards per row.
        val twoCardsPerRow = state.benefits.size < 4
        // A blank color falls back to the theme color
        val color = state.color.takeUnless { it.isBlank() }?.toColor()
            ?: MaterialTheme.colorScheme.primary

        // isLoading is omitted, so PlanCard's default applies.
        PlanCard(
            color = color,
            icon = icon,
            fillWidth = !twoCardsPerRow,
            iconRes = res,
            iconSize = iconSize.value,
            text = stringRes,
            showBadge = comingSoon
        )
    }
}
