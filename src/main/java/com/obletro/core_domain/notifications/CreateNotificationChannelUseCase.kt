/*
 * Registers a notification channel of default importance with the system notification manager, and
 * does nothing below Android 8.
 */
package com.obletro.core_domain.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import javax.inject.Inject

/** Creates the channel the app's notifications are posted on (Android 8 and later). */
class CreateNotificationChannelUseCase @Inject constructor(
    private val context: Context
) {
    operator fun invoke(channelId: String, channelTitle: String) {
        // NotificationChannel exists only from API 26, so returning early keeps older devices from
        // reaching that class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second one, so repeat calls
        // are harmless.
        manager.createNotificationChannel(channel)
    }
}
