package app.ui.components2

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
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
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutlinedButtonContentTest {

    private val composeRule = createComposeRule()

    // The compose rule's host activity is not in the app manifest: it is registered first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    @Test
    fun buttonLabelIsDrawnInTheDarkAppTheme() {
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
        composeRule.onNodeWithText("Check answers").assertExists()
        assertEquals(ColorPalette.darkDefaultBackground, background)
        assertEquals(28.sp, headline)
    }
}
