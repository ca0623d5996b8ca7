package app.state

/** A screen state that can load its content again (reloadCoroutine runs it in the caller's coroutine). */
interface ReloadableState {
    suspend fun reload()
}
