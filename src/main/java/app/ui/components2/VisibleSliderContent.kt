/*
 * Shows a 150dp slider over the 0 to 5 range, centered in a full-width box with top padding, and
 * is meant to be placed inside an AnimatedVisibility block. The caller owns the value through
 * sliderValue: the slider's change handler writes into that state, and its finish handler passes
 * the stored value to onValueChanged.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Slider from 0 to 5 shown inside an `AnimatedVisibility`. The value is kept in
 * [sliderValue] and reported through [onValueChanged] once a change is finished.
 */
@Composable
fun AnimatedVisibilityScope.VisibleSliderContent(
    sliderValue: MutableState<Float>,
    onValueChanged: (Float) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(Color.Green)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The theme's secondary color is read once and reused for the thumb, active track and
        // active ticks.
        val secondary = MaterialTheme.colorScheme.secondary
        // Only the disabled colors are customized because the slider is built with enabled =
        // false; the 0 to 5 range uses no steps.
        Slider(
            value = sliderValue.value,
            onValueChange = { sliderValue.value = it },
            modifier = Modifier.width(150.dp),
            enabled = false,
            valueRange = 0.0f..5.0f,
            onValueChangeFinished = { onValueChanged(sliderValue.value) },
            colors = SliderDefaults.colors(
                disabledThumbColor = secondary,
                disabledActiveTrackColor = secondary,
                disabledActiveTickColor = secondary,
            ),
        )
    }
}
