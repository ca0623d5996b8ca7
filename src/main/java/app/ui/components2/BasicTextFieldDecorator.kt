/*
 * Lays out a text field's decoration as a horizontal row whose content depends on whether a hint
 * is set. The class only holds settings; callers invoke an instance like a function, passing the
 * inner text field lambda, and it picks the branch on each composition.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

class BasicTextFieldDecorator(
    val hint: String?,
    val maxLines: Int,
    val textColor: TextUnit,
    val singleLine: Boolean,
    val placeHolderColor: Color,
    val textValue: MutableState<String>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically)
        {
            // With no hint, innerTextField is handed to LabeledColumn; with a hint it goes unused,
            // and CorrectableWords gets maxLines, textColor and singleLine as maxChars, fontSize
            // and editable, plus textValue.value, so reading that state here recomposes the row
            // whenever the text changes.
            if (hint == null) {
                LabeledColumn(
                    maxLines,
                    textColor,
                    singleLine,
                    placeHolderColor,
                    innerTextField
                )
            } else {
                CorrectableWords(
                    maxChars = maxLines,
                    fontSize = textColor,
                    currentText = textValue.value,
                    editable = singleLine,
                    correction = hint,
                )
            }
            // Added after either branch, so the row always ends with this 0.9dp gap.
            Spacer(Modifier.width(0.9.dp))
        }
    }

}
