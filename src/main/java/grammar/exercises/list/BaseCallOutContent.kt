/*
 * Draws a full-width, horizontally centered column: the correct answer in the primary color, a 24
 * dp gap, then a borderless tappable info card that hands its click to onUploadFile.
 */
package grammar.exercises.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.util2.stringResource
import app.settings.ColorPalette
import app.ui.components2.htmlStringResource
import app.ui.components2.outlinedInfoCard
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TouchApp

/**
 * The ColumnScope receiver means this can only be called inside another Column; it still nests its
 * own Column for centering.
 */
@Composable
fun ColumnScope.BaseCallOutContent(
    answer: String,
    onUploadFile: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The answer fills the format argument of the correct_answer resource, read through
        // htmlStringResource, and is centered in the primary color.
        Text(
            text = htmlStringResource(R.string.correct_answer, answer),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The card's background is drawn in the secondary color as a 6 dp rounded shape, while its
        // text uses the palette's primary color; a tap calls onUploadFile directly.
        outlinedInfoCard(
            icon = Icons.Filled.TouchApp,
            text = stringResource(id = R.string.image),
            showBorder = false,
            borderColor = ColorPalette.Primary,
            modifier = Modifier.background(MaterialTheme.colorScheme.secondary, RoundedCornerShape(6.dp)),
            onClick = onUploadFile,
            textColor = ColorPalette.Primary,
        )
    }
}
