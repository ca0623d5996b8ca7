/*
 * Sets both system bars to a colour given as a packed Long, which is turned into a Color through
 * its unsigned value, then suspends while the bottom sheet hides.
 */
package app.ui.composables

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.ui.graphics.Color

suspend fun StatusBarColorEffect(
    controller: com.google.accompanist.systemuicontroller.SystemUiController,
    color: Long,
    darkIcons: Boolean,
    scaffoldState: BottomSheetScaffoldState,
) {
    // The colour is set before scaffoldState.bottomSheetState.hide(), which runs last.
    controller.setSystemBarsColor(Color(color.toULong()), darkIcons)
    scaffoldState.bottomSheetState.hide()
}
