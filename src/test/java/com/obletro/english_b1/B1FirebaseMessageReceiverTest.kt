/*
 * Feeds push messages to B1FirebaseMessageReceiver and inspects the notifications it posts. Each
 * test grants or withholds POST_NOTIFICATIONS and calls deliver with the message's data pairs. It
 * then reads the posted notifications, their channel, extras and content intents through
 * Robolectric shadows. The notification_type value picks the kind of message, and
 * daily_language_pick and new_app_version_available open different targets.
 */
package com.obletro.english_b1

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.obletro.core.screens.DailyLanguagePickActivity
import com.obletro.testing.AppGraphTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message as the messaging library hands it to the app's service (injected by the graph). */
@RunWith(RobolectricTestRunner::class)
class B1FirebaseMessageReceiverTest : AppGraphTest() {

    /**
     * Builds a RECEIVE intent whose extras are the given pairs and creates the service through
     * Robolectric. The intent goes to handleIntent directly on the test thread. The application's
     * NotificationManager is returned, and it holds whatever the service posted.
     */
    private fun deliver(vararg data: Pair<String, String>): NotificationManager {
        val app = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        val service: FirebaseMessagingService = Robolectric.buildService(B1FirebaseMessageReceiver::class.java).create().get()
        service.handleIntent(message)
        return app.getSystemService(NotificationManager::class.java)!!
    }

    @Test
    fun aDailyPickPostsANotificationOnTheAppsChannelThatOpensThePickWithItsText() {
        // Granted before delivery; the last test shows the message is dropped without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = deliver("notification_type" to "daily_language_pick", "text" to "serendipity (n)")

        // single fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        // savedIntent is the Intent wrapped by the notification's PendingIntent, so its component
        // and extras are what a tap would open.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(
            listOf("ENGLISH_B1_GENERAL_CHANNEL", DailyLanguagePickActivity::class.java.name, "serendipity (n)"),
            listOf(notification.channelId, opens.component?.className, opens.getStringExtra("text")),
        )
    }

    @Test
    fun aNotificationShowsTheMessagesTitleAndBody() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The gcm.n.* pairs carry a title and body next to the same data pairs as the test above;
        // the notification's extras must show that title and body.
        val manager = deliver("gcm.n.e" to "1", "gcm.n.title" to "Word of the day", "gcm.n.body" to "serendipity",
            "notification_type" to "daily_language_pick", "text" to "serendipity (n)")

        val extras = shadowOf(manager).allNotifications.single().extras
        assertEquals(listOf("Word of the day", "serendipity"),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { extras.getCharSequence(it).toString() })
    }

    @Test
    fun eachDailyPickNotificationOpensItsOwnPick() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("notification_type" to "daily_language_pick", "text" to "first")
        // Both deliveries post to the same application's NotificationManager, so it holds both
        // notifications.
        val manager = deliver("notification_type" to "daily_language_pick", "text" to "second")

        val opened = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("text") }
        // Compared as sets, so the order of the posted notifications does not matter; two
        // different texts show neither content intent took the other's extra.
        assertEquals(setOf("first", "second"), opened.toSet())
    }

    @Test
    fun aNewVersionNotificationOpensTheAppsStorePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = deliver("notification_type" to "new_app_version_available")

        val opens = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // The store link is built from the package name com.obletro.english_b1.
        assertEquals("market://details?id=com.obletro.english_b1", opens.dataString)
    }

    @Test
    fun withoutTheNotificationsPermissionTheMessageIsDropped() {
        // No permission is granted here, so no notification is posted.
        val manager = deliver("notification_type" to "new_app_version_available")
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
