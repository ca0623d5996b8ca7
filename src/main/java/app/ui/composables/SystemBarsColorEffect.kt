package app.ui.composables

import androidx.compose.material3.D_2
import app.settings.ColorPalette
import com.google.accompanist.systemuicontroller.SystemUiController

suspend fun SystemBarsColorEffect(
    controller: com.google.accompanist.systemuicontroller.SystemUiController,
    darkIcons: Boolean,
    scaffoldState: D_2,
) {
    // Uses ColorPalette.systemBarColor rather than a caller colour, then calls b().
    SystemUiController.c(controller, ColorPalette.systemBarColor, darkIcons, 12)
    scaffoldState.a.b()
}
