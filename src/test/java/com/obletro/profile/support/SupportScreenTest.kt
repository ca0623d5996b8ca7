/*
 * Renders the support screen alone in a plain ComponentActivity, with its view model built by hand
 * over a ServerSession, so no injection graph takes part. The theme, parent activity and external
 * navigator that the screen reads as composition locals are provided around it. The close callback
 * only flips a local flag. The test types a subject and a message, sends them, and polls until the
 * state reports messageSent. It then checks the sent screen with the user's address and taps Done
 * to check that the callback ran. use closes the session when the block ends.
 */
package com.obletro.profile.support

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import support.state.SupportScreenState
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import com.obletro.core_data.support.SupportRepositoryImpl
import com.obletro.core_domain.support.SupportUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.state.SupportMessageViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportScreenTest {

    /**
     * Not annotated itself: hostedComposeRule wraps it in the chain that is the class's only rule.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aSentMessageShowsTheSentScreenAndDoneClosesIt() = ServerSession().use { session ->
        val repository = SupportRepositoryImpl(session.service(), session.authManager, session.coreAppData)
        val viewModel = SupportMessageViewModel(
            session.coreAppData, SupportUseCase(repository, session.authManager), GetUserProfileUseCase(session.authManager),
        )
        // The preferences name and mode 0 give the theme repository a store of its own in the
        // session's context.
        val theme = ThemeRepository(session.context.getSharedPreferences("support", 0))
        // Built on the compose rule's activity, which exists once the rule chain has started it.
        val navigator = ExternalNavigator(composeRule.activity, "app", "support@app.example", "https://app.example", "share")
        var closed = false
        composeRule.setContent {
            CompositionLocalProvider(
                LocalTheme provides theme, LocalParentActivity provides composeRule.activity, LocalExternalNavigator provides navigator,
            ) {
                // The trailing lambda is the screen's close callback; it only records that it was
                // called.
                SupportScreen(viewModel) { closed = true }
            }
        }
        composeRule.onNodeWithText("Subject").performTextInput("Audio")
        composeRule.onNodeWithText("Message").performTextInput("The listening audio stops halfway.")
        // A tap within 400 ms of the screen opening is dropped as a double navigation.
        Thread.sleep(450)
        composeRule.onNodeWithText("Send").performClick()
        // Polls the view model's state for up to ten seconds, advancing the main looper by 100 ms
        // on each pass so the send's result can arrive.
        val until = System.currentTimeMillis() + 10_000
        while (!(viewModel.getCurrentScreenState() as SupportScreenState).messageSent && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Message sent").assertExists()

        composeRule.onNodeWithText("We will answer you at uid-ana@app.example.").assertExists()
        composeRule.onNodeWithText("Done").performClick()
        composeRule.waitForIdle()
        // closed is true only if Done invoked the lambda passed to SupportScreen.
        assertTrue(closed)
    }
}
