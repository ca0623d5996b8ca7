/*
 * Tests the AI app's main content, composed directly with the locals it reads: nav controller,
 * theme, drawer state and app-wide bottom-sheet data. The content is invoked as ScreenLambda2 with
 * a view model and a user state. Its navigation requests come out as effects on the view model's
 * effectChannel, which is read with tryReceive after each step. The first test shows the content
 * beside LevelTestScreen and a GlobalBottomSheetHost to check the level tabs, the "What is" sheet
 * and the opening of an exercise. Another checks that DispatchingFunction2 turns an
 * OpenExerciseScreen effect into an activity start with extras. The last two cover a signed-out
 * user and the singular count of exercise kinds.
 */
package app.selratro

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.dispatch.DispatchingFunction2
import app.dispatch.ScreenLambda2
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import app.tips.GlobalBottomSheetHost
import app.tips.LocalBottomSheetData
import com.obletro.ai.AIAppMainActivity
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import locals.LocalDrawerState
import locals.LocalNavController
import locals.LocalTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velrivo.LevelTestScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiAppMainContentTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun aLevelTabShowsItsCourseItsKindsInfoAndATappedKindOpensItsExercise() {
        // The session supplies the signed-in user and the context, and it is closed in finally.
        val session = ServerSession()
        try {
            val viewModel = SelraTroViewModel(SavedStateHandle())
            val theme = ThemeRepository(session.context.getSharedPreferences("ai-main", Context.MODE_PRIVATE))
            composeRule.setContent {
                val navController = rememberNavController()
                // The user state holds the session's user, read once when the composition starts.
                val userState = remember { mutableStateOf(session.authManager.getUser()) }
                // Inside remember, the destination listener is added once rather than at every
                // recomposition, so destination changes reach the view model a single time.
                remember { navController.addOnDestinationChangedListener(DestinationListener(viewModel)) }
                CompositionLocalProvider(
                    LocalNavController provides navController,
                    LocalTheme provides theme,
                    LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
                    LocalBottomSheetData provides GlobalBottomSheetData(rememberModalBottomSheetState()),
                ) {
                    Column {
                        LevelTestScreen(navController, false)
                        // The content is called directly with the current composer; the Column
                        // stacks it under the level tabs so both can be queried.
                        ScreenLambda2(1, viewModel, userState).invoke(PaddingValues(), currentComposer, 0)
                    }
                    // The sheet host sits beside the Column, which gives the "What is" sheet a
                    // place to appear.
                    GlobalBottomSheetHost()
                }
            }
            // The main screen opens on B1's landing.
            assertEquals(OpenB1Effect.INSTANCE, viewModel.effectChannel.tryReceive().getOrNull())
            composeRule.onNodeWithText("B1 Preliminary").assertExists()
            // A kind's "What is" row opens the app-wide sheet with what the kind is.
            composeRule.onNodeWithText("What is Reading").performScrollTo().performClick()
            composeRule.waitForIdle()
            composeRule.onNodeWithText("Exercises created with AI.").assertExists()
            // "Gotcha" closes the sheet; waitForIdle lets it finish hiding before the text is
            // checked as gone.
            composeRule.onNodeWithText("Gotcha").performClick()
            composeRule.waitForIdle()
            composeRule.onNodeWithText("Exercises created with AI.").assertDoesNotExist()

            // Switching to the C1 tab replaces B1's course with C1's.
            composeRule.onNodeWithText("C1").performClick()
            composeRule.waitForIdle()
            composeRule.onNodeWithText("C1 Advanced").assertExists()
            composeRule.onNodeWithText("Word Formation").performScrollTo().performClick()
            composeRule.waitForIdle()
            // The effect carries the lowercase level, the kind slug "uoe" and the activity slug,
            // in that order.
            assertEquals(
                OpenExerciseScreen("c1", "uoe", "word-formation"),
                viewModel.effectChannel.tryReceive().getOrNull(),
            )
        } finally {
            session.close()
        }
    }

    /** The main screen's effect opens the exercise with the tapped level, kind and activity under the keys its view model reads. */
    @Test
    fun anOpenedExerciseGetsItsLevelKindAndActivity() {
        // get() returns the activity without running its lifecycle, which is enough for it to
        // start other activities.
        val main = Robolectric.buildActivity(AIAppMainActivity::class.java).get()
        DispatchingFunction2(2, main, null).invoke(null, OpenExerciseScreen("c1", "uoe", "word-formation"))
        // Robolectric records each started intent, and this takes the first one not yet read; it
        // is null if nothing was started.
        val started = shadowOf(main).nextStartedActivity
        // Each extra key is paired in order with one of the effect's three fields.
        assertEquals(listOf("c1", "uoe", "word-formation"), listOf("level_arg", "type_arg", "activity_arg").map { started.getStringExtra(it) })
    }

    /** Signed out, a level's landing shows its course and kinds all the same: the AI app's free exercises are open to all. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun signedOutALevelTabShowsItsCourseAndKinds() {
        // With no session there is no user, so the content gets a null user state below.
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        val viewModel = SelraTroViewModel(SavedStateHandle())
        composeRule.setContent {
            CompositionLocalProvider(
                LocalNavController provides rememberNavController(),
                LocalTheme provides ThemeRepository(context.getSharedPreferences("ai-main-out", Context.MODE_PRIVATE)),
                LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
                LocalBottomSheetData provides GlobalBottomSheetData(rememberModalBottomSheetState()),
            ) {
                ScreenLambda2(1, viewModel, mutableStateOf(null)).invoke(PaddingValues(), currentComposer, 0)
            }
        }
        // A signed-out user still gets the B1 landing effect when the content first composes.
        assertEquals(OpenB1Effect.INSTANCE, viewModel.effectChannel.tryReceive().getOrNull())
        composeRule.onNodeWithText("B1 Preliminary").assertExists()
        composeRule.onNodeWithText("Signs").performScrollTo().performClick()
        composeRule.waitForIdle()
        // Even without a user, tapping the kind sends an open effect rather than a sign-in
        // request.
        assertEquals(OpenExerciseScreen("b1", "reading", "signs"), viewModel.effectChannel.tryReceive().getOrNull())
    }

    /** B2 First offers one reading kind beside its four Use of English kinds. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun aCourseOfOneReadingKindCountsItInTheSingular() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        val viewModel = SelraTroViewModel(SavedStateHandle())
        composeRule.setContent {
            val navController = rememberNavController()
            // As in the first test, the destination listener is added once through remember.
            remember { navController.addOnDestinationChangedListener(DestinationListener(viewModel)) }
            CompositionLocalProvider(
                LocalNavController provides navController,
                LocalTheme provides ThemeRepository(context.getSharedPreferences("ai-main-kinds", Context.MODE_PRIVATE)),
                LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
                LocalBottomSheetData provides GlobalBottomSheetData(rememberModalBottomSheetState()),
            ) {
                Column {
                    LevelTestScreen(navController, false)
                    ScreenLambda2(1, viewModel, mutableStateOf(null)).invoke(PaddingValues(), currentComposer, 0)
                }
            }
        }
        // The B2 tab is reached through LevelTestScreen's tab row.
        composeRule.onNodeWithText("B2").performClick()
        composeRule.waitForIdle()
        // The Use of English count uses the plural "kinds" for 4.
        composeRule.onNodeWithText("4 exercise kinds").assertExists()
        // The reading count of 1 uses the singular "kind", with no "s".
        composeRule.onNodeWithText("1 exercise kind").performScrollTo().assertExists()
    }
}
