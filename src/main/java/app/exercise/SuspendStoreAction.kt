package app.exercise


suspend fun SuspendStoreAction(store: androidx.compose.foundation.ScrollState) {
    // Suspending wrapper that calls g on the given store.
    store.g()
}
