package banner

import app.settings.ColorPalette
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The work run each time the banner shows or hides: while it shows, the navigation bar takes the
 * banner's colour, and after [SHOWN_MILLIS] the banner hides; once hidden, the bar goes back to the
 * theme's bar colour.
 */
@Suppress("UNUSED_PARAMETER")
fun BannerEffect(
    bannerState: BannerState,
    controller: SystemUiController,
    isDark: Boolean,
    scope: CoroutineScope,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val color = if (bannerState.visible.value) ColorPalette.primary else ColorPalette.barColor(isDark)
    controller.setNavigationBarColor(color, darkIcons = !isDark && !bannerState.visible.value)
    if (bannerState.visible.value) {
        // Timed by the main thread's Handler: the composition's own dispatcher keeps no time.
        withContext(Dispatchers.Main) { delay(SHOWN_MILLIS) }
        bannerState.visible.value = false
    }
}

/** How long the banner shows its message. */
const val SHOWN_MILLIS = 3000L
