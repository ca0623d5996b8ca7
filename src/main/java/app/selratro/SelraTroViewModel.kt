/*
 * Holds the current level and turns navigation and tap actions into state updates or effects.
 * getScreenState reads the level from the NavigationParamArg argument, falling back to b1, and
 * init announces it once as a LevelSelected effect. Activity taps emit OpenExerciseScreen with the
 * level current at that moment.
 */
package app.selratro

import androidx.lifecycle.SavedStateHandle
import rating.ui.getArgument
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import exercise.BaseViewModel

@HiltViewModel
class SelraTroViewModel @Inject constructor(private val savedStateHandle:SavedStateHandle): BaseViewModel<SelraTroScreenState, BaseEffect>() {

    init {
        sendEffect { LevelSelected(getCurrentScreenState().currentLevel) }
    }

    override fun getScreenState():SelraTroScreenState =
        SelraTroScreenState(
            savedStateHandle.getArgument<String>("NavigationParamArg") ?: "b1"
        )

    override suspend fun handleAction(action: Action) {
        when (val mainAction = action as BaseAction) {
            is OnRouteChanged -> {
                mainAction.destination?.takeIf { it.isNotBlank() }?.let {
                    // A route like "list_ex_a2" sets the level to a2, while a route with fewer
                    // parts keeps the current level.
                    reduceState(RouteBuilder(it))
                }
            }
            is OnActivityTapped -> sendEffect {
                OpenExerciseScreen(
                    getCurrentScreenState().currentLevel,
                    mainAction.type,
                    mainAction.activity
                )
            }
        }
    }

}
