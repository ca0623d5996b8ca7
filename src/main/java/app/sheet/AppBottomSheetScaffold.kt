package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The app's bottom sheet scaffold: [content] fills the screen and [sheetContent] rises over it
 * when the sheet of [scaffoldState] is expanded; nothing of the sheet shows while it is hidden.
 * [scope] runs the sheet's animations for the callers' open and close actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    BottomSheetScaffold(
        sheetContent = sheetContent,
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetContainerColor = MaterialTheme.colorScheme.surface,
    ) {
        content()
    }
}
