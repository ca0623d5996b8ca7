/*
 * A suspend function value that sets labelState to the dotted placeholder only when tabLabel
 * equals that same placeholder; it never reads the scope.
 */
package app.ui.quiz

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PlaceholderStateUpdater(
    private val `tabLabel`: String,
    private val labelState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tabLabel == "....................") {
            labelState.value = "...................."
        }
    }
}
