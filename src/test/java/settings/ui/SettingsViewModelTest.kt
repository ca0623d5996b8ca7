/*
 * Exercises the settings view model on a live ServerSession. Each test builds a SettingsViewModel
 * through settings and waits out its opening guard. It then dispatches an action and advances
 * Robolectric's main-looper clock before reading state or effects. settings keeps user preferences
 * in the "server-session" preferences file, so two view models built in one test share them.
 */
package settings.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.support.GetAppVersionUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.HasNotificationsPermissionsUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import app.dashboard.ActionDispatcher
import com.obletro.core.base.Action
import com.obletro.testing.ServerSession
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// B1Application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {

    /** A settings screen's view model on the replacement server's session. */
    private fun settings(session: ServerSession) = SettingsViewModel(
        GetUserProfileUseCase(session.authManager), IsUserLoggedInUseCase(session.authManager),
        LogoutUserUseCase(session.authManager),
        UserManager(session.context.getSharedPreferences("server-session", Context.MODE_PRIVATE)),
        session.coreAppData, HasNotificationsPermissionsUseCase(session.context), GetAppVersionUseCase(session.context),
    )

    @Test
    fun theNotificationsSwitchIsKeptForTheNextSettingsScreen() = ServerSession().use { session ->
        val first = settings(session)
        // A tap within 400 ms of the screen opening is dropped as a double navigation.
        Thread.sleep(450)
        first.dispatchAction(NotificationsToggleAction(true))
        // idleFor moves the paused looper's clock forward 100 ms and runs the tasks due by then,
        // so the toggle has been stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // A second view model on the same session must read the switch back, which shows it was
        // stored rather than held only in the first instance.
        val state = settings(session).getCurrentScreenState() as SettingsScreenState
        assertEquals(listOf(true, "uid-ana@app.example"), listOf(state.notificationsEnabled, state.user?.email))
    }

    @Test
    fun theBackRowClosesTheSettings() = ServerSession().use { session ->
        val viewModel = settings(session)
        // Same wait past the opening guard as in the first test.
        Thread.sleep(450)
        // The back row's click as the top bar's shared click lambda hands it on (kind 18).
        ActionDispatcher(18) { action: Any? -> viewModel.dispatchAction(action as Action) }.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Waits up to 5 s for the first effect; any other effect type fails the check.
        assertTrue(runBlocking { withTimeout(5000) { viewModel.effectFlow.first() } } is SettingsClosedEffect)
    }

    @Test
    fun settingsReloadedAfterLogOutShowNoUser() = ServerSession().use { session ->
        val viewModel = settings(session)
        Thread.sleep(450)
        viewModel.dispatchAction(SettingsActions.Logout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The sign-in screen that Log out opened was closed: the settings load again.
        viewModel.dispatchAction(SettingsActions.LoadWithDelay)
        // 1100 ms, well beyond the 100 ms used elsewhere, so the load this action schedules has
        // run before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        assertEquals(null, (viewModel.getCurrentScreenState() as SettingsScreenState).user)
    }
}
