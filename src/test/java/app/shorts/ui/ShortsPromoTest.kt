/*
 * Renders the shorts promo inside the light app theme and checks that its title and body name the
 * given language level, and that tapping its button calls the dismiss callback once.
 */
package app.shorts.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.testing.hostedComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortsPromoTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun promoNamesTheLevelAndItsButtonDismisses() {
        // Counts dismiss calls, so the final assertion of 1 shows that one tap reaches the
        // callback exactly once, not zero times or twice.
        var dismissed = 0
        composeRule.setContent {
            AppTheme(darkTheme = false) {
                ShortsPromo("English B1", "B1") { dismissed++ }
            }
        }
        composeRule.onNodeWithText("English B1 Shorts").assertExists()
        composeRule.onNodeWithText("a B1-level English challenge", substring = true).assertExists()
        composeRule.onNodeWithText("GOTCHA").performClick()
        // Waits for the click and any recomposition it causes to settle before the counter is
        // read.
        composeRule.waitForIdle()
        assertEquals(1, dismissed)
    }
}
