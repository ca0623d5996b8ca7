/*
 * Hides a visible indicator after five seconds, then sets the system bars colour from the sheet's
 * current position.
 */
package app.ui.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
suspend fun systemBarsColorEffect2(
    sheetState: SheetState,
    primaryColor: Color,
    secondaryColor: Color,
    visibleState: MutableState<Boolean>,
    systemUiController: SystemUiController,
    darkIcons: Boolean
) {
    // When visibleState is false there is no wait and the colour is applied at once.
    if (visibleState.value) {
        delay(5000)
        visibleState.value = false
    }
    // The first sheet value uses the primary color, the other two the secondary one.
    val systemBarsColor = when (sheetState.currentValue.ordinal) {
        0 -> primaryColor
        1, 2 -> secondaryColor
        else -> throw NoWhenBranchMatchedException()
    }
    // This runs only after any delay, so the sheet position is read up to five seconds after the
    // call began.
    systemUiController.setSystemBarsColor(systemBarsColor, darkIcons)
}
