/*
 * Renders FluencyTextContent on its own from a hand-built FluencyTextExerciseScreenState and
 * checks what the UI sends and shows, with no view model or server. show fills the state with a
 * fixed topic and two questions plus whatever answers, rating and corrections a test gives. It
 * provides the activity, a ThemeRepository and a shared bottom-message holder as composition
 * locals, and records every emitted action into actions. Tests then tap nodes found by text or
 * content description and assert on the recorded actions or on the bottom-message flag.
 */
package app.ui.rating

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.settings.ThemeRepository
import androidx.compose.ui.graphics.Color
import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingInfoEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import com.obletro.testing.hostedComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FluencyTextContentTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    private val topic = FluencyTextTopicsEntity.FluencyTextTopicEntity(3L, "Travel", "#3366CC", 0, 0f, 0, 0f)
    /**
     * Each question's choices are one string with options separated by "//", and the last field is
     * its solution. The tests expect each option to show as its own tappable text.
     */
    private val questions = listOf(
        FluencyTextAssessmentsEntity.FluencyTextAssessmentEntity(1L, "We ___ to Rome last year.", "go//went//gone", "went"),
        FluencyTextAssessmentsEntity.FluencyTextAssessmentEntity(2L, "She has ___ there twice.", "be//was//been", "been"),
    )
    /**
     * Filled in emission order by the content's callback. JUnit creates a new test instance per
     * method, so each test starts with an empty list.
     */
    private val actions = mutableListOf<FluencyExerciseAction>()
    /**
     * Given to the content through LocalDefaults, so the test can read afterwards whether the
     * screen expanded it.
     */
    private val bottomMessage = BooleanStateHolder()

    private fun show(answers: Map<String, String>, rating: RatingData? = null, corrections: Map<String, String>? = null) {
        val state = FluencyTextExerciseScreenState(
            loading = false, isBeingCorrected = false, assessments = FluencyTextAssessmentsEntity(topic, questions),
            ratingData = rating, emptyView = null, fontIncrement = mutableStateOf(0f),
            completablesMap = answers, correctionsMap = corrections,
        )
        val activity = composeRule.activity
        val theme = ThemeRepository(activity.getSharedPreferences("fluency-screen", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(
                LocalParentActivityProvider.localParentActivity provides activity,
                LocalDefaults.localTheme provides theme,
                LocalDefaults.localBottomMessage provides bottomMessage,
            ) {
                FluencyTextContent(state) { actions.add(it) }
            }
        }
    }

    @Test
    fun aTappedChoiceIsSentAsTheAnswerOfItsQuestion() {
        show(emptyMap())

        composeRule.onNodeWithText("We ___ to Rome last year.").assertExists()
        composeRule.onNodeWithText("went").performClick()
        // The question id 1L arrives as the string "1", paired with the tapped choice text.
        assertEquals(listOf<FluencyExerciseAction>(OnAnswerSelected("1", "went")), actions)
    }

    @Test
    fun checkingWithAQuestionUnansweredShowsTheBottomMessageInsteadOfSubmitting() {
        // Only question 1 of the two has an answer, so the sheet is incomplete when checked.
        show(mapOf("1" to "went"))

        // The button is scrolled into view before the click.
        composeRule.onNodeWithText("Check Answers").performScrollTo().performClick()
        // No action is sent at all, so the incomplete sheet is handled inside the content rather
        // than passed upward.
        assertEquals(emptyList<FluencyExerciseAction>(), actions)
        assertTrue(bottomMessage.expandedState.value)
    }

    @Test
    fun afterTheCorrectionTheRatingCardRatesTheTopicsText() {
        // The card starts in RatingState.Idle.
        val rating = RatingData(RatingState.Idle, RatingInfoEntity(null, 4.5f, 2, 3, Color.Blue))
        // Passing corrections puts the screen in its corrected state, which is where the rating
        // card is expected to show.
        show(mapOf("1" to "went", "2" to "been"), rating, mapOf("1" to "went", "2" to "been"))

        composeRule.onNodeWithText("Rate this exercise").assertExists()
        composeRule.onNodeWithContentDescription("Rate 4").performClick()
        // Only the final emitted action is checked, so any action sent earlier does not affect the
        // result.
        assertEquals(RatingSelectedAction(4), actions.last())
    }
}
