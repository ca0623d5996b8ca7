/*
 * Returns a composable for the empty list state: one clickable row with a refresh icon and the
 * empty-exercises text. Both are tinted with the accent colour read from the given
 * ThemeRepository, and a tap anywhere on the row calls onRetry.
 */
package app.exercise.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.exercise.ui3.ExerciseDetailPane
import app.settings.ThemeRepository

fun EmptyStateView(
    onRetry: () -> Unit,
    contentColor: ThemeRepository
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.composed { clickable(onClick = onRetry) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The content description is null, so this 18.dp icon carries no label of its own. The
        // text beside it says what the row is for, and the click is handled by the row, not the
        // icon.
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = contentColor.getAccentColor()
        )

        // Start padding from a dimension resource sets the gap between the icon and the text. The
        // text uses the same accent colour as the icon.
        ExerciseDetailPane(

            modifier = Modifier
                .padding(start = dimensionResource(id = 2131165308)),
            text = stringResource(id = R.string.emptyExercises),

            color = contentColor.getAccentColor()
        )
    }
}
