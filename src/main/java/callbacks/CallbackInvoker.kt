package callbacks

import app.dashboard.ActionDispatcher

/** A list item's tap: [callback] receives the action that [kind] picks, as ActionDispatcher maps kinds to actions. */
class CallbackInvoker(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        ActionDispatcher(kind, callback).invoke()
    }
}
