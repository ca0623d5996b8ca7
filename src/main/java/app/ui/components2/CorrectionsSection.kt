package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.R

/**
 * The check of a part: before it is checked ([correctionsMap] null) a button that shows the
 * solutions, enabled once every question is answered ([allCompleted]); after, the right answers
 * out of all and a button to try again. [fontScale] scales the labels.
 */
@Composable
fun CorrectionsSection(
    accentColor: Color,
    correctionsMap: Map<String, String>?,
    completablesMap: Map<String, String>,
    fontScale: MutableState<Float>,
    allCompleted: Boolean,
    onSolutionsClick: () -> Unit,
    retryExerciseFunction: () -> Unit,
) {
    val fontSize = (14 * fontScale.value).sp
    Column(modifier = Modifier.fillMaxWidth()) {
        if (correctionsMap == null) {
            Button(
                onClick = onSolutionsClick,
                enabled = allCompleted,
                colors = ButtonDefaults.buttonColors(containerColor = accentColor),
            ) { Text(text = stringResource(R.string.exam_show_solutions), fontSize = fontSize) }
        } else {
            Text(
                text = stringResource(R.string.exam_correct_answers) + ": " +
                    correctionsMap.count { it.value.isEmpty() && completablesMap.containsKey(it.key) } + "/" + correctionsMap.size,
                fontSize = fontSize,
            )
            OutlinedButton(onClick = retryExerciseFunction) { Text(text = stringResource(R.string.exam_retry), fontSize = fontSize) }
        }
    }
}
