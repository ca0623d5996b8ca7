/*
 * Draws a rounded, tappable strip that only looks like a text field. Typing happens wherever
 * onClicked leads, and this composable holds no text state of its own.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Looks like a text field but takes no typing: [leadingIcon] and [placeholder] on a rounded
 * [backgroundColor] strip; a tap calls [onClicked], which opens where the text is entered.
 */
@Composable
fun inputField(
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector,
    placeholder: String,
    style: TextStyle,
    singleLine: Boolean = true,
    backgroundColor: Color,
    onClicked: () -> Unit,
) {
    // The background takes the 24 dp rounded shape before clickable. padding comes last, so the
    // whole padded strip responds to taps.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(24.dp))
            .clickable(onClick = onClicked)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the placeholder both use the scheme's primary colour whatever
        // backgroundColor is, so the background has to contrast with primary.
        Icon(
            imageVector = leadingIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        // With singleLine, maxLines is 1 and AppText ends a long placeholder with an ellipsis;
        // false lets it wrap without limit.
        AppText(
            text = placeholder,
            style = style,
            color = MaterialTheme.colorScheme.primary,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        )
    }
}
