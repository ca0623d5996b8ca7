package com.obletro.payments.callout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import app.payments.paymentCallOutContent
import com.obletro.core.base.ScreenState

/** The call-out's content for [state]: the activity's theme and background around the call-out screen. */
@Composable
internal fun PaymentCallOutActivity.PaymentCallOutContent(state: ScreenState) {
    paymentCallOutContent(this, rememberUpdatedState(state))()
}
