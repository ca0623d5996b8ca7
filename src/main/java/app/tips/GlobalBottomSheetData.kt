package app.tips

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app-wide modal bottom sheet: its sheet state and the content it shows. show() sets the
 * content and opens the sheet; dismiss() hides it and then clears the content.
 */
class GlobalBottomSheetData(
    @JvmField val sheetState: SheetState,
) {
    val state: SheetState get() = sheetState

    /** What the sheet shows now; null while it shows nothing. */
    var event: GlobalBottomSheetEvent? by mutableStateOf(null)
        private set

    fun show(scope: CoroutineScope, closeOption: Boolean, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val lambda = content as? ComposableLambda ?: composableLambdaInstance(SHEET_CONTENT_KEY, true, content)
        event = GlobalBottomSheetEvent(closeOption, lambda)
        scope.launch { sheetState.show() }
    }

    /** Opens the sheet with [content] and its close option. */
    fun show(scope: CoroutineScope, content: @Composable () -> Unit) = show(scope, true, content)

    fun dismiss(scope: CoroutineScope) {
        scope.launch {
            sheetState.hide()
            event = null
        }
    }

    private companion object {
        const val SHEET_CONTENT_KEY = 0x5e7c0de
    }
}
