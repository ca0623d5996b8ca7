package app.coroutines

import kotlinx.coroutines.launch

/** The coroutine scope of a composition (rememberCoroutineScope), which screens launch work in. */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope

/** Scrolls [scrollState] back to the top in a coroutine of this scope; the caller does not wait. */
fun CoroutineScopeHolder.scrollToTop(scrollState: androidx.compose.foundation.ScrollState) {
    launch { scrollState.animateScrollTo(0) }
}
