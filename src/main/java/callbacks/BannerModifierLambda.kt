package callbacks

import app.settings.ColorPalette
import banner.BannerState
import com.google.accompanist.systemuicontroller.SystemUiController

/** A tap on the screen outside its controls: a showing banner hides and the bar takes the theme's colour again. */
class BannerModifierLambda(
    private val bannerState: BannerState,
    private val controller: SystemUiController,
    private val isDark: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (bannerState.visible.value) {
            bannerState.visible.value = false
            controller.setNavigationBarColor(ColorPalette.barColor(isDark), darkIcons = !isDark)
        }
    }
}
