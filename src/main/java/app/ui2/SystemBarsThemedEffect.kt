/*
 * Colors the system bars with the palette's bar color for the current theme, using dark icons only
 * in light theme, then hides the bottom sheet.
 */
package app.ui2

import androidx.compose.material3.BottomSheetScaffoldState
import app.settings.ColorPalette
import com.google.accompanist.systemuicontroller.SystemUiController

class SystemBarsThemedEffect(
    private val systemUiController: com.google.accompanist.systemuicontroller.SystemUiController,
    private val darkTheme: Boolean,
    private val colorScheme: BottomSheetScaffoldState
) {

    suspend operator fun invoke() {
        val backgroundColor = ColorPalette.barColor(darkTheme)
        systemUiController.setSystemBarsColor(backgroundColor, darkIcons = !darkTheme)
        // hide() suspends until the sheet finishes hiding.
        colorScheme.bottomSheetState.hide()
    }
}
