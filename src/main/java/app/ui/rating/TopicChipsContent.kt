/*
 * Renders one reaction button per topic, all tied to a single selected-topic state. A button shows
 * as selected when its topic equals that state, and every button is disabled once selectedValue is
 * non-null. Each click stores the topic in the state first, then forwards it.
 */
package app.ui.rating

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.toColor
import app.ui.components2.reactionButton

// Mode 0 reports a selection through an (itemKey, topic) callback, any other mode stores it in a map.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TopicChipsContent(mode: Int, items: List<String>, colorHex: String, selectedState: MutableState<String>, selectedValue: String?, callbacks: Any, itemKey: Int) {
    // Mode 0 buttons span the full width with 4 dp padding; other modes take half the width with 8
    // dp.
    items.forEach { topic ->
        when(mode) {
            // remember, keyed on callbacks, itemKey and topic, keeps each click lambda until one
            // of those changes.
            0 -> reactionButton(
                modifier = Modifier.fillMaxWidth(1f).padding(4.dp),
                text = topic,
                accentColor = colorHex.toColor(),
                textColor = colorHex.toColor(),
                reactor = selectedState.value,
                enabled = selectedValue == null,
                selected = selectedState.value == topic,
                onClick = remember(callbacks, itemKey, topic) {
                    {
                        // The unchecked cast throws ClassCastException on click if callbacks is
                        // not a two-argument function.
                        selectedState.value = topic
                        (callbacks as (Int, String) -> Unit)(itemKey, topic)
                    }
                }
            )
            else -> reactionButton(
                modifier = Modifier.fillMaxWidth(0.5f).padding(8.dp),
                text = topic,
                accentColor = colorHex.toColor(),
                textColor = colorHex.toColor(),
                reactor = selectedState.value,
                enabled = selectedValue == null,
                selected = selectedState.value == topic,
                onClick = remember(callbacks, itemKey, topic) {
                    {
                        // A later click for the same itemKey overwrites the earlier topic in the
                        // map.
                        selectedState.value = topic
                        (callbacks as MutableMap<Int, String>)[itemKey] = topic
                    }
                }
            )
        }
    }
}
