package com.obletro.core_domain.user_domain

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the app may post notifications: the user has not turned them off for it.
 */
@Singleton
class HasNotificationsPermissionsUseCase @Inject constructor(
    private val context: Context
) {
    operator fun invoke(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
