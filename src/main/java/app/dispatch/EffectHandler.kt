package app.dispatch

import androidx.navigation.NavHostController as AnalyticsLogger
import app.nav.reading.ReadingActivitiesList
import app.nav.reading.ReadingExercisesList
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import kotlinx.coroutines.CoroutineScope
import app.ui.common.ScreenEffect
import reading.landing.AppEffect

/**
 * The effect handler of a landing screen; [kind] picks the screen. 1: the reading activities of a
 * course, whose tapped activity opens its exercises list and whose back and home go back to the
 * courses. 2: the reading landing, whose course opens its activities in the tabs' nav host and
 * whose callouts and profile open their activities.
 */
class EffectHandler(
    private val externalNavigator: ExternalNavigator,
    private val analyticsLogger: AnalyticsLogger,
    private val destinationNavigator: DestinationNavigator,
    private val kind: Int,
) : (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, effect: Any?) {
        when (kind) {
            1 -> when (effect as ScreenEffect) {
                ScreenEffect.Select -> destinationNavigator.navigate(ReadingExercisesList, false)
                ScreenEffect.Open, ScreenEffect.Close -> analyticsLogger.popBackStack()
                // The list reloads through the resume's confirm; there is nothing on it to clear.
                else -> Unit
            }
            2 -> when (val readingEffect = effect as AppEffect) {
                AppEffect.NavigateToUserProfile -> {
                    externalNavigator.startIntent(externalNavigator.createActivityIntent("com.obletro.profile.account.AccountActivity"))
                    externalNavigator.applyEnterTransition()
                }
                is AppEffect.OpenReadingVideos -> destinationNavigator.navigate(ReadingActivitiesList(readingEffect.courseLevel), false)
                AppEffect.OpenLevelTest -> externalNavigator.openLevelTest(false)
                AppEffect.OpenAi -> externalNavigator.openAi(false, false)
                // The screen has no highlight or time-spent card to move.
                AppEffect.PlayHighlightAnimation, AppEffect.ScrollToTimeSpentCard -> Unit
            }
            else -> throw IllegalArgumentException("No effect handler $kind")
        }
    }
}
