package com.obletro.english_b1

import android.app.Application
import com.obletro.core_domain.notifications.CreateNotificationChannelUseCase
import com.obletro.core_domain.user_domain.SendTokenUseCase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class B1Application : Application() {

    @Inject
    lateinit var createNotificationChannelUseCase: CreateNotificationChannelUseCase

    @Inject
    lateinit var sendTokenUseCase: SendTokenUseCase

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCreate() {
        super.onCreate()

        val channelTitle = getString(com.obletro.core.resources.R.string.notification_channel)
        // The channel id must match the one the message receiver posts to, or those notifications
        // have no channel.
        createNotificationChannelUseCase("ENGLISH_B1_GENERAL_CHANNEL", channelTitle)

        // Token upload is detached from any lifecycle, so app startup never waits on it.
        GlobalScope.launch {
            sendTokenUseCase()
        }
    }
}
