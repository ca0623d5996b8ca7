package app.exercise.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.exercise.ui.MessageAction

/**
 * The options row of a multiple-choice gap of a use of English exercise: one button for each
 * option, in the course's colour, and a close button. A tap on an option sends it as
 * MultipleChoiceButtonTapped to [onAction] and closes the row ([MessageAction] kind 3).
 */
object CompletableOptions {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun OptionsRow(
        options: List<String>,
        color: Color,
        selectedId: Int?,
        onClose: () -> Unit,
        onAction: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { Options(options, color, selectedId, onClose, onAction as (Any?) -> Any?) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Options(
        options: List<String>,
        color: Color,
        selectedId: Int?,
        onClose: () -> Unit,
        onAction: (Any?) -> Any?,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the selected gap has options; with none selected the row holds the close button.
            if (selectedId != null) {
                options.forEach { option ->
                    OutlinedButton(
                        onClick = { MessageAction(onAction, option, onClose, 3).invoke() },
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
                    ) {
                        Text(option)
                    }
                }
            }
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = "Close", tint = color)
            }
        }
    }
}
