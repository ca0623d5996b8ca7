package scopes

import handlers.DragScopeHandler
import kotlinx.coroutines.CoroutineScope

/** The parameters every drag scope shares. */
object DragScopeParams

/** A named drag scope: its [handler], the shared [params] and the coroutine scope its work runs in. */
class DragScope(
    val name: String,
    val handler: DragScopeHandler?,
    val params: DragScopeParams,
    val coroutineScope: CoroutineScope,
)
