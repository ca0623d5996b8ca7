package banner

import androidx.compose.runtime.MutableState
import app.locals.BooleanStateHolder

/**
 * The bottom banner is the screen's bottom message (LocalBottomMessage): it shows while the
 * holder is expanded, with the holder's message.
 */
typealias BannerState = BooleanStateHolder

/** Whether the banner shows: the holder's expanded state. */
val BannerState.visible: MutableState<Boolean> get() = expandedState
