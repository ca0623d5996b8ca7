package app.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import apptheme.AppTheme
import background.AppBackground
import com.obletro.core.base.ScreenState
import com.obletro.payments.callout.PaymentCallOutActivity
import systembars.SystemBarsStyle

// Activity content: theme, system bars and background around the call-out screen
internal fun paymentCallOutContent(
    activity: PaymentCallOutActivity,
    state: MutableState<ScreenState>
): @Composable () -> Unit = {
    AppTheme(activity.themePreference) {
        // System bars follow the same theme preference that AppTheme applies.
        SystemBarsStyle(themePreference = activity.themePreference)
        AppBackground(Color.Transparent) {
            // The state is cast without a check, so any other ScreenState type throws
            // ClassCastException here.
            PaymentCallOutScreen(
                state = state.value as PaymentCallOutScreenState,
                onAction = activity.viewModel::setAction
            )
        }
    }
}
