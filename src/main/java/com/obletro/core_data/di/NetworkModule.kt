package com.obletro.core_data.di

import com.google.gson.GsonBuilder
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.network.UrlProvider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {
    /**
     * The API's base URL: the system property english_b1.api_url when it is set (the replacement
     * server sets it when it starts), else the app's own baseApiUrl.
     */
    fun baseUrl(coreAppData: CoreAppData): String =
        System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: coreAppData.baseApiUrl

    fun provideRetrofitInstance(coreAppData: CoreAppData): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl(coreAppData))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    fun provideUrlProvider(urlProvider: UrlProvider): UrlProvider = urlProvider

    companion object {
        const val API_URL_PROPERTY = "english_b1.api_url"
    }
}
