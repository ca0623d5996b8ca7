package reading.landing

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import com.obletro.core.base.Action
import com.obletro.core.extensions.formatNumber
import app.settings.ColorPalette
import app.ui.components2.ExamCard
import colors.PositiveColorScheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CourseListItems(
    state: ReadingLandingScreenState,
    onAction: (Action) -> Any?
) {
    state.courses.forEach {
        // Without quantities, the subtitle and percentage are null. The subtitle counts eight per
        // total, so total 5 gives "40 Assessments". The percentage uses integer division, so 3 of
        // 8 taken gives 37; a course with no exercises yet shows 0.
        ExamCard(
            title = it.name,
            titleSuffix = it.level,
            badgeText = it.description,
            icon = PositiveColorScheme.readingIcon(),
            cardBrush = SolidColor(ColorPalette.getColor(it.name)),
            count = it.quantities?.total,
            secondaryText = it.quantities?.let { q -> "${formatNumber(q.total * 8)} Assessments" },
            progress = it.quantities?.let { q ->
                q.userTaken?.let { count -> (count * 100) / q.total.coerceAtLeast(1) }
            },
            onClick = { onAction(CourseTapped(it.level)) }
        )
    }
}
