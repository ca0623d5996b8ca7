package app.ui.components2

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The footer of a timed exam part ([examID]): before the check ([correctionsMap] null) a button
 * that checks it, enabled once every gap of [solutionMap] is filled
 * ([isGuessCountMatchesOptionSize]); after, a button that goes on to the next part.
 */
@Composable
fun SubmitFooter(
    examID: Long,
    correctionsMap: Map<String, String>?,
    solutionMap: Map<String, String>,
    remainingTimeInSeconds: MutableState<Float>,
    isGuessCountMatchesOptionSize: Boolean,
    submitFromTimer: () -> Unit,
    submitFromClick: () -> Unit,
) {
    if (correctionsMap == null) {
        Button(onClick = submitFromClick, enabled = isGuessCountMatchesOptionSize) {
            Text(text = stringResource(R.string.exam_show_solutions))
        }
    } else {
        Button(onClick = submitFromTimer) { Text(text = stringResource(R.string.next)) }
    }
}
