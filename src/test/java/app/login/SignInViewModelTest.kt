/*
 * Runs a Google sign-in through SignInViewModel against a ReplacementServer, with the auth stack
 * built by hand from the DI modules and a CoreAppData. start launches the server and sets the
 * system properties that SignInServices reads for the account's name and email; stop clears them.
 * The test sends GoogleLoginSuccessful, pumps the main looper until the view model emits a finish
 * effect and notifications are enabled, and then checks the account record on the server.
 */
package app.login

import android.app.Application
import androidx.credentials.CredentialManager
import android.os.Looper
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.auth.GoProData
import com.obletro.core_data.di.AuthModule
import com.obletro.core_data.di.CacheModule
import com.obletro.core_data.di.NetworkModule
import com.obletro.core_data.mapper.PictureMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.HasNotificationsPermissionsUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase
import com.obletro.core_domain.user_domain.SendTokenUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Accounts
import stubs.server.ReplacementServer
import stubs.signin.SignInServices

// B1Application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInViewModelTest {
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        // Port 0 lets the server pick any free port.
        server = ReplacementServer.start(0)
        System.setProperty(SignInServices.NAME_PROPERTY, "Ann Lee")
        System.setProperty(SignInServices.EMAIL_PROPERTY, "ann@example.com")
    }

    @After
    fun stop() {
        server.stop()
        // These properties are JVM-wide, so they are cleared to keep them out of later tests.
        listOf(ReplacementServer.URL_PROPERTY, SignInServices.NAME_PROPERTY, SignInServices.EMAIL_PROPERTY)
            .forEach(System::clearProperty)
    }

    @Test
    fun aGoogleSignInFinishesWithTheUserPostsThePushTokenAndKeepsTheSession() {
        val context = RuntimeEnvironment.getApplication()
        val coreAppData = CoreAppData(
            "com.obletro.english_b1", "https://api.app.example/", "B1", "English B1", "PET",
            "English B1 Preliminary", "Preliminary Test", "#f957f0", "", true, false, "", emptyList(),
            GoProData(emptyList()), 0, 0, 0, 0, "info@app.example", "https://web.app.example", "", 0, emptyList(),
        )
        // UserManager and LocalPushTokenUseCase share this one preferences instance, so the token
        // stored just below is the one SendTokenUseCase sends.
        val preferences = CacheModule().provideSharedPreferences(context)
        val userManager = UserManager(preferences)
        // The push token is stored before sign-in so that the sign-in flow can post it; it is
        // expected as fcm_token on the server.
        val pushToken = LocalPushTokenUseCase(preferences).apply { storeUserPushToken("push-token-1") }
        val authManager = AuthManager(
            userManager, AuthModule().provideAuthDataService(NetworkModule().provideRetrofitInstance(coreAppData)),
            UserMapper(coreAppData), pushToken, coreAppData, PictureMapper(context),
        )
        val notifications = HasNotificationsPermissionsUseCase(context)
        val isUserLoggedIn = IsUserLoggedInUseCase(authManager)
        val handler = SignInHandler(
            GetHttpUserUseCase(authManager, notifications), userManager, CredentialManager.create(context),
            CallbackManager.Factory.create(), SendTokenUseCase(authManager, isUserLoggedIn, notifications, pushToken),
            coreAppData,
        )

        // The view model hooks its Facebook callback into LoginManager, which needs the SDK set up.
        FacebookSdk.setApplicationId("1000000000")
        // These calls come before the view model is created, because its constructor registers the
        // callback.
        FacebookSdk.setClientToken("client-token")
        FacebookSdk.sdkInitialize(context)
        val viewModel = SignInViewModel(handler, coreAppData)

        // The stand-in answers in the Google sign-in activity's place; the real library reads it.
        val account = GoogleSignIn.getSignedInAccountFromIntent(SignInServices.googleResult()).result
        viewModel.dispatchAction(GoogleLoginSuccessful(account))

        var effect: Any? = null
        val until = System.currentTimeMillis() + 10_000
        // Loops for up to 10 s until both an effect has arrived and notifications are enabled,
        // since the two can finish in either order.
        while (!(effect != null && userManager.userNotificationsEnabled) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive does not block, and getOrNull is null while the channel is empty; once an
            // effect is caught it is kept.
            effect = effect ?: viewModel.effectChannel.tryReceive().getOrNull()
            Thread.sleep(20)
        }
        assertEquals(FinishSignInWithResult("ann@example.com"), effect)
        assertTrue(isUserLoggedIn())
        // The stored account is looked up by the signed-in user's token.
        val onServer = Accounts.of(server.store()).refresh(authManager.getUser()!!.token)
        // The server record must hold the Google account id as uid, the email, the first and last
        // names split from the display name, and the push token.
        assertEquals(
            listOf(account.id, "ann@example.com", "Ann", "Lee", "push-token-1"),
            listOf("uid", "email", "first_name", "last_name", "fcm_token").map { onServer.get(it).asString },
        )
        assertTrue(userManager.userNotificationsEnabled)
    }
}
