/*
 * Sets the system bar colour and icon darkness first, then suspends while the bottom sheet
 * animates hidden. If the calling coroutine is cancelled, the hide stops but the colour change
 * stays.
 */
package app.ui.components2

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetStatusBarEffect(
    systemUiController: SystemUiController,
    color: Color,
    darkIcons: Boolean,
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    systemUiController.setSystemBarsColor(color = color, darkIcons = darkIcons)

    bottomSheetScaffoldState.bottomSheetState.hide()
}
