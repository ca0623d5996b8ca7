package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.paymentplan.BillingRepository

/** The app's store billing, where the activity provides it; null where none is provided. */
val LocalBillingManager: ProvidableCompositionLocal<BillingRepository?> = staticCompositionLocalOf { null }

/**
 * The ads service of a screen. The app has no ads service here (no ads library is built in), so
 * nothing provides it and it reads null.
 */
val LocalAdsManager: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
