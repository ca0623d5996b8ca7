package app.ui.composables

import androidx.compose.material3.BottomSheetScaffoldState
import app.settings.ColorPalette

suspend fun SystemBarsColorEffect(
    controller: com.google.accompanist.systemuicontroller.SystemUiController,
    darkIcons: Boolean,
    scaffoldState: BottomSheetScaffoldState,
) {
    // Uses ColorPalette.systemBarColor rather than a caller colour, then shows the sheet.
    controller.setSystemBarsColor(ColorPalette.systemBarColor, darkIcons)
    scaffoldState.bottomSheetState.show()
}
