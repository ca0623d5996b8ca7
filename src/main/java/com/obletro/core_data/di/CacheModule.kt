package com.obletro.core_data.di

import android.content.Context
import android.content.SharedPreferences

class CacheModule {
    /** The app's one preference store, named after the application's package. */
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}
