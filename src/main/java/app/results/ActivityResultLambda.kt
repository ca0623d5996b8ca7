package app.results

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.ui.SettingsActions
import settings.ui.SettingsViewModel

/**
 * The settings screen's activity result ([kind] 22): when the account or sign-in screen it opened
 * closes, the settings load the user again, in [scope].
 */
class ActivityResultLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val viewModel: SettingsViewModel,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        scope.launch { viewModel.dispatchAction(SettingsActions.LoadWithDelay) }
    }
}
