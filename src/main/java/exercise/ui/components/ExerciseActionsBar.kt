package exercise.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.R

/**
 * An exam part's actions: before the check ([corrections] null) the check of its [answers],
 * enabled once all are given ([allAnswered]); after, the way on to the next part. The labels grow
 * by the user's [fontIncrement].
 */
@Composable
fun ExerciseActionsBar(
    primaryColor: Color,
    corrections: Map<String, String>?,
    answers: Map<String, String>,
    fontIncrement: MutableState<Float>,
    allAnswered: Boolean,
    onCheckClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    val fontSize = (14 + fontIncrement.value).sp
    val colors = ButtonDefaults.buttonColors(containerColor = primaryColor)
    if (corrections == null) {
        Button(onClick = onCheckClicked, enabled = allAnswered, colors = colors) {
            Text(text = stringResource(R.string.check_usage), fontSize = fontSize)
        }
    } else {
        Button(onClick = onContinueClicked, colors = colors) {
            Text(text = stringResource(R.string.button_continue), fontSize = fontSize)
        }
    }
}
