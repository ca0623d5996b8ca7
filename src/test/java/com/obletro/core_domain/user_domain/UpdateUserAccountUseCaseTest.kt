/*
 * Checks that an account update made through the use case reaches the server and comes back on a
 * refresh. The app's configuration, preferences, Retrofit instance and AuthManager are built by
 * hand from the DI modules. A user is signed in through GetHttpUserUseCase and logged in, then the
 * update runs and the user is read again. A ReplacementServer is started before each test and
 * stopped after it, so each test talks to a newly started server.
 */
package com.obletro.core_domain.user_domain

import android.app.Application
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.auth.GoProData
import com.obletro.core_data.di.AuthModule
import com.obletro.core_data.di.CacheModule
import com.obletro.core_data.di.NetworkModule
import com.obletro.core_data.mapper.PictureMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ReplacementServer

// B1Application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateUserAccountUseCaseTest {
    /**
     * Assigned in startServer before each test and read in stopServer after it.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
        // System properties are JVM-wide, so the URL property is removed here to keep a later test
        // in the same JVM from reading this run's value.
        System.clearProperty(ReplacementServer.URL_PROPERTY)
    }

    @Test
    fun anUpdatedProfileIsReadBackFromTheServer() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Passed to NetworkModule, UserMapper and AuthManager, so all three see the same app
        // settings.
        val coreAppData = CoreAppData(
            dataStorePrefKey = "com.obletro.english_b1", baseApiUrl = "https://api.app.example/",
            defaultCountryCode = "B1", fullAppName = "English B1", shortAppName = "PET",
            englishLevelDefault = "English B1 Preliminary", englishLevelTestDefault = "Preliminary Test",
            oldAppMainColor = "#f957f0", googleWebClientId = "", isAlmeNiaAppAvailable = true,
            isIAPBillingAvailable = false, payProInternalProductId = "", inAppProductsAvailable = emptyList(),
            goProData = GoProData(emptyList()), drawerMainIcon = 0, drawerFollowIcon = 0, drawerGoProIcon = 0,
            launcherIcon = 0, appEmail = "info@app.example", appWebUrl = "https://web.app.example",
            shareTextWithUrl = "", appAiSkill = 0, drawerMenuSections = emptyList(),
        )
        val preferences = CacheModule().provideSharedPreferences(context)
        val retrofit = NetworkModule().provideRetrofitInstance(coreAppData)
        // UserManager and LocalPushTokenUseCase get the same preferences, and the auth service is
        // created on the Retrofit instance above.
        val authManager = AuthManager(
            UserManager(preferences), AuthModule().provideAuthDataService(retrofit), UserMapper(coreAppData),
            LocalPushTokenUseCase(preferences), coreAppData, PictureMapper(context),
        )
        // The invoke returns an AppUiResult; the cast on the next line fails the test with a
        // ClassCastException if it is anything but Success.
        val signedIn = GetHttpUserUseCase(authManager, HasNotificationsPermissionsUseCase(context))(
            username = "uid-ann", email = "ann@example.com", fullName = "Ann Lee",
            signInProvider = "Google", pictureUrl = "",
        )
        // The update and the refresh below go through this same AuthManager, after this login.
        authManager.loginUser((signedIn as AppUiResult.Success).data)

        val updated = UpdateUserAccountUseCase(authManager)(firstName = "Anna", lastName = "Leigh", username = "anna_l")

        // Only the update's own result is checked here; its values are checked against the
        // server's copy below.
        assertTrue(updated is AppDataResult.Success)
        // RefreshUserUseCase fetches the user again; !! turns a null result into a test failure.
        val fromServer = RefreshUserUseCase(authManager).invokeAndReturn()!!
        // Compared as one list, so a failure message shows all three fields at once.
        assertEquals(listOf("Anna", "Leigh", "anna_l"), listOf(fromServer.firstName, fromServer.lastName, fromServer.username))
        // The updated account must still read as non-Pro.
        assertFalse(fromServer.isPro)
    }
}
