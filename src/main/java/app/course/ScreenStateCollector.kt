package app.course

import androidx.compose.material3.m0_2
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the sheet state's suspending call. */
class ScreenStateCollector(private val state: m0_2) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the block only calls state.b().
     */
    override suspend fun invoke(p1: CoroutineScope) {
        state.b()
    }
}
