/*
 * Application class that holds the app-wide dependency component and runs the start-up steps. On
 * create it injects its own fields from that component, creates the general notification channel,
 * and sends the push token in the background.
 */
package com.obletro.english_b1

import android.app.Application
import com.obletro.core_domain.notifications.CreateNotificationChannelUseCase
import com.obletro.core_domain.user_domain.SendTokenUseCase
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class B1Application : Application(), GeneratedComponentManagerHolder {

    /** The app's component, built on first use from [AppComponentBuilder]. */
    private val componentManager = ApplicationComponentManager(AppComponentBuilder(this))

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    @Inject
    lateinit var createNotificationChannelUseCase: CreateNotificationChannelUseCase

    @Inject
    lateinit var sendTokenUseCase: SendTokenUseCase

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCreate() {
        // The fields are injected before anything else runs, as Hilt's application base does.
        (generatedComponent() as B1Application_GeneratedInjector).injectB1Application(this)
        // super.onCreate runs only after injection, so both use cases are set before the steps
        // below read them.
        super.onCreate()

        val channelTitle = getString(com.obletro.core.resources.R.string.notification_channel)
        // The id is the same literal that B1FirebaseMessageReceiver posts on; on Android 8 and
        // later, notifications on a channel that was never created are not shown.
        createNotificationChannelUseCase("ENGLISH_B1_GENERAL_CHANNEL", channelTitle)

        // GlobalScope is bound to no lifecycle, so the token send runs on every start without
        // holding up onCreate.
        GlobalScope.launch {
            sendTokenUseCase()
        }
    }
}
