/*
 * Paints the system bars from the screen state. When a corrections map is present it waits 300 ms,
 * applies the given packed color, then hides the sheet; otherwise it applies the course color
 * immediately.
 */
package reading.exercise

import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import com.obletro.core.extensions.toColor
import kotlinx.coroutines.delay

internal suspend fun SystemBarColorEffect(
    viewModel: ReadingExerciseScreenState,
    systemUiController: SystemUiController,
    backgroundColor: Long,
    darkIcons: Boolean,
    bottomSheetState: SheetState
) {
    if (viewModel.correctionsMap != null) {
        delay(300)
        systemUiController.setSystemBarsColor(Color(backgroundColor.toULong()), darkIcons)
        bottomSheetState.hide()
    } else {
        systemUiController.setSystemBarsColor(
            viewModel.activity.course.backgroundColor.toColor(),
            darkIcons
        )
    }
}
