package app.ui.composables

import androidx.compose.material3.D_2
import com.google.accompanist.systemuicontroller.SystemUiController

suspend fun StatusBarColorEffect(
    controller: com.google.accompanist.systemuicontroller.SystemUiController,
    color: Long,
    darkIcons: Boolean,
    scaffoldState: D_2,
) {
    // The colour is set before scaffoldState.a.e(), which runs last.
    SystemUiController.c(controller, color, darkIcons, 12)
    scaffoldState.a.e()
}
