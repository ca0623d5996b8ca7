/*
 * Suspending effect that writes the dotted marker into state, but only when text already equals
 * that marker.
 */
package grammar.exercise.ui

import androidx.compose.runtime.MutableState

class ClearPlaceholderEffect(
    val text: String,
    val state: MutableState<String>,
) {
    suspend fun run() {
        if (text == "....................") {
            state.value = "...................."
        }
    }
}
