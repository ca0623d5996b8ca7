/*
 * Opens the given drawer, suspending until DrawerState.open finishes its animation.
 */
package app.quiz2

import androidx.compose.material3.DrawerState

class StateRefreshCoroutine(private val scaffoldState: DrawerState) {
    suspend operator fun invoke(){
        scaffoldState.open()
    }
}
