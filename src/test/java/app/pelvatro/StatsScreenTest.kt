package app.pelvatro

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import app.locals.LocalDefaults
import app.navigation2.ExternalNavigator
import com.obletro.stats_data.StatsMapper
import com.obletro.stats_data.StatsRepositoryImpl
import com.obletro.stats_domain.StatsUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsScreenTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theAIAppStatsScreenShowsTheServersCountsUnderItsTopBar() {
        ServerSession().use { session ->
            val viewModel = AIAppStatsViewModel(
                StatsUseCase(StatsRepositoryImpl(session.service(), session.authManager, StatsMapper(session.coreAppData), session.coreAppData)),
            )
            composeRule.setContent {
                CompositionLocalProvider(
                    locals.LocalParentActivity provides LocalContext.current as ComponentActivity,
                    locals.LocalNavController provides rememberNavController(),
                    locals.LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
                    // The connectivity banner shown while the stats load opens its links through it.
                    LocalDefaults.localDefaultValueB provides ExternalNavigator(session.context, "app", "support@app.example", "https://app.example", "share"),
                ) {
                    StatsScreen(viewModel)
                }
            }

            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Exams Generated").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Stats & Progress").assertExists()
            composeRule.onNodeWithText("Details").assertExists()
            composeRule.onNodeWithText("Exams Solved").assertExists()
            composeRule.onNodeWithText("Exams Rated").assertExists()
            // A new user has generated, solved and rated nothing.
            assertEquals(3, composeRule.onAllNodesWithText("0").fetchSemanticsNodes().size)
        }
    }
}
