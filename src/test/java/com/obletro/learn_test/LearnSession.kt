package com.obletro.learn_test

import android.content.Context
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthDataService
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.auth.GoProData
import com.obletro.core_data.mapper.PictureMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ReplacementServer

/**
 * For the learning parts' tests: the replacement server on a free port, Retrofit on it with the
 * app's converter, and an AuthManager whose user signs in there.
 */
class LearnSession(context: Context) {
    val server: ReplacementServer = ReplacementServer.start(0)
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val preferences = context.getSharedPreferences("learn-test", Context.MODE_PRIVATE)
    val coreAppData = CoreAppData(
        dataStorePrefKey = "com.obletro.english_b1",
        baseApiUrl = server.baseUrl(),
        defaultCountryCode = "B1",
        fullAppName = "English B1",
        shortAppName = "PET",
        englishLevelDefault = "English B1 Preliminary",
        englishLevelTestDefault = "Preliminary Test",
        oldAppMainColor = "#f957f0",
        googleWebClientId = "",
        isAlmeNiaAppAvailable = true,
        isIAPBillingAvailable = false,
        payProInternalProductId = "",
        inAppProductsAvailable = emptyList(),
        goProData = GoProData(emptyList()),
        drawerMainIcon = 0,
        drawerFollowIcon = 0,
        drawerGoProIcon = 0,
        launcherIcon = 0,
        appEmail = "",
        appWebUrl = "",
        shareTextWithUrl = "",
        appAiSkill = 0,
        drawerMenuSections = emptyList(),
    )
    val authManager = AuthManager(
        UserManager(preferences),
        retrofit.create(AuthDataService::class.java),
        UserMapper(coreAppData),
        LocalPushTokenUseCase(preferences),
        coreAppData,
        PictureMapper(context),
    )

    inline fun <reified T> service(): T = retrofit.create(T::class.java)

    /** Signs a new user in at the server and keeps it as the app's user. */
    suspend fun signIn(uid: String = "learner-1") {
        val result = authManager.getHttpUser(uid, "$uid@mail.example", "Ann Lee", "google", "Android", "", false)
        authManager.loginUser((result as AppDataResult.Success).data)
    }

    fun stop() = server.stop()
}
