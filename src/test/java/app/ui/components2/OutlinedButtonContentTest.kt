/*
 * Draws an outlined button's content inside the dark app theme and checks that its label shows, as
 * well as which background colour and headline size that theme provides.
 */
package app.ui.components2

import android.app.Application
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ColorPalette
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import com.obletro.testing.hostedComposeRule
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutlinedButtonContentTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun buttonLabelIsDrawnInTheDarkAppTheme() {
        // These start as placeholders and are overwritten during composition with the values
        // MaterialTheme holds inside AppTheme.
        var background = Color.Unspecified
        var headline = 0.sp
        composeRule.setContent {
            AppTheme(darkTheme = true) {
                background = MaterialTheme.colorScheme.background
                headline = MaterialTheme.typography.headlineLarge.fontSize
                Row {
                    OutlinedButtonContent(16.dp, null, 14.sp, MaterialTheme.colorScheme.primary, "Check answers", 20.dp)
                }
            }
        }
        // The node lookup waits for the composition to settle, so the captured values are set by
        // the time the next assertions run.
        composeRule.onNodeWithText("Check answers").assertExists()
        assertEquals(ColorPalette.darkDefaultBackground, background)
        // 28 sp is the headline large size the dark theme is expected to provide.
        assertEquals(28.sp, headline)
    }
}
