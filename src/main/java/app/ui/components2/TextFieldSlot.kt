/*
 * Provides the frame for a text field: a rounded, bordered box at least 54dp tall that layers a
 * placeholder under whatever field content the caller supplies. The caller owns the text state and
 * passes the field itself as the onValueChange composable, and the placeholder shows only while
 * that state's string is empty.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.R
import app.settings.ColorPalette

// -------- Shared Text Field --------
@Composable
fun TextFieldSlot(
    backgroundColor: Color,
    borderColor: Color,
    onValueChange: @Composable () -> Unit,
    text: String?,
    fontSize: TextUnit,
    textFieldValue: MutableState<String>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(6.dp)
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(6.dp)
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier.padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Placeholder shown while the field is empty
            if (textFieldValue.value.isEmpty()) {
                // A null text falls back to the placeholder string resource; being composed first
                // in the same Box, the placeholder sits beneath the caller's content.
                Text(
                    text = text ?: stringResource(R.string.placeholder),
                    color = ColorPalette.placeholderText,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize)
                )
            }
            // Composes the caller's field content last, so it stacks above the placeholder.
            onValueChange()
        }
    }
}
