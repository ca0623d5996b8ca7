/*
 * Builds the landing screen's state from the app level in CoreAppData. Each action either changes
 * that state or sends a navigation effect.
 */
package app.stats.ui3

import exercise.BaseViewModel
import com.obletro.core.base.Action
import com.obletro.core_data.CoreAppData
import com.obletro.stats_domain.ApplicationStat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
* Show available stats for the overall profile.*/
@HiltViewModel
class StatsLandingViewModel @Inject constructor(
    private val coreAppData: CoreAppData,
) : BaseViewModel<StatsLandingScreenState, StatsLandingEffect>() {

    /**
     * The starting state lists the stats that getStatsForApp returns for the current app level,
     * with the bubble hidden until the info button dispatches ShowBubbleInfo(true).
     */
    override fun getScreenState() = StatsLandingScreenState(
        stats = ApplicationStat.getStatsForApp(coreAppData.appLevel),
        displayBubbleInfo = false
    )

    override suspend fun handleAction(action: Action) {
        // Every action is cast to StatsLandingAction. ShowBubbleInfo copies the state and changes
        // only displayBubbleInfo, while a click becomes an effect rather than a state field.
        when (action as StatsLandingAction) {
            is StatsLandingAction.ShowBubbleInfo -> reduceState { copy(displayBubbleInfo = (action as StatsLandingAction.ShowBubbleInfo).show) }
            // A stat card leads to that stat's detail screen.
            is OnStatClicked -> sendEffect { NavigateToStatsDetail((action as OnStatClicked).stat) }
        }
    }
}
