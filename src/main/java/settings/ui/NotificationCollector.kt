package settings.ui

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import app.selratro.BooleanStateCollector
import kotlinx.coroutines.CoroutineScope

internal class NotificationCollector(
    private val dataSource: ThemeRepository,
    private val enabled: Boolean,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until themeMode completes or this coroutine is cancelled; every emission goes
        // to BooleanStateCollector.
        dataSource.themeMode.collect(BooleanStateCollector(enabled, state, 8))
    }
}
