package brirarel.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/** The exam's bottom sheet: [content] in a modal sheet over the screen; a swipe or a tap outside calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExamScaffold(sheetState: SheetState, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) { content() }
}
