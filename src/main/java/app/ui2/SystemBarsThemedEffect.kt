package app.ui2

import androidx.compose.material3.D_2
import app.settings.ColorPalette
import com.google.accompanist.systemuicontroller.SystemUiController
import N2.a_2

class SystemBarsThemedEffect(
    private val systemUiController: a_2,
    private val darkTheme: Boolean,
    private val colorScheme: D_2
) {

    suspend operator fun invoke() {
        // The bar colour comes from ColorPalette.barColor for the theme rather than a fixed u_2
        // colour.
        val backgroundColor = ColorPalette.barColor(darkTheme)
        SystemUiController.c(systemUiController, backgroundColor, darkTheme, 12)
        colorScheme.a.b()
    }
}
