/*
 * Replaces a non-blank text state with one of two fixed runs of dots and makes it visible; any
 * other dots text leaves both states untouched.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DotsTextEffect(
    private val dotsText: String,
    private val textState: MutableState<String>,
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (dotsText == ".........." || dotsText == "....................") {
            // A blank current text stays as it is, even for a matching dots text.
            if (!textState.value.isBlank()) {
                textState.value = dotsText
                visibleState.value = true
            }
        }
    }
}
