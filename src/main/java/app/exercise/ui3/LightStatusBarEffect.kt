package app.exercise.ui3

import androidx.compose.material3.D_2
import com.google.accompanist.systemuicontroller.SystemUiController
import app.settings.ColorPalette

suspend fun lightStatusBarEffect(
    systemUiController: N2.a_2,
    isDarkTheme: Boolean,
    scaffoldState: D_2
) {
    // This uses the palette background in both themes; isDarkTheme is only passed through.
    SystemUiController.c(systemUiController, ColorPalette.backgroundColor, isDarkTheme, 12)
    scaffoldState.a.b()
}
