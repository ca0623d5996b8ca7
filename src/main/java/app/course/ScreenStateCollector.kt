package app.course

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the sheet state's suspending call. */
class ScreenStateCollector(private val state: DrawerState) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the block only opens the drawer (state.open()).
     */
    override suspend fun invoke(p1: CoroutineScope) {
        state.open()
    }
}
