/*
 * Holds two top-bar composables for the end of an exercise. Each is a padded full-width row over a
 * thin half-transparent divider. doneScreen shows a right-aligned Done label that calls
 * onDoneClicked. timerScreen pairs a live elapsed-time readout on the left with an exit control on
 * the right. Both take plain callbacks and keep no state of their own beyond what Compose
 * remembers.
 */
package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import formatting.formatSeconds
import style.NaturalMinimalTheme
import theme.AccentColor
import theme.DividerColor

internal object FinishScreens {

    /**
     * Shows a bar with a single Done action aligned to the end of the row.
     */
    @Composable
    fun doneScreen(onDoneClicked: () -> Unit) {

        val colors = NaturalMinimalTheme.colors
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.composed {
                        // With indication set to null, a tap gives no ripple. The interaction
                        // source is remembered inside composed, so each use of the modifier keeps
                        // its own source across recompositions.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onDoneClicked
                        )
                    },
                    text = "Done",
                    color = colors.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Uses the same divider as timerScreen, 0.75 dp thick, at half the alpha of
            // DividerColor.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.75.dp,
                color = DividerColor.copy(alpha = 0.5f)
            )
        }
    }

    /**
     * Shows a bar with the running time and an exit action that calls onExitClicked when tapped.
     */
    @Composable
    fun timerScreen(
        timerSeconds: LiveData<Int>,
        onExitClicked: () -> Unit
    ) {

        // The flow is rebuilt only when a different LiveData instance is passed. Before any value
        // arrives, the state is null, so the label is an empty string. After that, each Int is
        // shown through formatSeconds.
        val formattedTime = remember(timerSeconds) { timerSeconds.asFlow() }.collectAsState(null).value?.let {
            formatSeconds(it)
        } ?: ""



        Column {
            // SpaceBetween pushes the timer group to the start of the row and the exit group to
            // the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.timer_text),
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W500),
                        color = MaterialTheme.colorScheme.tertiary,
                        maxLines = 1,
                    )
                    Text(
                        formattedTime,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.ExtraLight),
                        color = MaterialTheme.colorScheme.tertiary,
                        maxLines = 1,
                    )
                }
                // The whole row is the tap target, icon and label together, and it keeps the
                // default click indication, unlike the Done label.
                Row(
                    modifier = Modifier.clickable { onExitClicked() },
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The icon has no content description because the exit text next to it carries
                    // the meaning.
                    Icon(
                        imageVector = Icons.Filled.Logout,
                        contentDescription = null,
                        tint = AccentColor
                    )
                    Text(
                        text = stringResource(R.string.exit_text),
                        color = AccentColor,
                        fontWeight = FontWeight.ExtraLight,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // This divider matches the one under doneScreen, so both bars end the same way.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.75.dp,
                color = DividerColor.copy(alpha = 0.5f)
            )

        }
    }

}
