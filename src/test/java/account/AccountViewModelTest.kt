package account

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.obletro.core_domain.user_domain.CancelUserAccountUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.core_domain.user_domain.ResetUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAvatarUseCase
import com.obletro.testing.ServerSession
import java.io.File
import java.net.URL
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

    private fun accountViewModel(session: ServerSession): AccountViewModel {
        val auth = session.authManager
        return AccountViewModel(
            GetUserProfileUseCase(auth), RefreshUserUseCase(auth), LogoutUserUseCase(auth), CancelUserAccountUseCase(auth),
            ResetUserAccountUseCase(auth), session.coreAppData, UpdateUserAccountUseCase(auth), UpdateUserAvatarUseCase(auth),
        )
    }

    /** Runs the main looper until [done] holds (or ten seconds pass). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aBlankUsernameIsRefusedWithTheServersMessageAndTheNameIsKept() = ServerSession().use { session ->
        val viewModel = accountViewModel(session)
        Thread.sleep(450)
        viewModel.dispatchAction(UpdateProfileTapped("Ana", "Test", " "))
        idleUntil { viewModel.getCurrentScreenState().updateProfileResponse is UpdateProfileError }

        val response = viewModel.getCurrentScreenState().updateProfileResponse as UpdateProfileError
        assertEquals(listOf("Generic: The username may not be empty.", "uid-ana"), listOf(response.message, session.authManager.getUser()?.username))
    }

    @Test
    fun aPickedPictureBecomesTheUsersAvatarOnTheServer() = ServerSession().use { session ->
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val viewModel = accountViewModel(session)
        Thread.sleep(450)
        viewModel.dispatchAction(AvatarSelectedAction(Uri.fromFile(picture)))
        idleUntil { viewModel.getCurrentScreenState().user?.image != null }

        val image = viewModel.getCurrentScreenState().user?.image
        assertEquals(listOf(1, 2, 3), URL(image).readBytes().map { it.toInt() })
    }

    @Test
    fun aConfirmedProgressResetIsDoneOnTheServerAndEndsInTheLoggedOutEffect() = ServerSession().use { session ->
        val viewModel = accountViewModel(session)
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
