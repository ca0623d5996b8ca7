/*
 * Chooses how a rating field is drawn inside its BasicTextField decoration. Without error text,
 * the editable field follows its numbered label. Otherwise showWords draws the stored text
 * read-only.
 */
package app.ui.components2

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
import app.ui.modifiers.clickableIf

// Rating TextField Decorator
@Composable
fun RatingTextFieldDecoration(
    isLongPlaceholder: Boolean,
    errorText: String?,
    onTapped: () -> Unit,
    index: Int,
    fontSize: TextUnit,
    labelColor: Color,
    text: MutableState<String>,
    innerTextField: @Composable () -> Unit,
) {
    // Taps reach onTapped only for short-placeholder fields that have no error.
    Row(
        modifier = Modifier.clickableIf(!isLongPlaceholder && errorText == null) { onTapped() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any non-null errorText, even an empty one, switches to showWords, which never places
        // innerTextField. An empty error still draws plain, un-struck words.
        if (errorText == null)
            ShowCountedLabel(
                index = index,
                fontSize = fontSize,
                labelColor = labelColor,
                content = innerTextField,
            )
        else
            showWords(
                index = index,
                fontSize = fontSize,
                word = text.value,
                errorText = errorText,
            )

        Spacer(modifier = Modifier.width(0.9.dp))
    }
}
