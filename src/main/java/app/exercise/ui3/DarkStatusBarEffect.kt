/*
 * Paints both system bars black in a dark theme or white otherwise, with dark icons only on the
 * white bars, then suspends while the bottom sheet animates to expanded.
 */
package app.exercise.ui3

import androidx.compose.material3.BottomSheetScaffoldState
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.graphics.Color

suspend fun darkStatusBarEffect(
    systemUiController: SystemUiController,
    isDarkTheme: Boolean,
    scaffoldState: BottomSheetScaffoldState
) {
    val color = if (isDarkTheme) {
        Color.Black
    } else {
        Color.White
    }
    systemUiController.setSystemBarsColor(color, darkIcons = !isDarkTheme)
    scaffoldState.bottomSheetState.expand()
}
