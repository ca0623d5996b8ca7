package com.obletro.shorts_domain

import com.obletro.core_domain.user_domain.User

/** How many reels a user gets: a guest and a free user the free ones, a Pro user all. */
enum class UserReelsMode {
    Guest,
    Free,
    Pro;

    companion object {
        fun getMode(user: User?): UserReelsMode = when {
            user == null -> Guest
            user.isPro -> Pro
            else -> Free
        }
    }
}
