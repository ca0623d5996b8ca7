/*
 * Draws the inside of a paragraph-choice button: a touch icon and a bold label, both tinted with
 * the caller's color.
 */
package app.reading.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As a `RowScope` extension it can only be called from inside a row, such as a button's content.
 * Its own inner row fills the full width and centres the icon and label.
 */
@Composable
fun RowScope.ParagraphChoiceButtonContent(color: Color, paragraphNumber: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description leaves the icon without its own spoken label; the text
        // beside it carries the meaning.
        Icon(
            imageVector = Icons.Filled.TouchApp,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = color,
        )
        Spacer(Modifier.width(8.dp))
        // Shows the number exactly as passed: 3 gives "Choose paragraph 3". It uses bodyLarge,
        // forced to bold at 18 sp, centred, and wraps to at most two lines.
        Text(
            text = "Choose paragraph $paragraphNumber",
            color = color,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
            ),
            maxLines = 2,
            textAlign = TextAlign.Center,
        )
    }
}
