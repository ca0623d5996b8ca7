/*
 * Lays out one exam card per activity in the state inside a flow row, and each card's click sends
 * an ActivityTapped for its activity to the callback.
 */
package app.reading

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.settings.ColorPalette
import app.ui.colors.PositiveColorScheme
import app.ui.components2.examCardWithSubtitle
import com.obletro.core.extensions.formatNumber
import app.reading.MiniReadingLandingScreenState as ReadingLandingScreenState

@Composable
fun FlowRowScope.ExercisesFlowRowContent(
    state: ReadingLandingScreenState,
    courseName: String,
    courseColor: String,
    onActivityClick: (ScreenAction) -> Unit,
) {
    for (entity in state.activities) {
        // The label counts eight assessments per exercise, so 5 exercises give 40. Progress is
        // taken times 100 over total, so 3 of 4 gives 75. A zero total divides by 1, and null
        // quantities leave the value, label and progress null.
        examCardWithSubtitle(
            title = entity.name,
            backgroundColor = PositiveColorScheme.background(),
            subjectName = courseName,
            iconRes = ColorPalette.fromHex(courseColor),
            value = entity.quantities?.totalCount,
            subtitle = "Exercises",
            label = entity.quantities?.totalCount?.let { (it * 8).formatNumber() + " Assessments" },
            progress = entity.quantities?.takenCount?.let { it * 100 / (entity.quantities?.totalCount?.takeIf { total -> total != 0 } ?: 1) },
            onClick = { onActivityClick(ActivityTapped(entity)) }
        )
    }
}
