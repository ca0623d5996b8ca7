/*
 * Mirrors the theme repository's themeMode flow into a Compose state; collectLatest suspends until
 * the calling coroutine is cancelled.
 */
package brirarel.ui

import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.StateCollectionEffect(
    holder: ThemeRepository,
    visibleState: MutableState<Boolean?>,
) {
    holder.themeMode.collectLatest { isDark -> visibleState.value = isDark }
}
