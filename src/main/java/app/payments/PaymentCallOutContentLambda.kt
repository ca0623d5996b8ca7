package app.payments

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.obletro.core.base.ScreenState
import com.obletro.payments.callout.PaymentCallOutActivity
import theme.AppTheme

// Activity content: theme and background around the call-out screen
internal fun paymentCallOutContent(
    activity: PaymentCallOutActivity,
    state: State<ScreenState>
): @Composable () -> Unit = {
    // The theme follows the activity's theme preference (null: the system's).
    AppTheme(activity.localTheme.darkTheme) {
        Surface(color = Color.Transparent) {
            // The state is cast without a check, so any other ScreenState type throws
            // ClassCastException here.
            PaymentCallOutScreen(
                state = state.value as PaymentCallOutScreenState,
                onAction = activity.viewModel::dispatchAction
            )
        }
    }
}
