package app.stats.ui2

import androidx.compose.material3.D_2
import kotlinx.coroutines.CoroutineScope

/**
 * Matches the suspend (CoroutineScope) -> Unit block type, so an instance can be handed to launch.
 */
class DrawerOpenRoutine(private val sheetState: D_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.a.e()
    }
}
