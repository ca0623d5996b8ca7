/*
 * Runs CasualSituationsActivity through the app's graph twice. One test follows a tapped situation
 * through sign-in to its phrases. The other measures the page colour with dark mode stored.
 * tapRestaurant builds the activity, waits for the topics and taps one after the view model's
 * start-up window. awaitOnMain polls with real sleeps and Compose idling, because the server
 * answers on another thread and its result must reach the main looper before the UI shows it.
 */
package com.obletro.casual_situations

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.settings.ThemeRepository
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.core.login.SignInActivity
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The situations' host, injected by the app's graph (no drawer entry of this app leads here), shows the server's topics. */
@RunWith(RobolectricTestRunner::class)
class CasualSituationsActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Returns the activity so the test can read its started intents and press back.
     */
    private fun tapRestaurant() = Robolectric.buildActivity(CasualSituationsActivity::class.java).setup().get().also {
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("At the restaurant").fetchSemanticsNodes().isNotEmpty()
        }
        // The view model drops a navigation tap within 400 ms of its start (HandleActionJob).
        Thread.sleep(450)
        composeRule.onNodeWithText("At the restaurant").performClick()
    }

    /** Lets the server's answer (on another thread) reach the main looper until [done]. */
    private fun awaitOnMain(done: () -> Boolean) {
        // If done is still false after 10 s, the final assertTrue fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200)
            // waitForIdle lets the main looper run the work the server thread posted.
            composeRule.waitForIdle()
        }
        assertTrue(done())
    }

    @Test
    fun aTappedSituationAsksASignedOutUserToSignInAndOpensItsPhrasesOnceSignedIn() {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        // Signing out first makes the tap call for sign-in.
        runBlocking { (graph.authManager.get() as AuthManager).logoutUser() }
        val activity = tapRestaurant()
        // peekNextStartedActivity reads the intent without removing it. A SignInActivity intent
        // shows the tap asked the user to sign in.
        awaitOnMain { shadowOf(activity).peekNextStartedActivity()?.component?.className == SignInActivity::class.java.name }

        // The user is signed in through the graph's AuthManager, since SignInActivity is only
        // started as an intent and never runs here.
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-situations", email = "situations@app.example", fullName = "Ann Situations", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        // Back brings the list again, now for a signed-in user.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { composeRule.onAllNodesWithText("At the restaurant").fetchSemanticsNodes().isNotEmpty() }
        // The same 450 ms pause as in tapRestaurant before the second tap.
        Thread.sleep(450)
        composeRule.onNodeWithText("At the restaurant").performClick()
        // The situation's first phrase shows that its detail opened.
        awaitOnMain { composeRule.onAllNodesWithText("Could we have a table for two, please?").fetchSemanticsNodes().isNotEmpty() }

        // Back leads to the list again.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { composeRule.onAllNodesWithText("At the airport").fetchSemanticsNodes().isNotEmpty() }
    }

    /** With dark mode chosen in Settings, the situations' page is dark too (it drew light, so the phrases' dark cards had dark text). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theSituationsPageIsDarkInTheStoredDarkMode() {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        // Stored before the activity is built, so the first composition reads dark mode.
        runBlocking { (graph.themeRepository.get() as ThemeRepository).setDarkMode(true) }
        val activity = Robolectric.buildActivity(CasualSituationsActivity::class.java).setup().get()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("At the restaurant").fetchSemanticsNodes().isNotEmpty() }

        val view = activity.window.decorView
        // Under the NATIVE graphics mode, view.draw renders real pixels into this bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Samples a pixel 2 px in from the left and 4 px above the bottom, taken as page
        // background rather than a card.
        val page = Color(bitmap.getPixel(2, view.height - 4)).luminance()
        // A luminance below 0.2 counts as dark, and the message prints the measured value on
        // failure.
        assertTrue("page luminance $page", page < 0.2f)
    }
}
