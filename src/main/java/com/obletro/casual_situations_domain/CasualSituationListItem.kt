package com.obletro.casual_situations_domain

data class CasualSituationListItem(
    val id: Long,
    val title: String,
    val subtitle: String,
    val image: String,
    // Shown locked (dimmed, with a lock); the list the server gives holds no such mark.
    val isBlocked: Boolean = false,
)
