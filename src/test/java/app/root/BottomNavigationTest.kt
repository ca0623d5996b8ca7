/*
 * Renders the bottom navigation bar in a Scaffold over a NavHost with five root routes, each
 * showing a text that names its route, and starts at the UOE root. Tapping the "Reading" tab must
 * show reading_root's text and remove uoe_root's. Only the routing between tabs is checked; the
 * screens are plain texts.
 */
package app.root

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
class BottomNavigationTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun tappingATabOpensItsRoot() {
        composeRule.setContent {
            val navController = rememberNavController()
            AppTheme(darkTheme = false) {
                Scaffold(bottomBar = { BottomNavigation.BottomNavigationHost(navController, false) }) {
                    NavHost(navController, UoeRoot.UOE_ROOT.route) {
                        // Every tab's root is registered, because navigating to a route the graph
                        // lacks throws in Navigation Compose.
                        listOf(UoeRoot.UOE_ROOT, ReadingRoot.READING_ROOT, ListeningRoot.LISTENING_ROOT,
                            GrammarRoot.GRAMMAR_ROOT, QuizzesRoot.QUIZZES_ROOT).forEach { root ->
                            composable(root.route) { Text("screen of ${root.route}") }
                        }
                    }
                }
            }
        }
        // The text is built from root.route, so this match shows that UOE_ROOT's route is
        // "uoe_root".
        composeRule.onNodeWithText("screen of uoe_root").assertExists()
        composeRule.onNodeWithText("Reading").performClick()
        composeRule.onNodeWithText("screen of reading_root").assertExists()
        // The start screen leaves the composition once the Reading tab opens.
        composeRule.onNodeWithText("screen of uoe_root").assertDoesNotExist()
    }
}
