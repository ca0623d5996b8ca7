/*
 * Compose tests for ListeningActivitiesScreen on the B1 Preliminary course, with the view model
 * built as the app builds it over the session's use case. One test checks that only this level's
 * activities from the server are listed. The other starts with the session failing, expects the
 * empty view with TRY AGAIN, then lets the server answer and checks that a tap loads the list.
 */
package app.nav.home

import com.obletro.listening_domain.usecase.ListeningUseCase
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.listeningUseCase
import com.obletro.testing.WithNavigators
import com.obletro.testing.hostedComposeRule
import locals.LocalParentActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningActivitiesScreenTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aCourseShowsTheServersActivitiesOfItsLevel() {
        ServerSession().use { session ->
            val app = session.context as Application
            // The use case is made before the view model so it talks to this session's server.
            val useCase = session.listeningUseCase()
            val viewModel = preliminaryViewModel(session, useCase)
            composeRule.setContent { WithNavigators(app) { ListeningActivitiesScreen(viewModel) } }

            // The list loads asynchronously, so the test waits until at least one Pictures node
            // exists.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Pictures").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Extracts").assertExists()
            // Multiple Matching is on the server but not for this course level, so it must be
            // filtered out.
            composeRule.onNodeWithText("Multiple Matching").assertDoesNotExist()
        }
    }

    @Test
    fun aFailedLoadShowsTheEmptyViewAndItsTryAgainLoadsTheActivities() {
        ServerSession().use { session ->
            val app = session.context as Application
            val useCase = session.listeningUseCase()
            // failing is set before the view model is built, so its first load already fails.
            session.failing = true
            val viewModel = preliminaryViewModel(session, useCase)
            composeRule.setContent {
                WithNavigators(app) {
                    // Only this test provides LocalParentActivity, taken from the composition's
                    // context as a ComponentActivity.
                    CompositionLocalProvider(LocalParentActivity provides LocalContext.current as ComponentActivity) {
                        ListeningActivitiesScreen(viewModel)
                    }
                }
            }

            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("TRY AGAIN").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Hold tight!", substring = true).assertExists()
            // The server is healthy again before the tap, so the reload can succeed.
            session.failing = false
            composeRule.onNodeWithText("TRY AGAIN").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Pictures").fetchSemanticsNodes().isNotEmpty() }
            // Once the list is shown, the empty view and its button are gone.
            composeRule.onNodeWithText("TRY AGAIN").assertDoesNotExist()
        }
    }

    /** The B1 (Preliminary) course's activities view model, as the app builds it. */
    private fun preliminaryViewModel(session: ServerSession, useCase: ListeningUseCase) = ListeningActivitiesViewModel(
        useCase,
        SavedStateHandle(mapOf("course_level" to "B1", "course_name" to "Preliminary", "course_color" to "#3366CC")),
        NoAnalytics,
        LogoutUserUseCase(session.authManager),
        GetUserProfileUseCase(session.authManager),
    )
}
