package app.ui.rating

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What a tap on the rating card asks for: its details, or a new text size. */
enum class OptionType { DETAILS, FONT_SIZE }

/** An option picked on the rating card, with its value (the text size for FONT_SIZE). */
data class RatingOption(val type: OptionType, val value: String)

/**
 * The card's collapsible header: a slider for the size that every text of the card adds
 * (0 to 5 sp); once let go, the size is handed on as a FONT_SIZE option.
 */
@Composable
fun RatingCardHeader(dynamicHeight: MutableState<Float>, onClick: (RatingOption) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = "Aa", color = MaterialTheme.colorScheme.secondary)
        Slider(
            value = dynamicHeight.value,
            onValueChange = { dynamicHeight.value = it },
            valueRange = 0f..5f,
            onValueChangeFinished = { onClick(RatingOption(OptionType.FONT_SIZE, dynamicHeight.value.toString())) },
            colors = SliderDefaults.colors(thumbColor = MaterialTheme.colorScheme.secondary, activeTrackColor = MaterialTheme.colorScheme.secondary),
            modifier = Modifier.weight(1f).padding(start = 16.dp),
        )
    }
}
