/*
 * The JvmName makes Java see ActionButtons on a class named ExamActionButtons. The function shows
 * one full-width button, chosen by revisionsIds, where null means the part is still unchecked.
 */
@file:JvmName("ExamActionButtons")

package app.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.R

/**
 * An exam part's button: Check (enabled once [readingComplete]) until the part has [revisionsIds],
 * then Finish part. Nothing shows once [exerciseHasFinished].
 */
@Composable
fun ActionButtons(
    color: Color,
    revisionsIds: Map<String, String>?,
    completablesIds: Map<String, String>,
    exerciseHasFinished: Boolean,
    readingComplete: Boolean,
    fontSize: Dp,
    onCheck: () -> Unit,
    onFinish: () -> Unit,
) {
    // A finished part renders nothing, and this check comes before any other state.
    if (exerciseHasFinished) return
    // The fontSize value serves here as the horizontal padding.
    val modifier = Modifier.fillMaxWidth().padding(horizontal = fontSize)
    val colors = ButtonDefaults.buttonColors(containerColor = color)
    if (revisionsIds == null) {
        // Check needs the reading done and at least one completable entry. An empty
        // completablesIds keeps the button disabled even when readingComplete is true.
        Button(onClick = onCheck, modifier = modifier, enabled = readingComplete && completablesIds.isNotEmpty(), colors = colors) {
            Text(text = stringResource(R.string.check_usage))
        }
    } else {
        // Finish has no enabled condition, so once revisions exist it can always be tapped.
        Button(onClick = onFinish, modifier = modifier, colors = colors) {
            Text(text = stringResource(R.string.exam_finish_part))
        }
    }
}
