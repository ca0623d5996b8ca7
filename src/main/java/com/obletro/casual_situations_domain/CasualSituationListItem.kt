package com.obletro.casual_situations_domain

data class CasualSituationListItem(
    val id: Long,
    val title: String,
    val subtitle: String,
    val image: String,
)
