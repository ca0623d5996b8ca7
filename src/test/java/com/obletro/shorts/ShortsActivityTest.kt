/*
 * Drives the shorts feed activity inside the app's graph, on the server's reels. Most tests go
 * through openSignedIn, which signs a user in, builds the activity and dismisses the opening
 * notice with Continue. They then move through the feed by swipes, using waitFor, waitUntilHidden
 * and swipeTo. Audio tests set ShadowMediaPlayer's media info before the activity opens, so every
 * player reports a fixed duration. Ratings are read from the activity's ShortsViewModel state.
 * Share and upgrade are checked through the next started intent recorded by the application's
 * shadow.
 */
package com.obletro.shorts

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import app.reel.screen.ShortsViewModel
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.payments.callout.PaymentCallOutActivity
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration

/** The shorts feed's host, injected by the app's graph, on the replacement server's reels. */
@RunWith(RobolectricTestRunner::class)
class ShortsActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theShortsFeedShowsTheServersFirstReel() {
        // Opened without any sign-in; the first reel's text must still appear.
        Robolectric.buildActivity(ShortsActivity::class.java).setup()
        waitFor("looking forward")
    }

    @Test
    fun aWrongAnswerShowsTheRightOneAndTheExplanation() {
        openSignedIn()
        // TO SEE is a wrong choice on the first reel, so the explanation and the solution are
        // awaited next.
        composeRule.onNodeWithText("TO SEE").performClick()
        // The reel comes back with the answer: the solution beside the crossed-out choice.
        waitFor("Look forward to is followed by the -ing form.")
        composeRule.onNodeWithText("to seeing", substring = true).assertIsDisplayed()
    }

    @Test
    fun aSwipeUpShowsTheNextReelAndASwipeDownTheFirstAgain() {
        openSignedIn()
        // A swipe up over the whole root moves the feed to the next reel.
        composeRule.onRoot().performTouchInput { swipeUp() }
        waitFor("'Since' is used with a period of time")
        composeRule.onRoot().performTouchInput { swipeDown() }
        waitFor("looking forward")
    }

    @Test
    fun aListeningReelPlaysItsRecording() {
        // The shadow of every created player is collected, so the one given the recording can be
        // found by its data source.
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every player reports a 60-second duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        openSignedIn()
        swipeTo("Listen and write what you hear")
        composeRule.onNodeWithText("Play Audio").performClick()
        composeRule.waitForIdle()
        val recording = DataSource.toDataSource("https://media.example/audio/play-and-write/16.mp3")
        // single() also asserts that exactly one player got this recording; after the tap its
        // state must be STARTED.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single { it.dataSource == recording }.state)
    }

    @Test
    fun aRecordingThatCannotBeLoadedShowsTheErrorAndItsRetry() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Any player given this recording throws the IOException, which the screen must show as
        // its error with a retry.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://media.example/audio/play-and-write/16.mp3"), IOException("No such recording"))
        openSignedIn()
        swipeTo("Play and write")
        waitFor("Oops! We couldn't play the audio")
        composeRule.onNodeWithText("Retry").assertIsDisplayed()
    }

    @Test
    fun aWordsReelShownAgainKeepsItsPlayRows() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        // As on a device: a player that has its url already refuses another (IllegalStateException).
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        openSignedIn()
        swipeTo("SHEEP")
        composeRule.onNodeWithText("SHEEP").performClick()
        val words = { composeRule.onAllNodesWithText("Play word").fetchSemanticsNodes().size }
        // After SHEEP is tapped, the words reel shows three Play word rows; the test waits for all
        // three.
        composeRule.waitUntil(5_000) { words() == 3 }
        // Three swipes up move the feed away from the words reel.
        repeat(3) {
            composeRule.onRoot().performTouchInput { swipeUp() }
            composeRule.waitForIdle()
        }
        // Swipes down at most 25 times; return@repeat only ends the current pass, so once SHEEP is
        // found each later pass returns at once.
        repeat(25) {
            if (composeRule.onAllNodesWithText("SHEEP").fetchSemanticsNodes().isNotEmpty()) return@repeat
            composeRule.onRoot().performTouchInput { swipeDown() }
            composeRule.waitForIdle()
        }
        // Advancing the looper by 2 seconds lets any one-second playback end before the rows are
        // counted again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        composeRule.waitUntil(5_000) { words() == 3 }
    }

    @Test
    fun aWordPlayedToItsEndCanBePlayedAgain() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        openSignedIn()
        swipeTo("SHEEP")
        composeRule.onNodeWithText("SHEEP").performClick()
        val words = { composeRule.onAllNodesWithText("Play word").fetchSemanticsNodes().size }
        composeRule.waitUntil(5_000) { words() == 3 }
        composeRule.onAllNodesWithText("Play word")[0].performClick()
        // Playing the first word hides its row, leaving two.
        composeRule.waitUntil(5_000) { words() == 2 }
        // The one-second word ends: its play row shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        composeRule.waitUntil(5_000) { words() == 3 }
    }

    @Test
    fun aRatedReelThanksForTheFeedbackAndTheSheetCloses() {
        val activity = openSignedIn()
        composeRule.onNodeWithContentDescription("RatingButton").performClick()
        composeRule.onNodeWithText("How was this exercise?").assertIsDisplayed()
        // The stars: buttons that show neither text nor a description.
        val unlabelled = SemanticsMatcher("unlabelled") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        // Index 3 is the fourth clickable node that has neither text nor a description.
        composeRule.onAllNodes(hasClickAction() and unlabelled)[3].performClick()
        composeRule.onNodeWithText("Submit").performClick()
        composeRule.onNodeWithText("Thank you for your feedback!").assertIsDisplayed()
        // With the activity as owner, ViewModelProvider returns the ShortsViewModel already held
        // in the activity's store, if one exists.
        val viewModel = ViewModelProvider(activity)[ShortsViewModel::class.java]
        // single() also asserts that exactly one reel was rated; its id must be 1.
        assertEquals(1L, viewModel.getCurrentScreenState().ratedExercises.single().id)
        composeRule.onNodeWithText("Close").performClick()
        waitUntilHidden("Thank you for your feedback!")
    }

    @Test
    fun shareOffersTheAppsStorePage() {
        openSignedIn()
        composeRule.onNodeWithContentDescription("ShareButton").performClick()
        // The tap's animation ends within the test, or the feed's window animates on into the next.
        composeRule.waitForIdle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent is wrapped in the chooser; the untyped getParcelableExtra overload is
        // deprecated, hence the suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the end of the text is checked: the store page's app id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=com.obletro.english_b1"))
    }

    @Test
    fun afterTheFreeReelsAUserWithoutProIsOfferedTheUpgrade() {
        openSignedIn()
        // The upgrade offer comes after the free reels, so the feed is swiped until its title is
        // in the tree.
        swipeTo("Upgrade your account for unlimited Shorts")
        composeRule.onNodeWithText("GO PRO").performClick()
        // The tap's ripple ends within the test, or the feed's window animates on into the next.
        composeRule.waitForIdle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Tapping GO PRO must start the payment call-out activity.
        assertEquals(PaymentCallOutActivity::class.java.name, started.component?.className)
    }

    /** A user without Pro, signed in, opens the feed and goes on from its explanation. */
    private fun openSignedIn(): ShortsActivity {
        // Signs in on the graph's singletons before the activity is built, so the activity is
        // injected with the signed-in user.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-shorts", email = "shorts@app.example", fullName = "Ann Shorts", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        val activity = Robolectric.buildActivity(ShortsActivity::class.java).setup().get()
        // The notice is matched by substring and dismissed with Continue; the helper returns only
        // once Continue is no longer displayed.
        waitFor("Go PRO for unlimited Shorts")
        composeRule.onNodeWithText("Continue").assertIsDisplayed().performClick()
        waitUntilHidden("Continue")
        return activity
    }

    /**
     * Waits up to ten seconds for any node whose text contains the given text; waitUntil throws on
     * timeout and fails the test.
     */
    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * assertIsNotDisplayed throws while the node is shown; runCatching turns that into false, so
     * the wait ends once it stops throwing, within five seconds.
     */
    private fun waitUntilHidden(text: String) = composeRule.waitUntil(5_000) {
        runCatching { composeRule.onNodeWithText(text).assertIsNotDisplayed() }.isSuccess
    }

    /**
     * Swipes up at most 25 times and returns once a node with exactly this text exists; otherwise
     * waitFor gives a further ten seconds with a substring match, then fails.
     */
    private fun swipeTo(text: String) {
        repeat(25) {
            if (composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            composeRule.onRoot().performTouchInput { swipeUp() }
            composeRule.waitForIdle()
        }
        waitFor(text)
    }
}
