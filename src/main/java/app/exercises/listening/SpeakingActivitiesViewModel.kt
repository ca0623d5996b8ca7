/*
 * Owns the speaking activities state and handles its actions. The initial state comes from
 * navigation arguments in the saved state handle, and the init block starts a load at once. Each
 * load runs LoadActivities in viewModelScope, which reads the course level and the repository back
 * from this class. Actions send effects for the route, flip the bubble flag, or reset the state
 * and reload.
 */
package app.exercises.listening

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.getArgument
import speaking.SpeakingDataFetcher

@HiltViewModel
class SpeakingActivitiesViewModel @Inject constructor(
    val repository: SpeakingDataFetcher,
    val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel<SpeakingActivitiesScreenState, BackButton>() {

    /**
     * The first load starts as soon as the view model is created, and each resume action starts
     * another.
     */
    init {
        loadActivities()
    }

    override fun getScreenState(): SpeakingActivitiesScreenState {
        val courseLevel = getCourseLevel()
        val courseName: String = savedStateHandle.getArgument("course_name") ?: ""
        // Only B1 to C2 have bubble text. Any other level, including the empty default, gives 0.
        val bubbleInfoResource = when (courseLevel) {
            "B1" -> app.res.R.string.speaking_b1_bubble_info
            "B2" -> app.res.R.string.speaking_b2_bubble_info
            "C1" -> app.res.R.string.speaking_c1_bubble_info
            "C2" -> app.res.R.string.speaking_c2_bubble_info
            else -> 0
        }
        return SpeakingActivitiesScreenState(
            isLoading = true,
            activities = null,
            emptyView = null,
            courseLevel = courseLevel,
            courseName = courseName,
            courseExtendedName = savedStateHandle.getArgument("course_extended_name") ?: "",
            displayBubbleInfo = false,
            bubbleInfoResource = bubbleInfoResource
        )
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is SpeakingActivitiesAction.ActivityTapped -> sendEffect { OnActivityTapped(action.activity) }
            ReloadAction.instance -> sendEffect { ActionRetry }
            SelectAction.instanceAlt -> {
                analyticsManager.logScreenView(
                    "Speaking ${getCurrentScreenState().courseLevel}",
                    "SpeakingActivitiesScreen"
                )
                loadActivities()
            }
            // Clearing the old results first makes the screen show the loading view until the new
            // load finishes.
            DismissAction2.instance -> {
                reduceState {
                    getStateFlow().value.copy(isLoading = true, activities = null, emptyView = null)
                }
                loadActivities()
            }

            SelectAction.instance -> reduceState {
                copy(displayBubbleInfo = !getStateFlow().value.displayBubbleInfo)
            }
        }
    }

    fun loadActivities() {
        // Each call launches a separate coroutine, so overlapping loads can finish in any order,
        // and the last one to finish sets the state.
        viewModelScope.launch {
            LoadActivities(this@SpeakingActivitiesViewModel).invoke()
        }
    }

    /**
     * If the course_level argument is missing, this returns an empty string.
     */
    fun getCourseLevel(): String = savedStateHandle.getArgument("course_level") ?: ""
}
