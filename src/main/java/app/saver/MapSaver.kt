/*
 * Turns a RestoredState into the plain map that Compose keeps in saved state. It starts from a
 * copy of the map restored earlier and then overlays the current output of each saveable entry.
 * Keys that no live entry owns therefore carry over unchanged.
 */
package app.saver

import androidx.compose.runtime.saveable.SaverScope

/**
 * Type 0 saves the maps of all entries of a [RestoredState] that can be saved;
 * any other type returns the value unchanged.
 */
class MapSaver(val actionType: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        when (this.actionType) {
            0 -> {
                val restoredState = value as RestoredState
                // Copying leaves the restored map untouched while entries are overlaid.
                val savedMap = restoredState.savedMap.toMutableMap()
                restoredState.entries.values.forEach { entry ->
                    if (entry.canBeSaved) {
                        val innerMap = entry.value.performSave()
                        // An entry with nothing to save drops its stale key instead of keeping old
                        // data.
                        if (innerMap.isEmpty()) {
                            savedMap.remove(entry.key)
                        } else {
                            savedMap[entry.key] = innerMap
                        }
                    }
                }
                // Null rather than an empty map means nothing is stored.
                return if (savedMap.isEmpty()) null else savedMap
            }
            else -> return value
        }
    }

    companion object {
        val Saver = MapSaver(0)
        val Identity = MapSaver(1)
    }
}
