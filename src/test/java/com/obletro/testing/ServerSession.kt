/*
 * Starts a replacement server and an HTTP stack for tests, then signs a user in before the
 * constructor returns. Property initializers run top to bottom, so the server exists before
 * Retrofit reads its base URL. Retrofit and CoreAppData also exist before AuthManager is built
 * from them, and the init block runs last. Tests call service() for APIs and close() when done.
 */
package com.obletro.testing

import com.obletro.core_domain.app_products.AppProduct
import android.content.Context
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthDataService
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.auth.GoProData
import com.obletro.core_data.mapper.PictureMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.HasNotificationsPermissionsUseCase
import java.io.Closeable
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ReplacementServer

/**
 * The replacement server on a free port, Retrofit pointed at it, and an AuthManager whose user
 * signed in there with the given uid; tests run under Robolectric for the shared preferences.
 */
class ServerSession(uid: String = "uid-ana") : Closeable {
    val server: ReplacementServer = ReplacementServer.start(0)
    /** While true, every request is answered 500, as a failing server answers it. */
    @Volatile var failing = false
    /**
     * This is an application interceptor. While failing is set, it returns its own 500 response
     * without calling proceed, so the request never reaches the server.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            if (!failing) chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                .body("{\"message\":\"The server failed\"}".toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One preferences file backs both the user manager and the push token use case.
     */
    private val preferences = context.getSharedPreferences("server-session", Context.MODE_PRIVATE)
    /**
     * Uses the server's base URL, the same one Retrofit points at.
     */
    val coreAppData = CoreAppData(
        "com.obletro.english_b1", server.baseUrl(), "B1", "English B1", "PET", "English B1 Preliminary",
        "Preliminary Test", "#f957f0", "", true, false, "", AppProduct.all, GoProData(emptyList()),
        0, 0, 0, 0, "info@app.example", "https://web.app.example", "", 0, emptyList(),
    )
    val authManager = AuthManager(
        UserManager(preferences), service(), UserMapper(coreAppData), LocalPushTokenUseCase(preferences),
        coreAppData, PictureMapper(context),
    )

    init {
        runBlocking {
            val signedIn = GetHttpUserUseCase(authManager, HasNotificationsPermissionsUseCase(context))(
                username = uid, email = "$uid@app.example", fullName = "Ana Test", signInProvider = "Google", pictureUrl = "",
            )
            // Any result other than Success throws ClassCastException here, so the constructor
            // fails instead of yielding a session with no signed-in user.
            authManager.loginUser((signedIn as AppUiResult.Success).data)
        }
    }

    /**
     * Each call asks Retrofit for a fresh implementation of interface T. Because T is inline
     * reified, callers can write service() and let T be inferred.
     */
    inline fun <reified T> service(): T = retrofit.create(T::class.java)

    override fun close() {
        // Stopping the server and then clearing the URL property keeps this session's server
        // address from carrying over into later tests.
        server.stop()
        System.clearProperty(ReplacementServer.URL_PROPERTY)
    }
}
