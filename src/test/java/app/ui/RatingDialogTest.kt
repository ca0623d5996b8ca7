package app.ui

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingDialogTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aChosenStarIsSentOnceThenThanksAndCloseDismisses() {
        var given = 0
        var dismissed = 0
        composeRule.setContent {
            RatingDialog(Color.Blue, true, { dismissed++ }, { given++ })
        }
        composeRule.onNodeWithText("Send").assertIsNotEnabled()
        composeRule.onNodeWithContentDescription("Rate 4").performClick()
        composeRule.onNodeWithText("Send").performClick()
        assertEquals(1, given)
        composeRule.onNodeWithText("Thank you").assertExists()
        composeRule.onNodeWithText("Send").assertDoesNotExist()
        composeRule.onNodeWithText("Close").performClick()
        assertEquals(1, dismissed)
    }
}
