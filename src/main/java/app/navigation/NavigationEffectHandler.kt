package app.navigation

import androidx.navigation.NavHostController
import app.evnonix.ui.OnNavigateToCourseActivities
import app.evnonix.ui.ScreenEffect
import app.evnonix.ui.ScreenEffectObject
import app.evnonix.ui.UoeCourseActivities
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Carries out the courses screen's effects: a tapped course opens its activities; the callout
 * under the courses opens the level test (its primary tap, [ScreenEffectObject.third]) or the AI
 * app ([ScreenEffectObject.second]) from the screen's activity.
 */
class NavigationEffectHandler(
    private val destinationNavigator: DestinationNavigator,
    private val navigationController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, ScreenEffect) -> Unit {
    override fun invoke(scope: CoroutineScope, effect: ScreenEffect) {
        if (effect is OnNavigateToCourseActivities) {
            destinationNavigator.navigate(
                UoeCourseActivities(effect.courseLevel, effect.courseName, effect.courseDescription, effect.courseColor),
                false,
            )
        } else if (effect === ScreenEffectObject.third) {
            externalNavigator().openLevelTest(false)
        } else if (effect === ScreenEffectObject.second) {
            externalNavigator().openAi(false, false)
        }
    }

    /** Opening another module's activity needs only the context and its package. */
    private fun externalNavigator(): ExternalNavigator =
        navigationController.context.let { ExternalNavigator(it, it.packageName, "", "", "") }
}
