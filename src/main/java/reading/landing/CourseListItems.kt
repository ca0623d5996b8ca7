package reading.landing

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.obletro.core.extensions.formatNumber
import app.dispatch.MappingAction
import app.settings.ColorPalette
import app.theme.PositiveColorScheme
import app.ui.components2.examCardWithSubtitle

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CourseListItems(
    state: ReadingLandingScreenState,
    onAction: (QuizActions) -> Unit
) {
    state.courses.forEach {
        // Without quantities, the subtitle and percentage are null. The subtitle counts eight per
        // total, so total 5 gives "40 Assessments". The percentage uses integer division, so 3 of
        // 8 taken gives 37.
        examCardWithSubtitle(
            title = it.name,
            caption = it.level,
            description = it.description,
            topColor = PositiveColorScheme.green10,
            mainColor = ColorPalette.getColor(it.name),
            completionPercent = it.quantities?.total,
            subtitle = it.quantities?.let { q -> "${(q.total * 8).formatNumber()} Assessments" },
            percentage = it.quantities?.userTaken?.let { count ->
                (count * 100) / (it.quantities?.total ?: 1)
            },
            onClick = MappingAction(11, onAction, it)
        )
    }
}
