package app.selratro

import androidx.lifecycle.SavedStateHandle
import app.util.getArgument
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import exercise.BaseViewModel

@HiltViewModel
class SelraTroViewModel @Inject constructor(private val savedStateHandle:SavedStateHandle): BaseViewModel() {

    init {
        // Emits the starting level once, taken from the navigation argument or the "b1" default.
        sendEffect { LevelSelected((currentState as SelraTroScreenState).currentLevel) }
    }

    override fun getScreenState():ScreenState =
        SelraTroScreenState(
            savedStateHandle.getArgument("NavigationParamArg") as String? ?: "b1"
        )

    override suspend fun handleAction(action: Action) {
        when (val mainAction = action as BaseAction) {
            is OnRouteChanged -> {
                // Null or blank routes leave the current level unchanged.
                mainAction.destination?.takeIf { it.isNotBlank() }?.let {
                    setScreenState(RouteBuilder(it))
                }
            }
            is OnActivityTapped -> sendEffect {
                // Uses the level current at tap time, not the one when the screen opened.
                OpenExerciseScreen(
                    (currentState as SelraTroScreenState).currentLevel,
                    mainAction.type,
                    mainAction.activity
                )
            }
        }
    }

}
