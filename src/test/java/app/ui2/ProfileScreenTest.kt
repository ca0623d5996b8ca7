/*
 * Checks the profile page three ways. A level reached through the level-test flow shows on a
 * ProfileRoute fed by a live AccountViewModel. The header's back arrow reaches the activity's back
 * dispatcher. The page's two button labels keep enough contrast when drawn in dark mode. The first
 * test shares one ServerSession's auth manager between the level-test use case and the account
 * view model, so the level written by SubmitLevelTestUseCase is what GetUserProfileUseCase later
 * reads. The other two render from fixed state or bare composables, and the last one samples real
 * rendered pixels.
 */
package app.ui2

import account.AccountViewModel
import androidx.activity.addCallback
import account.AccountScreenState
import account.ScreenEffect.Empty
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Logout
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.leveltest2.SubmitLevelTestUseCase
import app.settings.ThemeRepository
import com.obletro.core_domain.user_domain.CancelUserAccountUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.core_domain.user_domain.ResetUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAvatarUseCase
import com.obletro.core_domain.user_domain.UpdateUserLevelUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import kotlinx.coroutines.runBlocking
import leveltest.LevelTestRepositoryImpl
import locals.LocalTheme
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theLevelALevelTestEndsOnShowsOnTheProfilePage() {
        ServerSession().use { session ->
            val auth = session.authManager
            // The repository and UpdateUserLevelUseCase share auth, through which the new level
            // reaches the profile the view model loads.
            val repository = LevelTestRepositoryImpl(session.context, session.service(), auth)
            // Quiz 3 not passed: the test ends on B1.
            runBlocking { SubmitLevelTestUseCase(repository, UpdateUserLevelUseCase(auth))(3, 4) }
            // Every account use case is built on the same auth manager, so they all see the level
            // set above.
            val viewModel = AccountViewModel(
                GetUserProfileUseCase(auth), RefreshUserUseCase(auth), LogoutUserUseCase(auth), CancelUserAccountUseCase(auth),
                ResetUserAccountUseCase(auth), session.coreAppData, UpdateUserAccountUseCase(auth), UpdateUserAvatarUseCase(auth),
            )
            val theme = ThemeRepository(composeRule.activity.getSharedPreferences("profile", Context.MODE_PRIVATE))
            composeRule.setContent {
                CompositionLocalProvider(LocalTheme provides theme) {
                    // The route is recomposed from the view model's state flow, so the profile
                    // text appears once loading finishes. The action callback does nothing because
                    // no action is tested here.
                    ProfileRoute(viewModel.getStateFlow().collectAsState().value) {}
                }
            }
            // idle() runs queued main-looper tasks without moving the clock, and the 10 ms sleep
            // gives other threads real time. After 500 rounds the loop simply stops and the text
            // check decides.
            for (i in 0 until 500) {
                if (!viewModel.getCurrentScreenState().isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            composeRule.onNodeWithText("Level: B1").assertExists()
        }
    }

    @Test
    fun theHeadersBackArrowGoesBackWhileTheSheetIsHidden() {
        var backs = 0
        // The callback counts back presses dispatched by the activity, so a tap is seen only if it
        // goes through onBackPressedDispatcher.
        composeRule.activity.onBackPressedDispatcher.addCallback { backs++ }
        // The state is fixed and there is no view model, so only the tapped header can raise a
        // back press.
        val state = AccountScreenState(null, false, "", "English B1", false, false, 0, 0, null, Empty)
        val theme = ThemeRepository(composeRule.activity.getSharedPreferences("profile", Context.MODE_PRIVATE))
        composeRule.setContent { CompositionLocalProvider(LocalTheme provides theme) { ProfileRoute(state) {} } }
        // The arrow is found as a clickable node next to the "My profile" title. onFirst takes the
        // first match if more than one sibling is clickable.
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("My profile"))).onFirst().performClick()
        composeRule.waitForIdle()
        // Exactly one back press is expected, so a single tap must not dispatch back twice.
        assertEquals(1, backs)
    }

    /** Save Profile and Log out, white labels as the profile page passes them, read in the dark mode. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theProfilesButtonLabelsReadInDarkMode() {
        // NATIVE graphics mode makes Robolectric draw real pixels into the bitmap. The view taken
        // from LocalView is the host the whole content is drawn from.
        lateinit var view: View
        composeRule.setContent {
            view = LocalView.current
            // A dark theme wraps the same two buttons, using the white label colour the profile
            // page passes in.
            theme.AppTheme(true) {
                Column {
                    AppLoadingButton(false, Modifier, "Save Profile", TextStyle.Default, Color.White, 56.dp) {}
                    AppIconButton(Modifier, Icons.Rounded.Logout, "Log out", TextStyle.Default, Color.White, 56.dp) {}
                }
            }
        }
        composeRule.waitForIdle()
        // The bitmap is made after waitForIdle, so layout has already given the view its width and
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        for (label in listOf("Save Profile", "Log out")) {
            // The unmerged tree gives the bounds of the label text itself, not of the whole merged
            // button.
            val bounds = composeRule.onNodeWithText(label, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
            // Collects the luminance of every pixel inside the label's bounds. The brightest
            // stands for the text and the darkest for what lies behind it.
            val lum = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
                (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> Color(bitmap.getPixel(x, y)).luminance() }
            }
            // This is the contrast ratio of relative luminances, each offset by 0.05. For example,
            // white at 1.0 on a background of 0.2 gives 1.05 / 0.25 = 4.2, which passes, while
            // equal colours give exactly 1.
            val contrast = (lum.max() + 0.05f) / (lum.min() + 0.05f)
            // The message names the label and its ratio, so a failure shows which one came out at
            // 3 or below.
            assertTrue("$label contrast $contrast", contrast > 3f)
        }
    }
}
