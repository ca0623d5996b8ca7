package app.exercise.ui3

import androidx.compose.material3.BottomSheetScaffoldState
import com.google.accompanist.systemuicontroller.SystemUiController
import app.settings.ColorPalette

suspend fun lightStatusBarEffect(
    systemUiController: SystemUiController,
    isDarkTheme: Boolean,
    scaffoldState: BottomSheetScaffoldState
) {
    // This uses the palette background in both themes; isDarkTheme is only passed through.
    systemUiController.setStatusBarColor(ColorPalette.backgroundColor, isDarkTheme)
    scaffoldState.bottomSheetState.expand()
}
