/*
 * Renders the fluency landing Content composable from hand-built states and records the actions it
 * sends, with no view model or server involved. Each test provides a ThemeRepository through
 * LocalDefaults.localTheme and collects every action into a list. It then clicks nodes by text and
 * compares the whole list, so both the actions and their order are checked.
 */
package app.bridatia.landing

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.connectivity.EmptyViewData
import app.locals.LocalDefaults
import app.settings.ThemeRepository
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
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
class BridaTiaLandingScreenTest {

    /**
     * An Android compose rule is used because the tests need composeRule.activity to get
     * SharedPreferences for the theme.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aTappedTopicAsksForItsTextUnlessBlocked() {
        // Of the two topics, only Work is built with isBlocked set; Travel uses the default.
        val topics = FluencyTextTopicsEntity(
            listOf(
                FluencyTextTopicsEntity.FluencyTextTopicEntity(7L, "Travel", "#3366CC", 2, 6.5f, 0, 0f),
                FluencyTextTopicsEntity.FluencyTextTopicEntity(8L, "Work", "#CC6633", 0, 0f, 0, 0f, isBlocked = true),
            ),
            emptyMap(),
        )
        // The state is already loaded, with topics, no error view, and neither loading nor the
        // info bubble on.
        val state = BridaTiaLandingScreenState(topics, isLoading = false, emptyView = null, isVocabularyApp = false, displayBubbleInfo = false)
        val actions = mutableListOf<BaseAction>()
        // Both tests use the same preferences file name for the theme.
        val theme = ThemeRepository(composeRule.activity.getSharedPreferences("fluency-landing", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(LocalDefaults.localTheme provides theme) {
                Content(state) { actions.add(it) }
            }
        }

        composeRule.onNodeWithText("Travel").performClick()
        // Clicking Travel then Work must yield exactly two actions, in this order.
        composeRule.onNodeWithText("Work").performClick()
        // A blocked topic opens the Pro offer instead of its text.
        assertEquals(listOf<BaseAction>(TopicTappedAction(7L), QuizActions.Open), actions)
    }

    /** A failed load shows its message and a retry, which asks for the topics again. */
    @Test
    fun aFailedLoadShowsARetry() {
        val failed = EmptyViewData("Something went wrong", "Please try again.", "Retry")
        // With no topics and an error view set, the screen shows the error and its retry button.
        val state = BridaTiaLandingScreenState(null, isLoading = false, emptyView = failed, isVocabularyApp = false, displayBubbleInfo = false)
        val actions = mutableListOf<BaseAction>()
        val theme = ThemeRepository(composeRule.activity.getSharedPreferences("fluency-landing", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(LocalDefaults.localTheme provides theme) {
                Content(state) { actions.add(it) }
            }
        }

        composeRule.onNodeWithText("Retry").performClick()
        // The retry sends only QuizActions.Retry, the action that asks for the topics again.
        assertEquals(listOf<BaseAction>(QuizActions.Retry), actions)
    }
}
