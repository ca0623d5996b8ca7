package com.obletro.testing

import android.content.Context
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthDataService
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.auth.GoProData
import com.obletro.core_data.mapper.PictureMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase
import com.obletro.core_domain.user_domain.User
import java.io.Closeable
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ReplacementServer

/**
 * The replacement server on a free port, Retrofit pointed at it, and an AuthManager whose user is
 * signed in with the given token; tests run under Robolectric for the shared preferences.
 */
class ServerSession(token: String = "test-token") : Closeable {
    val server: ReplacementServer = ReplacementServer.start(0)
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("server-session", Context.MODE_PRIVATE)
    val coreAppData = CoreAppData(
        "com.obletro.english_b1", server.baseUrl(), "B1", "English B1", "PET", "English B1 Preliminary",
        "Preliminary Test", "#f957f0", "", true, false, "", emptyList(), GoProData(emptyList()),
        0, 0, 0, 0, "info@app.example", "https://web.app.example", "", 0, emptyList(),
    )
    val authManager = AuthManager(
        UserManager(preferences), service(), UserMapper(coreAppData), LocalPushTokenUseCase(preferences),
        coreAppData, PictureMapper(context),
    )

    init {
        runBlocking {
            authManager.loginUser(
                User(1, "uid-1", token, "learner@app.example", "Ana", "Test", "ana", null, "email", "2026-12-01",
                    "B1", "", "free", "", isPro = false, isLifeTimePaid = false, isConsumable = false),
            )
        }
    }

    inline fun <reified T> service(): T = retrofit.create(T::class.java)

    override fun close() = server.stop()
}
