/*
 * Lays out one tappable card per reading activity in a flow row, each card 48% of the row's width
 * so that two fit side by side. Each card shows the activity's name and course, and is coloured by
 * course name through ColorPalette. It also shows an exercise count and an estimated time, both
 * taken from the activity's quantities. Taps are wrapped with onAction and handed on as each
 * card's click handler.
 */
package app.ui.common

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import app.compose.util2.getBodyTextStyle
import app.compose.util2.getTitleTextStyle
import app.compose.util2.stringResource
import app.settings.ColorPalette
import app.ui.components2.ActionCard

@Composable
fun FlowRowScope.ActivityListContent(state: ReadingActivitiesScreenState, onAction: (BaseAction) -> Unit): Unit {
    for (activity in state.activities) {
        // The time hint allows eight minutes per exercise, so a total of 5 reads as 40 minutes. If
        // quantities or totalCount is null, both the subtitle and the hint are null.
        ActionCard(title = activity.name, titleStyle = getTitleTextStyle(), text = activity.course.name, textStyle = getBodyTextStyle(), buttonStyle = Icons.Default.AutoStories, colors = SolidColor(ColorPalette.colorForCourse(activity.course.name)), subtitle = activity.quantities?.totalCount?.let { "${it.toInt().toString()} ${stringResource(com.obletro.mobile_reading.gen.R.string.reading_exercises)}" }, hint = activity.quantities?.totalCount?.let { "${(it.toInt() * 8).toString()} ${stringResource(com.obletro.mobile_reading.gen.R.string.mins)}" }, maxLines = activity.quantities?.takenCount?.let {
            // Whole-number percent, e.g. 3 taken of 8 gives 37; a missing or zero total divides by 1.
            it.toInt() * 100 / (activity.quantities?.totalCount?.takeIf { total -> total != 0 } ?: 1)
        }, onClick = remember(onAction, activity) {
            // The remember is keyed on onAction and activity, so the same click object is reused
            // across recompositions until one of those two changes.
            ActivityClickLambda(onAction, activity, 0)
        }, enabled = true, modifier = Modifier.fillMaxWidth(0.48f))
    }
}
