/*
 * Feeds the activity's user-state flow into a Compose MutableState. Calling it suspends and passes
 * each emission to a collector built with 5 and that state.
 */
package settings.ui

import androidx.compose.runtime.MutableState
import com.obletro.profile.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

internal class UserStateCollector(
    private val activity: SettingsActivity,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.userManager.userState.collect(app.selratro.UserStateCollector(5, state))
    }
}
