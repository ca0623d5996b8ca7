package ui.effects

import androidx.lifecycle.SavedStateHandle
import com.obletro.core.base.Action
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import rating.ui.ArgumentsHelper

/**
 * The use of English (AlmeNia) shell: like the other shells that get only their saved state, it
 * holds the destination it was opened with (the "NavigationParamArg" argument) and takes no
 * actions.
 */
@HiltViewModel
class AlmeNiaSettingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<AlmeNiaSettingsScreenState, SideEffect>() {

    override fun getScreenState(): AlmeNiaSettingsScreenState =
        AlmeNiaSettingsScreenState(ArgumentsHelper.getArgument(savedStateHandle, "NavigationParamArg") as String?)

    override suspend fun handleAction(action: Action) {
        // No action belongs to this screen.
        throw IllegalArgumentException("Unexpected action $action")
    }
}
