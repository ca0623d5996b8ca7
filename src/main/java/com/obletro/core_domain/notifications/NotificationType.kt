package com.obletro.core_domain.notifications

/** The kinds of push notification the server sends, named by their notification_type value. */
enum class NotificationType(val type: String) {
    DailyLanguagePick("daily_language_pick"),
    NewAppVersionAvailable("new_app_version_available"),
    PriceIncrease("price_increase");

    companion object {
        fun getNotificationType(type: String): NotificationType? = entries.firstOrNull { it.type == type }
    }
}
