/*
 * Tests the shorts view model across a sign-in and a tap in the reel actions UI. The first test
 * logs the session's user out and checks that the reel list ends with a sign-in item. It then logs
 * the same user back in, dispatches ImageState, and checks that the reload carries that user and
 * ends with a payment item instead. The second test renders ReelActions with a menu action that
 * forwards rate clicks through ReelItemsHolder to the view model, taps the star, and expects the
 * sheet content to be Rating for that reel. Both tests wait through awaitLoaded.
 */
package app.reel.screen

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.shorts.ui.MenuItemAction
import app.shorts.ui.ReelActions
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.testing.hostedComposeRule
import org.junit.Rule
import org.junit.rules.RuleChain
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.shorts_domain.PaymentReelEntity
import com.obletro.shorts_domain.SignInReelEntity
import com.obletro.testing.ServerSession
import com.obletro.testing.reelsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortsSignInTest {

    /**
     * This rule is registered only through the chain built by hostedComposeRule, which is the
     * annotated rule.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun afterSigningInTheReelsReloadForTheUser() {
        ServerSession().use { session ->
            val user = session.authManager.getUser()!!
            runBlocking { session.authManager.logoutUser() }
            val viewModel = viewModelOf(session)
            awaitLoaded(viewModel)
            // While signed out, the list ends with the sign-in reel.
            assertEquals(SignInReelEntity, viewModel.getCurrentScreenState().reelItems.last())

            runBlocking { session.authManager.loginUser(user) }
            // After login, dispatching ImageState makes the view model load again, and awaitLoaded
            // waits for that load to finish.
            viewModel.dispatchAction(ImageState)
            awaitLoaded(viewModel)

            val state = viewModel.getCurrentScreenState()
            assertEquals(user.uid, state.user?.uid)
            // Once signed in, the payment reel takes the sign-in reel's place at the end.
            assertEquals(PaymentReelEntity, state.reelItems.last())
        }
    }

    @Test
    fun tappingAReelsStarOpensItsRatingSheet() {
        ServerSession().use { session ->
            val viewModel = viewModelOf(session)
            awaitLoaded(viewModel)
            // The first exercise reel is taken, which skips any sign-in or payment items.
            val reel = viewModel.getCurrentScreenState().reelItems.filterIsInstance<ReelExerciseEntity>().first()
            val holder = ReelItemsHolder(viewModel)
            // Frames advance by hand: the star's press animation is not waited for.
            composeRule.mainClock.autoAdvance = false
            composeRule.setContent {
                Box(Modifier.fillMaxSize()) {
                    ReelActions(reel, object : MenuItemAction {
                        override fun onRateClick(reel: ReelExerciseEntity) = holder.onRatingTapped(reel)
                    }, "B1")
                }
            }
            // The tap goes to holder.onRatingTapped; awaitLoaded then pumps the main looper so the
            // view model's update lands before the sheet is read.
            composeRule.onNodeWithContentDescription("RatingButton").performClick()
            awaitLoaded(viewModel)

            assertEquals(Rating(reel), viewModel.getCurrentScreenState().sheetContent)
        }
    }

    /**
     * Each call builds a fresh view model on the session; the named preferences file keeps its
     * stored values apart from other tests' files.
     */
    private fun viewModelOf(session: ServerSession): ShortsViewModel {
        return ShortsViewModel(
            reelsUseCase(session),
            GetUserProfileUseCase(session.authManager), session.coreAppData,
            session.context.getSharedPreferences("shorts-sign-in", Context.MODE_PRIVATE),
        )
    }

    /**
     * Idles the main looper and sleeps 20 ms in a loop until loading clears or 10 s of wall time
     * pass. Because it is a do-while, it idles at least once even when loading is already false,
     * so an update posted by the action just sent still runs. It returns without failing on
     * timeout.
     */
    private fun awaitLoaded(viewModel: ShortsViewModel) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.getCurrentScreenState().loading && System.currentTimeMillis() < deadline)
    }
}
