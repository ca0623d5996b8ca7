/*
 * Runs the given state's reload inside the caller's coroutine and suspends until it returns.
 */
package app.ui.components2

import app.state.ReloadableState

suspend fun reloadCoroutine(state: ReloadableState) {
        state.reload()
}
