package paymentgate

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import gatecontent.GateContent

/**
 * A paid user sees [content]; anyone else sees a subscribe button ([onSubscribe]) and a sign-in
 * button ([onSignIn]) instead.
 */
@Composable
fun PaymentRequiredGate(
    state: PaymentGateState,
    content: GateContent,
    onSubscribe: (Any?) -> Unit,
    onSignIn: (Any?) -> Unit,
) {
    if (state.isPremium) {
        content.Content()
    } else {
        Column {
            Button(onClick = { onSubscribe(state) }) { Text(stringResource(R.string.paywall_subscribe)) }
            TextButton(onClick = { onSignIn(state) }) { Text(stringResource(R.string.login_sign_up)) }
        }
    }
}
