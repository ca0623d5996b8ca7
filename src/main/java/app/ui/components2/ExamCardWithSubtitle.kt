package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import appicons.AppIcons

/**
 * An [ExamCard] on a solid [iconRes] colour, set on [backgroundColor]: [subjectName] after the
 * title, [value] followed by [subtitle], then [label].
 */
@Composable
fun examCardWithSubtitle(
    title: String,
    backgroundColor: Color,
    subjectName: String,
    iconRes: Color,
    value: Int?,
    subtitle: String,
    label: String?,
    progress: Int?,
    onClick: () -> Unit,
) {
    ExamCard(
        modifier = Modifier.background(backgroundColor),
        title = title,
        titleSuffix = subjectName,
        badgeText = null,
        icon = AppIcons.readingIcon(),
        cardBrush = SolidColor(iconRes),
        count = value,
        countText = subtitle,
        secondaryText = label,
        progress = progress,
        onClick = onClick,
    )
}
