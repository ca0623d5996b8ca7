package coursehome

import app.nav.home.BaseEffect
import app.nav.home.ScreenActionHandler

/**
 * The listening course screen's effects that leave it without opening an activity; going back is
 * the screen's own NavigateToHome.
 */
object CourseHomeEffects {
    val NavigateBack: BaseEffect = ScreenActionHandler.NavigateToHome
    data object OpenAi : BaseEffect()
    data object OpenLevelTest : BaseEffect()
}
