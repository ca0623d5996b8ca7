package app.exercise

import t.s0_2

suspend fun SuspendStoreAction(store: s0_2) {
    // Suspending wrapper that calls g on the given store.
    store.g()
}
