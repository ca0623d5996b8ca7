package app.ui2

import account.AccountViewModel
import android.app.Application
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
            val repository = LevelTestRepositoryImpl(session.context, session.service(), auth)
            // Quiz 3 not passed: the test ends on B1.
            runBlocking { SubmitLevelTestUseCase(repository, UpdateUserLevelUseCase(auth))(3, 4) }
            val viewModel = AccountViewModel(
                GetUserProfileUseCase(auth), RefreshUserUseCase(auth), LogoutUserUseCase(auth), CancelUserAccountUseCase(auth),
                ResetUserAccountUseCase(auth), session.coreAppData, UpdateUserAccountUseCase(auth), UpdateUserAvatarUseCase(auth),
            )
            val theme = ThemeRepository(composeRule.activity.getSharedPreferences("profile", Context.MODE_PRIVATE))
            composeRule.setContent {
                CompositionLocalProvider(LocalTheme provides theme) {
                    ProfileRoute(viewModel.getStateFlow().collectAsState().value) {}
                }
            }
            for (i in 0 until 500) {
                if (!viewModel.getCurrentScreenState().isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            composeRule.onNodeWithText("Level: B1").assertExists()
        }
    }
}
