package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import components.Buttons.PrimaryButton

/**
 * The buttons under a set of challenges: before [results] exist, "Submit" (only while [enabled]);
 * once they do, "Try again", which starts the challenges over. The labels grow by [fontSize] sp.
 */
@Composable
fun ChallengeActions(
    color: Color,
    results: Map<String, String>?,
    answers: Map<String, String>,
    fontSize: MutableState<Float>,
    enabled: Boolean,
    horizontalPadding: Dp,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
) {
    val textStyle = androidx.compose.material3.MaterialTheme.typography.bodyMedium.let {
        it.copy(fontSize = (it.fontSize.value + fontSize.value).sp)
    }
    val modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding)
    if (results == null) {
        PrimaryButton(text = "Submit", onClick = onSubmit, modifier = modifier, enabled = enabled && answers.isNotEmpty(), textStyle = textStyle, containerColor = color)
    } else {
        PrimaryButton(text = "Try again", onClick = onRetry, modifier = modifier, textStyle = textStyle, containerColor = color)
    }
}
