/*
 * Collects the activity's userState flow, passing each emission to a UserStateCollector that holds
 * isUserSignedIn.
 */
package app.main

import androidx.compose.runtime.MutableState
import app.selratro.UserStateCollector
import com.obletro.main.MainActivity

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun collectUserState(activity: MainActivity, isUserSignedIn: MutableState<Boolean?>) {
    val userState = activity.userManager.userState
    userState.collect(UserStateCollector(2, isUserSignedIn))
}
