package app.saver

/**
 * Type 0 creates a [RestoredState] from a saved map; any other type returns the value unchanged.
 */
class MapRestorer(val actionType: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (this.actionType) {
            0 -> {
                // Unchecked casts: null or a non-map value throws, but the value types inside the
                // map are never checked.
                val savedMap = value as Map<Any, Any?>
                return RestoredState(
                    savedMap = savedMap as Map<Any, Any>
                )
            }
            else -> return value
        }
    }

    companion object {
        val Restorer = MapRestorer(0)
        val Identity = MapRestorer(1)
    }
}
