package app.saver

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * What a saveable-state holder is restored from and saved as: the maps saved before, by key, and
 * one entry for each key whose registry is live now.
 */
class RestoredState(val savedMap: Map<Any, Any>) {
    val entries: MutableMap<Any, Entry> = mutableMapOf()

    /** A live key with its registry; only entries that can be saved go into the saved map. */
    class Entry(val key: Any, val value: SaveableStateRegistry) {
        var canBeSaved: Boolean = true
    }
}
