package app.exercise


suspend fun SuspendStoreAction(store: androidx.compose.foundation.ScrollState) {
    // Suspending wrapper that calls animateScrollTo(0) on the given store.
    store.animateScrollTo(0)
}
