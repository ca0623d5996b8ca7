package app.login

import android.app.Application
import androidx.credentials.CredentialManager
import com.facebook.CallbackManager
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.Accounts
import stubs.server.ReplacementServer
import stubs.signin.SignInServices

// B1Application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInHandlerTest {
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        System.setProperty(SignInServices.NAME_PROPERTY, "Ann Lee")
        System.setProperty(SignInServices.EMAIL_PROPERTY, "ann@example.com")
    }

    @After
    fun stop() {
        server.stop()
        listOf(ReplacementServer.URL_PROPERTY, SignInServices.NAME_PROPERTY, SignInServices.EMAIL_PROPERTY)
            .forEach(System::clearProperty)
    }

    @Test
    fun aGoogleSignInPostsThePushTokenAndKeepsTheSession() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val coreAppData = CoreAppData(
            "com.obletro.english_b1", "https://api.app.example/", "B1", "English B1", "PET",
            "English B1 Preliminary", "Preliminary Test", "#f957f0", "", true, false, "", emptyList(),
            GoProData(emptyList()), 0, 0, 0, 0, "info@app.example", "https://web.app.example", "", 0, emptyList(),
        )
        val preferences = CacheModule().provideSharedPreferences(context)
        val userManager = UserManager(preferences)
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

        // The stand-in answers in the Google sign-in activity's place; the real library reads it.
        val account = GoogleSignIn.getSignedInAccountFromIntent(SignInServices.googleResult()).result
        var signedIn: String? = null
        handler.signInWithProvider(
            account.email ?: "", account.displayName ?: "", "${account.photoUrl}", "Google", account.id ?: "",
            { signedIn = it }, { message, log -> fail("$message $log") },
        )

        val until = System.currentTimeMillis() + 10_000
        while (!(isUserLoggedIn() && userManager.userNotificationsEnabled) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        assertEquals("ann@example.com", signedIn)
        assertTrue(isUserLoggedIn())
        val onServer = Accounts.of(server.store()).refresh(authManager.getUser()!!.token)
        assertEquals(
            listOf(account.id, "ann@example.com", "Ann", "Lee", "push-token-1"),
            listOf("uid", "email", "first_name", "last_name", "fcm_token").map { onServer.get(it).asString },
        )
        assertTrue(userManager.userNotificationsEnabled)
    }
}
