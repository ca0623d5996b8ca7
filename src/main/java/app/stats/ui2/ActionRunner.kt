package app.stats.ui2

/**
 * Returns Any so the same class can yield either Unit or a Boolean.
 */
class ActionRunner(private val kind: Int, private val action: () -> Unit) : () -> Any {
    override fun invoke(): Any {
        action()
        // Kind 6 returns true instead of Unit
        return if (kind == 6) true else Unit
    }
}
