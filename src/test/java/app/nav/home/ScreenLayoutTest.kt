/*
 * Renders ScreenLayout on its own and collects every action it emits into a list. Tapping the Back
 * text must emit exactly one OnBubbleInfoClick and nothing else.
 */
package app.nav.home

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
class ScreenLayoutTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun tappingTheTopBarRowSendsTheBubbleInfoClick() {
        val sent = mutableListOf<BaseAction>()
        composeRule.setContent { AppTheme(darkTheme = false) { ScreenLayout { sent += it } } }
        composeRule.onNodeWithText("Back").performClick()
        // The click's handlers run on the UI loop, so the test waits for idle before reading the
        // list.
        composeRule.waitForIdle()
        assertEquals(listOf<BaseAction>(OnBubbleInfoClick), sent)
    }
}
