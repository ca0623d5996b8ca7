/*
 * Draws a centered font-size slider on a white, full-width strip with top padding, as content of
 * an animated visibility block. Each drag step writes straight into the shared fontIncrement
 * state, so anything reading that state can resize at once. The final value is reported as an
 * OnFontSizeChangeFinished action only when the drag ends, which is where the view model stores
 * it.
 */
package app.ui.rating

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obletro.core.base.Action

@Composable
fun AnimatedVisibilityScope.AssessmentAnimationContent(
    fontIncrement: MutableState<Float>,
    onAction: (Action) -> Unit
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Slider(
            value = fontIncrement.value,
            onValueChange = { fontIncrement.value = it },
            modifier = Modifier.width(150.dp),
            enabled = true,
            valueRange = 0f..5f,
            onValueChangeFinished = { onAction(OnFontSizeChangeFinished(fontIncrement.value)) },
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colorScheme.secondary,
                activeTrackColor = MaterialTheme.colorScheme.secondary,
                inactiveTrackColor = MaterialTheme.colorScheme.secondary
            )
        )
    }
}
