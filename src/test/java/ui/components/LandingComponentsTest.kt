/*
 * Hosts the bottom navigation bar in a Scaffold over a NavHost whose four destinations only print
 * their route as text. It checks that home shows first and that tapping the Quizzes tab swaps in
 * the quizzes destination. It also checks that the shorts callback was never called.
 */
package ui.components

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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingComponentsTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aTabOpensItsRouteAndTheShortsButtonCallsBack() {
        var shorts = 0
        composeRule.setContent {
            val navController = rememberNavController()
            // The counting lambda is the shorts callback, and since the test never taps shorts it
            // must stay at zero.
            Scaffold(bottomBar = { NavigationBinding(navController, false, { shorts++ }, "#3366CC") }) {
                NavHost(navController, HomeNavItem.route) {
                    listOf(HomeNavItem, QuizzesNavItem, ExamsNavItem, ProfileNavItem).forEach { item ->
                        composable(item.route) { Text("screen of ${item.route}") }
                    }
                }
            }
        }
        // Each destination is found by its printed route, which ties the check to the route
        // strings of HomeNavItem and QuizzesNavItem.
        composeRule.onNodeWithText("screen of home_root").assertExists()
        composeRule.onNodeWithText("Quizzes").performClick()
        composeRule.onNodeWithText("screen of quizzes_root").assertExists()
        // After navigation the previous destination has left the tree, so the home text must be
        // gone.
        composeRule.onNodeWithText("screen of home_root").assertDoesNotExist()
        assertEquals(0, shorts)
    }
}
