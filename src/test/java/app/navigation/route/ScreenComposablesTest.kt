/*
 * Places SpeakingScreen as the bottom bar of a NavHost whose four destinations are named by the
 * routes of the listed objects. Each destination only prints its own route. Tapping Listening must
 * switch to that tab's root, and tapping it again must stay there.
 */
package app.navigation.route

import android.app.Application
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obletro.testing.hostedComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenComposablesTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun tappingATabOpensItsRootAndTheCurrentTabStays() {
        composeRule.setContent {
            val navController = rememberNavController()
            AppTheme(darkTheme = false) {
                Scaffold(bottomBar = { SpeakingScreen(navController, false, "#FF0000") }) {
                    // The start destination is TipsViewModel.route, whose screen reads uoe_root
                    // below.
                    NavHost(navController, TipsViewModel.route) {
                        listOf(TipsViewModel, ImageState, SecondaryBarItem, ImagePainterFlow).forEach { tab ->
                            composable(tab.route) { Text("screen of ${tab.route}") }
                        }
                    }
                }
            }
        }
        // Before any tap, the start route's screen is shown.
        composeRule.onNodeWithText("screen of uoe_root").assertExists()
        composeRule.onNodeWithText("Listening").performClick()
        composeRule.onNodeWithText("screen of listening_root").assertExists()
        // Tapping the tab that is already current keeps its root and does not bring back the first
        // tab's screen.
        composeRule.onNodeWithText("Listening").performClick()
        composeRule.onNodeWithText("screen of listening_root").assertExists()
        composeRule.onNodeWithText("screen of uoe_root").assertDoesNotExist()
    }
}
