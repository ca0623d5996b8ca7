/*
 * Builds a full-width header in which one Box overlays three independently aligned elements: a
 * centred title from headerTitle(tone), a start-aligned back control, and an end-aligned light
 * bulb icon. The back control finishes the hosting activity, and its label comes from the first
 * AiAppCourses entry whose id matches topic. The bulb forwards taps to onLightBulbClick.
 * highlightPencil chooses both the bulb's drawable and its tint. Both click targets turn off the
 * press indication.
 */
package app.exercise.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.text.headerTitle
import app.theme.HighlightColor
import app.ui.LocalComponentActivity
import com.obletro.ai_domain.AiAppCourses

/**
 * Header with a centred title, a back control showing the title of the course whose id matches
 * [topic], and a light bulb button whose icon and tint follow [highlightPencil].
 */
@Suppress("FunctionName")
@Composable
fun MoodHeader(
    topic: String,
    tone: String,
    highlightPencil: Boolean,
    onLightBulbClick: () -> Unit,
) {
    // Captured here during composition so the back control's click lambda can call finish on this
    // activity.
    val activity = LocalComponentActivity.current

    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each child places itself with its own align inside this Box. The title therefore stays
        // centred however wide the back label or the bulb become.
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = headerTitle(tone),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(
                modifier = Modifier
                    .composed {
                        // composed gives remember a composition scope inside the modifier chain,
                        // so the interaction source survives recompositions. Setting indication to
                        // null removes the ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { activity.finish() }
                    }
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The arrow is fixed at 18 dp and uses the same primary colour as the course label
                // beside it.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                // Course matched by id, ignoring case; empty when none matches
                val courseTitle = AiAppCourses.entries
                    .firstOrNull { it.id.equals(topic, ignoreCase = true) }
                    ?.title
                Text(
                    text = courseTitle ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // highlightPencil selects the drawable resource id, and the tint below switches
            // between HighlightColor and the theme primary.
            Icon(
                painter = painterResource(if (highlightPencil) 2131231048 else 2131231049),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .composed {
                        // clickable comes after size(28.dp) but before padding, so the whole 28 dp
                        // square takes taps. The end padding then shrinks only the drawn icon
                        // inside it.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onLightBulbClick() }
                    }
                    .align(Alignment.CenterEnd)
                    .padding(end = 6.dp),
                tint = if (highlightPencil) HighlightColor else MaterialTheme.colorScheme.primary,
            )
        }
    }
}
