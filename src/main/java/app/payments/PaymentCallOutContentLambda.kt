/*
 * Builds PaymentCallOutActivity's composable content: its dark-theme preference drives AppTheme
 * and the system bars over a transparent background, and screen actions go to the view model's
 * dispatchAction.
 */
package app.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import background.AppBackground
import com.obletro.core.base.ScreenState
import com.obletro.payments.callout.PaymentCallOutActivity
import systembars.SystemBarsStyle
import theme.AppTheme

// Activity content: theme, system bars and background around the call-out screen
internal fun paymentCallOutContent(
    activity: PaymentCallOutActivity,
    state: State<ScreenState>
): @Composable () -> Unit = {
    AppTheme(activity.localTheme.darkTheme) {
        SystemBarsStyle(themePreference = activity.localTheme.darkTheme)
        AppBackground(Color.Transparent) {
            // Reading state.value here recomposes on each state change; any other ScreenState type
            // throws on the cast.
            PaymentCallOutScreen(
                state = state.value as PaymentCallOutScreenState,
                onAction = activity.viewModel::dispatchAction
            )
        }
    }
}
