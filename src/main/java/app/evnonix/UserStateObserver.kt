/*
 * Collects the activity's user state into the shared screen state through a UserStateCollector,
 * suspending while the collection runs.
 */
package app.evnonix

import app.selratro.UserStateCollector
import androidx.compose.runtime.MutableState
import com.obletro.mini.EvnoNixActivity

internal class UserStateObserver(
    private val activity: EvnoNixActivity,
    private val state: MutableState<EvnoNixScreenState?>,
) {
    suspend operator fun invoke() {
        activity.userManager.userState.collect(UserStateCollector(3, state))
    }
}
