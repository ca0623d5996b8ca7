package app.saver

import java.util.LinkedHashMap

/**
 * Type 0 creates an empty [RestoredState]; any other type returns null.
 */
class MapFactory(val actionType: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.actionType) {
            0 -> {
                // Starts empty, and the LinkedHashMap keeps saved keys in insertion order.
                return RestoredState(
                    savedMap = LinkedHashMap()
                )
            }
            else -> return null
        }
    }

    companion object {
        val Factory = MapFactory(0)
        val NullFactory = MapFactory(1)
    }
}
