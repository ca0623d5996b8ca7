package reading.exercise

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.systemuicontroller.SystemUiController
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import k0.u_2

private suspend fun ReadingStateColorEffect(
    bottomSheetState: SheetState,
    updateCallCheckAnswerClickedOnce: (SheetDismissed) -> Unit,
    viewModel: ReadingExerciseViewModel,
    nightColorValue: Long,
    lightColorValue: Long,
    systemUiController: SystemUiController,
    darkIcons: Boolean,
    backgroundColor: MutableState<u_2>
) {
    // This branches on the enum ordinal, so reordering the sheet state constants changes which
    // branch runs. Any ordinal other than 0 to 2 throws NoWhenBranchMatchedException.
    when (bottomSheetState.c().ordinal) {
        0 -> {
            updateCallCheckAnswerClickedOnce(SheetDismissed)
            // In state 0, MultipleQuestions exercises take the course background color and every
            // other kind takes nightColorValue.
            backgroundColor.value = (u_2(
                if (viewModel.exercise is ReadingExerciseDetailEntity.MultipleQuestions) {
                    viewModel.activity.course.backgroundColor.toColor()
                } else {
                    nightColorValue
                }
            ))
            // The bars read the color back from the state just written, so they always match the
            // stored background.
            systemUiController.c(
                backgroundColor.value.a,
                darkIcons
            )
        }

        // States 1 and 2 both switch to lightColorValue. State 1 calls h() before writing the
        // color, while state 2 calls e() after writing it.
        1 -> {
            bottomSheetState.h()
            backgroundColor.value = (u_2(lightColorValue))
            systemUiController.c(
                backgroundColor.value.a,
                darkIcons
            )
        }

        2 -> {
            backgroundColor.value = (u_2(lightColorValue))
            bottomSheetState.e()
            systemUiController.c(
                backgroundColor.value.a,
                darkIcons
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
