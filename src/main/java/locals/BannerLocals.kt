package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import banner.BannerState

/** The app's bottom banner; hidden until something shows it. */
val LocalBannerState: ProvidableCompositionLocal<BannerState> = staticCompositionLocalOf { BannerState() }
