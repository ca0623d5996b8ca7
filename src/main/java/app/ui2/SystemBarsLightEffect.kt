package app.ui2

import androidx.compose.material3.BottomSheetScaffoldState
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.graphics.Color

class SystemBarsLightEffect(
    private val systemUiController: com.google.accompanist.systemuicontroller.SystemUiController,
    private val darkTheme: Boolean,
    private val colorScheme: BottomSheetScaffoldState
) {

    suspend operator fun invoke() {
        // Picks u_2.b for dark theme and u_2.e otherwise; the negation of darkTheme is also forwarded.
        val newColor = if (darkTheme) androidx.compose.ui.graphics.Color.Black else androidx.compose.ui.graphics.Color.White
        systemUiController.setSystemBarsColor(newColor, darkIcons = !darkTheme)
        colorScheme.bottomSheetState.expand()
    }
}
