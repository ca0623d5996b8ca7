package app.navigation

import androidx.navigation.NavHostController
import app.evnonix.ui.OnNavigateToCourseActivities
import app.evnonix.ui.ScreenEffect
import app.evnonix.ui.UoeCourseActivities
import app.navigation2.DestinationNavigator
import kotlinx.coroutines.CoroutineScope

/** Carries out the courses screen's effects: a tapped course opens its activities. */
class NavigationEffectHandler(
    private val destinationNavigator: DestinationNavigator,
    @Suppress("unused") private val navigationController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, ScreenEffect) -> Unit {
    override fun invoke(scope: CoroutineScope, effect: ScreenEffect) {
        if (effect is OnNavigateToCourseActivities) {
            destinationNavigator.navigate(
                UoeCourseActivities(effect.courseLevel, effect.courseName, effect.courseDescription, effect.courseColor),
                false,
            )
        }
    }
}
