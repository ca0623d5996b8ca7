/*
 * Wires the auth dependencies. It creates AuthDataService from the shared Retrofit instance and
 * exposes an existing AuthManager as the domain's AuthRepository. It also builds a UserManager
 * over the given SharedPreferences, a new one on each call.
 */
package com.obletro.core_data.di

import android.content.SharedPreferences
import com.obletro.core_data.auth.AuthDataService
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.user_domain.AuthRepository
import retrofit2.Retrofit

class AuthModule {
    fun provideAuthDataService(retrofit: Retrofit): AuthDataService = retrofit.create(AuthDataService::class.java)

    fun provideAuthManager(authManager: AuthManager): AuthRepository = authManager

    fun provideUserManager(sharedPreferences: SharedPreferences): UserManager = UserManager(sharedPreferences)
}
