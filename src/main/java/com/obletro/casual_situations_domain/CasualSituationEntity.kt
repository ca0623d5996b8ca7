package com.obletro.casual_situations_domain

/** One casual situation with the phrases said in it, each with its recording. */
data class CasualSituationEntity(
    val id: Long,
    val title: String,
    val subtitle: String,
    val image: String,
    val items: List<Item>,
) {
    data class Item(val phrase: String, val audioUrl: String)
}
