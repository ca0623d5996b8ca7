/*
 * Renders SettingsScreen with a fixed, signed-in, loaded state and a ThemeRepository backed by a
 * named preferences file, and collects every action the screen emits into a list. It checks that
 * the version text shows and that "Log out" emits exactly one Logout action. It also checks that
 * the first toggleable node switches dark mode on and then back off in the repository.
 */
package app.settings.ui

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.settings.ThemeRepository
import com.obletro.core_domain.user_domain.User
import com.obletro.testing.hostedComposeRule
import locals.LocalParentActivity
import locals.LocalTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.ui.SettingsAction
import settings.ui.SettingsActions
import settings.ui.SettingsScreenState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsComposablesTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theSettingsPageShowsTheVersionLogOutSendsLogoutAndTheModeSwitchIsKept() {
        // A user who is neither Pro, lifetime-paid nor consumable.
        val user = User(1, "u1", "t", "ann@example.com", "Ann", "Lee", "ann", null, "email", "2026-01-01",
            "B1", "0", "Free", "", isPro = false, isLifeTimePaid = false, isConsumable = false)
        // appVersion "1.2" is what the "Version 1.2" text below shows.
        val state = SettingsScreenState(user, true, "https://example.com", "English B1", false, 0, 0,
            pushNotificationsPermissions = true, isLoading = false, appVersion = "1.2")
        val actions = mutableListOf<SettingsAction>()
        val theme = ThemeRepository(composeRule.activity.getSharedPreferences("settings-page", Context.MODE_PRIVATE))
        composeRule.setContent {
            // The screen reads its theme and parent activity from these locals, and both come from
            // the rule's activity.
            CompositionLocalProvider(LocalTheme provides theme, LocalParentActivity provides composeRule.activity) {
                SettingsScreen(state) { actions.add(it) }
            }
        }
        composeRule.onNodeWithText("Version 1.2").performScrollTo().assertExists()
        composeRule.onNodeWithText("Log out").performScrollTo().performClick()
        // Comparing the whole list shows that Logout was sent exactly once and that scrolling sent
        // nothing.
        assertEquals(listOf<SettingsAction>(SettingsActions.Logout), actions)
        // The first toggleable node is taken to be the mode switch; waitForIdle lets the click's
        // write reach the repository before it is read.
        composeRule.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        composeRule.waitForIdle()
        assertEquals(true, theme.isDarkMode())
        // Switched back, light is kept as the user's choice, not as "follow the system".
        composeRule.onAllNodes(isToggleable()).onFirst().performClick()
        composeRule.waitForIdle()
        assertEquals(false, theme.isDarkMode())
    }
}
