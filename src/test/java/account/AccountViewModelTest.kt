/*
 * Robolectric tests that drive AccountViewModel against a ServerSession, each test opening its own
 * session and closing it through use. Each test builds the view model from use cases that share
 * the session's auth manager and dispatches actions. It then runs the main looper until a state or
 * effect appears. Finally it checks the outcome on both sides: the view model's state or effect,
 * and the server, through the auth manager or a direct HTTP request. Tests wait 450 ms before
 * their first action, for the reason given in confirm.
 */
package account

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.HasNotificationsPermissionsUseCase
import com.obletro.core_domain.user_domain.CancelUserAccountUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.core_domain.user_domain.ResetUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAvatarUseCase
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import com.obletro.quizzes_domain.use_case.GetQuizzesUseCase
import com.obletro.quizzes_domain.use_case.PostQuizUseCase
import com.obletro.testing.ServerSession
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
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

    /**
     * Every use case gets the same auth manager as the session, so the changes they make show up
     * in session.authManager.getUser() in the assertions.
     */
    private fun accountViewModel(session: ServerSession): AccountViewModel {
        val auth = session.authManager
        return AccountViewModel(
            GetUserProfileUseCase(auth), RefreshUserUseCase(auth), LogoutUserUseCase(auth), CancelUserAccountUseCase(auth),
            ResetUserAccountUseCase(auth), session.coreAppData, UpdateUserAccountUseCase(auth), UpdateUserAvatarUseCase(auth),
        )
    }

    /** Runs the main looper until [done] holds (or ten seconds pass). */
    private fun idleUntil(done: () -> Boolean) {
        // If the deadline passes, the method returns without failing; the test's later cast or
        // assertion then fails instead.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            // idleFor advances the main looper's clock by 100 ms and runs the tasks that come due.
            // Thread.sleep then lets real time pass for work that does not run on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Taps [tapped] on the opened screen, confirms it in the sheet and gives the effect that follows. */
    private fun confirm(viewModel: AccountViewModel, tapped: NavigationAction2): UiEffect? {
        // A tap within 400 ms of the screen opening is dropped as a double navigation.
        Thread.sleep(450)
        // The tap opens the confirmation sheet; the 100 ms of idling lets it be handled before the
        // confirming action is sent.
        viewModel.dispatchAction(tapped)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        viewModel.dispatchAction(NavigationAction2.SelectTab6)
        var effect: UiEffect? = null
        // tryReceive does not suspend; the loop stops at the first effect that arrives and keeps
        // it, leaving any later effects in the channel.
        idleUntil { viewModel.effectChannel.tryReceive().getOrNull()?.also { effect = it } != null }
        return effect
    }

    /**
     * A username of a single space is expected to be refused with the server's message, and the
     * stored user keeps the username "uid-ana".
     */
    @Test
    fun aBlankUsernameIsRefusedWithTheServersMessageAndTheNameIsKept() = ServerSession().use { session ->
        val viewModel = accountViewModel(session)
        Thread.sleep(450)
        viewModel.dispatchAction(UpdateProfileTapped("Ana", "Test", " "))
        idleUntil { viewModel.getCurrentScreenState().updateProfileResponse is UpdateProfileError }

        val response = viewModel.getCurrentScreenState().updateProfileResponse as UpdateProfileError
        // Both values go into one list so that a single failure reports the message and the
        // username together.
        assertEquals(listOf("The username may not be empty.", "uid-ana"), listOf(response.message, session.authManager.getUser()?.username))
    }

    /**
     * session.failing makes the first save fail with "The server failed". After the flag is
     * cleared, the same save is expected to succeed and store the last name "Smith".
     */
    @Test
    fun aFailedSaveShowsTheServersMessageAndALaterSaveWorks() = ServerSession().use { session ->
        val viewModel = accountViewModel(session)
        Thread.sleep(450)
        session.failing = true
        viewModel.dispatchAction(UpdateProfileTapped("Ana", "Smith", "ana"))
        idleUntil { viewModel.getCurrentScreenState().updateProfileResponse is UpdateProfileError }
        val message = (viewModel.getCurrentScreenState().updateProfileResponse as UpdateProfileError).message

        session.failing = false
        viewModel.dispatchAction(UpdateProfileTapped("Ana", "Smith", "ana"))
        idleUntil { viewModel.getCurrentScreenState().updateProfileResponse == ScreenEffect.UpdateProfileSuccess }
        assertEquals(listOf("The server failed", "Smith"), listOf(message, session.authManager.getUser()?.lastName))
    }

    /**
     * A three-byte temporary file is picked as the avatar. The image URL the user then holds is
     * downloaded and compared byte for byte, showing that the server stores the upload unchanged.
     */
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

    /**
     * The token is read before the removal because the stored user is cleared afterwards. That old
     * token is then sent to "users/me/", and a 401 shows the server no longer accepts it.
     */
    @Test
    fun aConfirmedRemovalCancelsTheAccountOnTheServerAndSignsTheUserOut() = ServerSession().use { session ->
        val token = session.authManager.getUser()?.token
        val viewModel = accountViewModel(session)
        val effect = confirm(viewModel, NavigationAction2.RemoveAccountTapped)

        val request = URL(session.server.baseUrl() + "users/me/").openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", "Token $token")
        assertEquals(listOf(UiEffect.ShowLoggedOut, null, 401), listOf(effect, session.authManager.getUser(), request.responseCode))
    }

    /**
     * After the logout is confirmed, the effect is expected to be ShowLoggedOut and no user to be
     * stored.
     */
    @Test
    fun aConfirmedLogOutSignsTheUserOut() = ServerSession().use { session ->
        val viewModel = accountViewModel(session)
        val effect = confirm(viewModel, NavigationAction2.LogoutTapped)

        assertEquals(listOf(UiEffect.ShowLoggedOut, null), listOf(effect, session.authManager.getUser()))
    }

    /**
     * A rating of 4 is posted for reading exercise 1 before the account is removed. The same
     * username then signs in again through GetHttpUserUseCase, and that exercise's rating is
     * expected to be null.
     */
    @Test
    fun aRemovedAccountsRatingsDoNotComeBackWhenTheSameUserSignsUpAgain() = ServerSession().use { session ->
        val ratings = RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)
        runBlocking { ratings.postReadingExerciseRating(1, 4) }
        val viewModel = accountViewModel(session)
        confirm(viewModel, NavigationAction2.RemoveAccountTapped)

        val rating = runBlocking {
            val again = GetHttpUserUseCase(session.authManager, HasNotificationsPermissionsUseCase(session.context))(
                username = "uid-ana", email = "uid-ana@app.example", fullName = "Ana Test", signInProvider = "Google", pictureUrl = "",
            )
            session.authManager.loginUser((again as AppUiResult.Success).data)
            ratings.getReadingExerciseRatings(1)
        }
        assertEquals(null, (rating as AppDataResult.Success).data.rating)
    }

    /**
     * Quiz 11 is posted with a score of 6.7 before the reset. Afterwards the test expects
     * ShowLoggedOut with the sheet mode still RESET_ACCOUNT, and quiz 11 in "Beginner" to have no
     * user score.
     */
    @Test
    fun aConfirmedProgressResetIsDoneOnTheServerAndEndsInTheLoggedOutEffect() = ServerSession().use { session ->
        val quizzes = QuizzesRepositoryImpl(session.context, session.service(), session.authManager, QuizzesMapper(), SolvedExerciseMapper())
        runBlocking { PostQuizUseCase(quizzes)(11L, 6.7f, "{}") }
        val viewModel = accountViewModel(session)
        val effect = confirm(viewModel, NavigationAction2.ResetAccountTapped)
        assertEquals(listOf(UiEffect.ShowLoggedOut, BottomSheetMode.RESET_ACCOUNT), listOf(effect, viewModel.getCurrentScreenState().bottomSheetMode))
        val quiz = runBlocking { GetQuizzesUseCase(quizzes, IsUserLoggedInUseCase(session.authManager))("Beginner") }
        assertEquals(null, (quiz as AppUiResult.Success).data.first { it.id == 11L }.userScore)
    }
}
