/*
 * Turns an answer callback into a (String) -> Unit, and the constructor that built it fixes the
 * mode. Modes 0 and 1 clean the input, store it in state and pass index as a string plus the
 * stored text to a two-argument callback. Mode 2 uses index as a maximum length and forwards
 * accepted text unchanged. The fields are untyped and cast back in invoke, so each mode relies on
 * its constructor's callback shape.
 */
package grammar.exercise.ui

import androidx.compose.runtime.MutableState
import com.obletro.core.extensions.removeLineBreaks
import java.util.Locale

class TextInputHandler : (String) -> Unit {
    val mode: Int
    val callback: Function<*>
    val index: Int
    val state: MutableState<*>

    constructor(index: Int, state: MutableState<String>, callback: (String) -> Unit) { this.mode = 2; this.index = index; this.callback = callback; this.state = state }
    constructor(state: MutableState<String>, callback: (String, String) -> Unit, index: Int) { this.mode = 1; this.state = state; this.callback = callback; this.index = index }
    constructor(callback: (String, String) -> Unit, index: Int, state: MutableState<String>) { this.mode = 0; this.callback = callback; this.index = index; this.state = state }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                val state = state as MutableState<String>
                val callback = callback as (String, String) -> Unit

                val text = value.removeLineBreaks().trim().toString()
                state.value = text
                callback.invoke(index.toString(), state.value)
            }
            1 -> {
                val state = state as MutableState<String>
                val callback = callback as (String, String) -> Unit

                // Example: " goes " becomes "GOES" before it is stored.
                val upperCase = value.uppercase(Locale.ROOT)
                val text = upperCase.trim().toString()
                state.value = text
                callback.invoke(index.toString(), state.value)
            }
            else -> {
                val state = state as MutableState<String>
                val callback = callback as (String) -> Unit

                // Only accept input up to the allowed length
                val length = value.length
                // With index 5, "hello" is accepted, while "hello!" is dropped and neither state
                // nor the callback is touched.
                if (length <= index) {
                    state.value = value
                    callback.invoke(value)
                }
            }
        }
    }
}
