/*
 * One arcade ranking entry: the level reached, its created and source strings, and the player.
 */
package com.obletro.core_domain.arcade

data class TopArcadePlayerEntity(
    val id: Long,
    val level: Int,
    val created: String,
    val source: String,
    val user: User,
) {
    data class User(val id: Long, val firstName: String, val lastName: String, val image: String?)
}
