/*
 * Draws a corrections summary: a heading, then a rounded container that holds two labelled rows
 * separated by a thin divider. TitledSection places a primary-coloured label at the start of a
 * full-width row and the caller's content at the far end. CorrectionsSection picks the container
 * colour from the app theme's dark-mode setting and fills the two rows with the answers map and
 * the points value.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locals.LocalAppTheme
import app.settings.ColorPalette

/**
 * SpaceBetween pushes the title to the start edge and the content to the end edge, so short values
 * line up on the right.
 */
@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
        content()
    }
}

/**
 * The heading, spacer and box are emitted straight into the caller's layout with no wrapper, so
 * the caller's Column is what stacks them.
 */
@Composable
fun CorrectionsSection(
    title: String? = null,
    correctionsMap: Map<Int, String>,
    points: Long
) {
    // readDarkMode may return null, meaning no explicit choice. In that case the system setting
    // decides, so a null theme value on a dark device still gives the dark container colour.
    val darkMode = LocalAppTheme.current.readDarkMode()
        ?: isSystemInDarkTheme()

    // A missing or blank title falls back to the default corrections heading.
    val displayTitle = if (!title.isNullOrBlank()) title
    else stringResource(R.string.corrections)

    Text(
        text = displayTitle,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )

    Spacer(modifier = Modifier.height(16.dp))

    // The background is applied before the padding, so the colour fills the full rounded shape and
    // the 16 dp inset only moves the inner column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.containerColor(darkMode),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitledSection(
                title = stringResource(R.string.correct_answers),
                content = {
                    CorrectedAnswersMapContent(correctionsMap)
                }
            )

            // The vertical padding gives 8 dp of space above and below the 0.5 dp line between the
            // two rows.
            Divider(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                thickness = 0.5.dp,
                color = ColorPalette.dividerColor
            )

            // Points are passed to PointsContent unchanged. Formatting is left to that composable.
            TitledSection(
                title = stringResource(R.string.correct_answers_points),
                content = {
                    PointsContent(points)
                }
            )
        }
    }
}
