@file:JvmName("ShortsStateFields")

package app.reel.screen

/** The accent of [state] as Java reads a Color (its packed bits). */
fun colorAccent(state: ShortsState): Long = state.colorAccent.value.toLong()
