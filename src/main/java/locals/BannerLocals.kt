package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import banner.BannerState

/** The app's bottom banner: the bottom message that the screen provides, hidden until something shows it. */
val LocalBannerState: ProvidableCompositionLocal<BannerState> get() = LocalBottomMessage
