/*
 * Lays out a topic's header as a Surface holding a row of controls above a secondary line of text.
 * The caller owns the font size through the shared fontIncrement state. Each font button changes
 * that state in place and then passes the new value to onFontClick, so the caller sees the value
 * the screen will use. The label and the options button keep working while the text is being
 * corrected.
 */
package app.threads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Header of a topic's text: the topic [label] (tapping it calls [onTopicClick]), the options
 * button, a line of [topicLabel], and buttons that change [fontIncrement] by one step and report
 * the new increment to [onFontClick]. The font buttons are off while the text is being corrected.
 */
@Composable
fun TopicSurface(
    modifier: Modifier?,
    label: String,
    topicColor: Color,
    topicLabel: String,
    topicIcon: TextStyle,
    fontIncrement: MutableState<Float>,
    isBeingCorrected: Boolean,
    onTopicClick: () -> Unit,
    onOptionsClick: () -> Unit,
    onFontClick: (Float?) -> Unit,
) {
    // A null modifier falls back to a plain Modifier, so the surface always fills the available
    // width.
    Surface(modifier = (modifier ?: Modifier).fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label's weight of 1f takes all the width the three buttons leave, which
                // pushes the buttons to the end of the row.
                Text(
                    text = label,
                    style = topicIcon,
                    color = topicColor,
                    modifier = Modifier.weight(1f).clickable { onTopicClick() },
                )
                // The increment is changed before it is reported, and there is no bound in either
                // direction. For example, from 0, two taps on this button report -1 and then -2.
                IconButton(onClick = { fontIncrement.value -= 1f; onFontClick(fontIncrement.value) }, enabled = !isBeingCorrected) {
                    Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Smaller text", tint = topicColor)
                }
                IconButton(onClick = { fontIncrement.value += 1f; onFontClick(fontIncrement.value) }, enabled = !isBeingCorrected) {
                    Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Larger text", tint = topicColor)
                }
                // The options button has no enabled flag, so it stays active during correction,
                // unlike the font buttons.
                IconButton(onClick = onOptionsClick) {
                    Icon(Icons.Default.MoreVert, contentDescription = "Reading options", tint = topicColor)
                }
            }
            // This line uses bodyMedium with no colour given, so it takes the surface's content
            // colour rather than topicColor.
            Text(text = topicLabel, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
