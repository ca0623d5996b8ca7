package account

import android.app.Application
import android.os.Looper
import com.obletro.core_domain.user_domain.CancelUserAccountUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.core_domain.user_domain.ResetUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAvatarUseCase
import com.obletro.testing.ServerSession
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// B1Application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {

    @Test
    fun aConfirmedProgressResetIsDoneOnTheServerAndEndsInTheLoggedOutEffect() = ServerSession().use { session ->
        val auth = session.authManager
        val viewModel = AccountViewModel(
            GetUserProfileUseCase(auth), RefreshUserUseCase(auth), LogoutUserUseCase(auth), CancelUserAccountUseCase(auth),
            ResetUserAccountUseCase(auth), session.coreAppData, UpdateUserAccountUseCase(auth), UpdateUserAvatarUseCase(auth),
        )
        val looper = shadowOf(Looper.getMainLooper())
        // A tap within 400 ms of the screen opening is dropped as a double navigation.
        Thread.sleep(450)
        viewModel.dispatchAction(NavigationAction2.ResetAccountTapped)
        looper.idleFor(Duration.ofMillis(100))
        viewModel.dispatchAction(NavigationAction2.SelectTab6)

        var effect: UiEffect? = null
        val until = System.currentTimeMillis() + 10_000
        while (effect == null && System.currentTimeMillis() < until) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            effect = viewModel.effectChannel.tryReceive().getOrNull()
        }
        assertEquals(listOf(UiEffect.ShowLoggedOut, BottomSheetMode.RESET_ACCOUNT), listOf(effect, viewModel.getCurrentScreenState().bottomSheetMode))
    }
}
