package coroutines

/** The coroutine scope of a composition (rememberCoroutineScope), which screens launch work in. */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
