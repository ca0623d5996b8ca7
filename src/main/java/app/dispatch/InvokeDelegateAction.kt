/*
 * Adapts a no-argument action to the () -> Any shape: calling the object runs the wrapped action
 * once and returns its Unit result. The kind value never changes the outcome.
 */
package app.dispatch

class InvokeDelegateAction(private val kind: Int, private val action: () -> Unit) : () -> Any {
    /**
     * Every branch does the same thing, including the else branch for kinds outside 0 to 28, and
     * each returns Unit typed as Any.
     */
    override fun invoke(): Any = when (kind) {
        0 -> action.invoke()
        1 -> action.invoke()
        2 -> action.invoke()
        3 -> action.invoke()
        4 -> action.invoke()
        5 -> action.invoke()
        6 -> action.invoke()
        7 -> action.invoke()
        8 -> action.invoke()
        9 -> action.invoke()
        10 -> action.invoke()
        11 -> action.invoke()
        12 -> action.invoke()
        13 -> action.invoke()
        14 -> action.invoke()
        15 -> action.invoke()
        16 -> action.invoke()
        17 -> action.invoke()
        18 -> action.invoke()
        19 -> action.invoke()
        20 -> action.invoke()
        21 -> action.invoke()
        22 -> action.invoke()
        23 -> action.invoke()
        24 -> action.invoke()
        25 -> action.invoke()
        26 -> action.invoke()
        27 -> action.invoke()
        28 -> action.invoke()
        else -> action.invoke()
    }
}
