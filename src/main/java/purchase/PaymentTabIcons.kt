package purchase

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.payments.PaymentTab

/** The label of the lifetime plan's tab. */
val lifetimeTabIcon: @Composable () -> Unit = { Text(PaymentTab.Lifetime.tabName) }

/** The label of the monthly plan's tab. */
val oneMonthTabIcon: @Composable () -> Unit = { Text(PaymentTab.OneMonth.tabName) }
