/*
 * Draws one row label that shows the assessment number in upper case and light weight, coloured
 * from a hex string.
 */
package app.ui.rating

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.obletro.core.extensions.toColor

/**
 * Weight 1f gives the label the row's remaining width; number 3 displays as ASSESSMENT 3.
 */
@Composable
fun RowScope.AssessmentLabelContent(number: Int, colorHex: String, textSize: TextUnit) = Text(
    text = "Assessment $number".uppercase(),
    modifier = Modifier.weight(1f),
    color = colorHex.toColor(),
    style = MaterialTheme.typography.bodyMedium.copy(
        fontSize = textSize,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Light
    ),
    textAlign = TextAlign.Start
)
