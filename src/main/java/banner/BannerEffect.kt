package banner

import app.settings.ColorPalette
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work run each time the banner shows or hides: while it shows, the navigation bar takes the
 * banner's colour; once hidden, it goes back to the theme's bar colour.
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
}
