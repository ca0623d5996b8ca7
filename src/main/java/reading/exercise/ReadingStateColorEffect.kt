/*
 * Applies the bottom sheet's current value to a shared background color state and paints the
 * system bars with it, picking the case by the value's enum ordinal. Ordinal 0 also reports
 * SheetDismissed through the callback. It uses the course color for MultipleQuestions exercises
 * and the night color otherwise.
 */
package reading.exercise

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.systemuicontroller.SystemUiController
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import androidx.compose.ui.graphics.Color

suspend fun ReadingStateColorEffect(
    bottomSheetState: SheetState,
    updateCallCheckAnswerClickedOnce: (SheetDismissed) -> Unit,
    viewModel: ReadingExerciseScreenState,
    nightColorValue: Long,
    lightColorValue: Long,
    systemUiController: SystemUiController,
    darkIcons: Boolean,
    backgroundColor: MutableState<Color>
) {
    // This is tied to the declaration order of the sheet value enum, and any ordinal above 2
    // throws.
    when (bottomSheetState.currentValue.ordinal) {
        0 -> {
            updateCallCheckAnswerClickedOnce(SheetDismissed)
            backgroundColor.value = (
                if (viewModel.exercise is ReadingExerciseDetailEntity.MultipleQuestions) {
                    viewModel.activity.course.backgroundColor.toColor()
                } else {
                    // Color(ULong) reads the Long as Compose's packed color bits, and the
                    // light-color conversions below do the same.
                    Color(nightColorValue.toULong())
                }
            )
            systemUiController.setSystemBarsColor(
                backgroundColor.value,
                darkIcons
            )
        }

        // States 1 and 2 both switch to lightColorValue. State 1 hides the sheet before writing the
        // color, while state 2 expands it after writing it.
        1 -> {
            // hide() suspends until the sheet animation finishes, so the new color is written only
            // afterwards.
            bottomSheetState.hide()
            backgroundColor.value = (Color(lightColorValue.toULong()))
            systemUiController.setSystemBarsColor(
                backgroundColor.value,
                darkIcons
            )
        }

        2 -> {
            backgroundColor.value = (Color(lightColorValue.toULong()))
            bottomSheetState.expand()
            systemUiController.setSystemBarsColor(
                backgroundColor.value,
                darkIcons
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
