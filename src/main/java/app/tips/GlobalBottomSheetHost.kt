package app.tips

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Draws the app-wide sheet of [LocalBottomSheetData] while it has content (show() sets it); a swipe
 * down or a tap outside dismisses it.
 */
@Composable
fun GlobalBottomSheetHost() {
    val sheet = LocalBottomSheetData.current
    val event = sheet.event ?: return
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = { sheet.dismiss(scope) }, sheetState = sheet.sheetState) {
        event.content.invoke(currentComposer, 0)
    }
}
