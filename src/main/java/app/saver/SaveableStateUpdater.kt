/*
 * Brings a SaveableHolder up to date with the latest saver, value, inputs, registry and key on
 * each invocation. The registration is replaced only when the registry or key changed.
 */
package app.saver

import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableStateUpdater(
    val holder: SaveableHolder<Any>,
    val saver: Saver<Any, Any>,
    val registry: SaveableStateRegistry,
    val key: String,
    val value: Any,
    val inputs: Array<Any?>
) : (() -> Unit) {
    override fun invoke() {
        var resetKey = false

        if (this.holder.registry !== registry) {
            this.holder.registry = registry
            resetKey = true
        }

        // The first assignment of a key also counts as a change.
        if (this.holder.key != null && this.holder.key != key) {
            this.holder.key = key
            resetKey = true
        } else if (this.holder.key == null) {
            this.holder.key = key
            resetKey = true
        }

        this.holder.saver = this.saver
        this.holder.value = this.value
        this.holder.inputs = this.inputs

        // If the registry or the key changed, replace an existing entry with a new registration
        val entry = this.holder.entry
        // A holder with no entry has not registered yet, so there is nothing to replace. The old
        // entry is unregistered before register() runs, so the old key's provider is removed
        // before the new one is added.
        if (entry != null && resetKey) {
            entry.unregister()
            this.holder.entry = null
            this.holder.register()
        }
    }
}
