/*
 * Builds a composable lambda that shows an optional uppercase heading, an 8 dp gap and a
 * full-width flow row of topic chips. Both branches draw the same heading and gap. They differ
 * only in the mode and the content form they pass to TopicChipsContent, after casting items and
 * the expanded-state holder.
 */
package app.ui.rating

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import theme.FontWeightValues

// kind 0 hands a callback as content to the items, any other kind a map
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
internal fun SectionContent(
  title: String?,
  label: String,
  color: TextUnit,
  subtitle: String,
  kind: Int,
  items: List<*>,
  content: Any?,
  level: Int,
  expandedState: MutableState<String?>,
): @Composable () -> Unit = {
    if (kind == 0) {
    // The check is on title, but the text shown is label, so a null or empty title hides the
    // heading whatever label holds.
    if (!title.isNullOrEmpty()) {
      // The color parameter is used as the heading's font size.
      Text(
        text = label.uppercase(),
        style =
          MaterialTheme.typography.bodyMedium.copy(
            fontSize = (color),
            fontWeight = FontWeightValues.titleWeight,
          ),
        color = (ColorPalette.onSurface),
      )
    }
    // The gap is drawn even when the heading is skipped.
    Spacer(modifier = Modifier.height(8.dp))
    FlowRow(modifier = Modifier.fillMaxWidth()) {
      // Content must be a two-argument function here, else ClassCastException; mode 0
      // tells TopicChipsContent which form it gets.
      TopicChipsContent(0, items as List<String>, subtitle, expandedState as MutableState<String>, title, content as Function2<*, *, *>, level)
    }
    } else {
    if (!title.isNullOrEmpty()) {
      Text(
        text = label.uppercase(),
        style =
          MaterialTheme.typography.bodyMedium.copy(
            fontSize = (color),
            fontWeight = FontWeightValues.titleWeight,
          ),
        color = (ColorPalette.onSurface),
      )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The list cast is unchecked, so a non-string element fails only when TopicChipsContent reads
    // it.
    FlowRow(modifier = Modifier.fillMaxWidth()) {
      // Content must be a map; mode 1 matches that form.
      TopicChipsContent(1, items as List<String>, subtitle, expandedState as MutableState<String>, title, content as Map<*, *>, level)
    }
    }
}
