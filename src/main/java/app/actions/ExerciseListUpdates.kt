package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.exercise.list.Exercise

/**
 * [state] with the score of the exercise of [action] set to the new one (a score of -1 clears
 * it) and the count of taken exercises following the list.
 */
fun updateExerciseById(action: UpdateExerciseScoreAction, state: ExercisesListScreenState): ExercisesListScreenState {
    val score = action.score?.takeIf { it != -1f }
    val data = state.data?.map { if (it.id == action.exerciseId) it.copy(score = score) else it }
    return state.copy(data = data, totalUserTakenExercises = data?.count { it.score != null } ?: state.totalUserTakenExercises)
}

/** The header's icon: a tick once every listed exercise is taken, else none. */
fun List<Exercise>?.getIcon(totalUserTakenExercises: Int?): (@Composable () -> Unit)? =
    if (this != null && isNotEmpty() && (totalUserTakenExercises ?: 0) >= size) {
        { Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null, tint = Color.White) }
    } else {
        null
    }

/** The strip under the list's header, fading from white to clear. */
@Composable
fun GradientTextField() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(Brush.horizontalGradient(listOf(Color.White.copy(alpha = 0.6f), Color.Transparent)))
    )
}
