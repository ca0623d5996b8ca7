/*
 * Turns a tap value into an exercise event and only then opens the bottom sheet with the given
 * content in the given scope. Kind 0 expects a String title and sends OnMatchingCompletableTapped.
 * Any other kind expects an Int and sends OnIndexSelected.
 */
package app.exercise.ui2

import androidx.compose.runtime.Composable
import app.tips.GlobalBottomSheetData
import kotlinx.coroutines.CoroutineScope

class ExerciseEventCallback(
    private val onEvent: (ExerciseViewEvent) -> Unit,
    private val contentHost: GlobalBottomSheetData,
    private val scope: CoroutineScope,
    private val content: @Composable () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as String
                onEvent(OnMatchingCompletableTapped(title = s))
                contentHost.show(scope, false) { content() }
            }
            else -> {
                val i = value as Int
                onEvent(OnIndexSelected(index = i))
                contentHost.show(scope, false) { content() }
            }
        }
    }
}
