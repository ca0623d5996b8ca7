package app.ui.components2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/**
 * A use of English activity as an [ActionCard]: [count] exercises ("12 Exercises") with
 * [assessmentsLabel] below, [progress] in the badge and [text] under the title. Null styles take
 * the theme's title and body styles.
 */
@Composable
fun AssessmentActivityCard(
    modifier: Modifier?,
    title: String,
    titleStyle: TextStyle?,
    textStyle: TextStyle?,
    text: String,
    maxLines: Int?,
    icon: ImageVector,
    background: Color,
    count: Int,
    countLabel: String,
    assessmentsLabel: String,
    progress: Int?,
    onClick: () -> Unit,
) {
    ActionCard(
        modifier = modifier ?: Modifier,
        title = title,
        titleStyle = titleStyle ?: MaterialTheme.typography.titleMedium,
        text = text,
        textStyle = textStyle ?: MaterialTheme.typography.bodyMedium,
        buttonStyle = icon,
        colors = SolidColor(background),
        subtitle = "$count $countLabel",
        hint = assessmentsLabel,
        maxLines = progress ?: maxLines,
        onClick = onClick,
        enabled = true,
    )
}
