/*
 * Receives push messages and token updates from Firebase Cloud Messaging. Each message becomes a
 * notification on the general channel, and its data's notification_type decides what a tap does:
 * open the daily pick screen with the message data as extras, or open the store page for this
 * package. The notification is posted only while notification permission is granted. A new token
 * is stored locally and then sent in the background.
 */
package com.obletro.english_b1

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obletro.core.screens.DailyLanguagePickActivity
import com.obletro.core_domain.notifications.NotificationType
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase
import com.obletro.core_domain.user_domain.SendTokenUseCase
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.config2.AppDataHolder

@AndroidEntryPoint
class B1FirebaseMessageReceiver : FirebaseMessagingService() {

    @Inject
    lateinit var notificationsManager: AppDataHolder

    @Inject
    lateinit var localPushTokenUseCase: LocalPushTokenUseCase

    @Inject
    lateinit var sendTokenUseCase: SendTokenUseCase

    override fun onCreate() {
        // The fields are injected before anything else runs, as Hilt's service base does.
        (ServiceComponentManager(this).generatedComponent() as B1FirebaseMessageReceiver_GeneratedInjector)
            .injectFirebaseMessageReceiver(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A message without a notification block is still posted, with an empty title and body.
        val title = message.notification?.title ?: ""
        val body = message.notification?.body ?: ""

        val notificationChannel = "ENGLISH_B1_GENERAL_CHANNEL"

        val builder = Notification.Builder(this, notificationChannel).apply {
            setContentTitle(title)
            setContentText(body)
            setSmallIcon(R.drawable.english_b1)
            setAutoCancel(true)
            setNumber(0)
            // A zero count and BADGE_ICON_NONE ask the launcher to show no badge for these
            // notifications.
            setBadgeIconType(Notification.BADGE_ICON_NONE)
        }

        // A missing key becomes an empty string, and a null result from getNotificationType is
        // handled below like PriceIncrease.
        val notificationType = NotificationType.getNotificationType(message.data["notification_type"] ?: "")

        when (notificationType) {
            NotificationType.DailyLanguagePick -> {
                val intent = Intent(notificationsManager.context, DailyLanguagePickActivity::class.java)

                // Every data entry is copied as a string extra, so the payload keys reach
                // DailyLanguagePickActivity unchanged.
                message.data.forEach {
                    intent.putExtra(it.key, it.value)
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // IMMUTABLE keeps the extras fixed once built, and ONE_SHOT lets the tap fire only
                // once.
                // The request code is the builder's hash (the notification's id below): with one
                // code for all, a later pick's notification would open the first pick's extras.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        notificationsManager.context,
                        builder.hashCode(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT,
                    ),
                )
            }

            NotificationType.NewAppVersionAvailable -> {
                val appStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${notificationsManager.coreAppData.packageName}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                builder.setContentIntent(
                    PendingIntent.getActivity(
                        notificationsManager.context,
                        0,
                        appStoreIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT,
                    ),
                )
            }

            // These types still post a notification, but with no content intent a tap opens
            // nothing.
            NotificationType.PriceIncrease, null -> {}
        }

        // The notification is posted only while POST_NOTIFICATIONS is granted; otherwise the
        // message is dropped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            with(NotificationManagerCompat.from(this)) {
                // The builder's hash is the id and also the daily pick request code, so each
                // message gets its own notification instead of replacing the previous one.
                val id = builder.hashCode()
                val notification = builder.build()
                notify(null, id, notification)
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onNewToken(token: String) {
        // The token is stored locally before the send is launched, and GlobalScope lets the send
        // outlive this callback.
        localPushTokenUseCase.storeUserPushToken(token)

        GlobalScope.launch {
            sendTokenUseCase()
        }
    }
}
