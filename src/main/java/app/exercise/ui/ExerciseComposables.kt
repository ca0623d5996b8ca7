package app.exercise.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material.icons.automirrored.rounded.MenuBook
import androidx.compose.material.icons.rounded.Lock
import app.settings.ColorPalette
import app.ui.locals.LocalThemeRepository
import app.ui.typeinfo.LocalTypeInfoSheetState
import app.ui.helpers.UiHelpers
import app.ui.icons.DefaultIcons
import app.ui.credits.ActivityLabels
import app.compose.util2.ComposeHelpers
import kotlinx.coroutines.launch

/**
 * Draws one tappable activity line: a type icon, the activity label, and a trailing arrow.
 */
@Composable
fun ActivityRow(type: String, activity: String, darkMode: Boolean, onActivityTapped: (String, String) -> Unit) {
    // The dark theme uses the highlighted background so the row stands out from the card behind
    // it.
    val color = if (darkMode) {
        ColorPalette.darkHighlight
    } else {
        ColorPalette.background
    }
    // Modifier order matters. The first padding is an outer gap, and the background is drawn
    // inside it. Clipping before clickable keeps the ripple inside the rounded corners. The last
    // padding is inside the tap area, so the whole padded row responds to taps.
    Row(
        modifier =
            Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
                .background(color, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    // Both the type and the activity are passed back, so one handler can serve
                    // rows from different cards.
                    onActivityTapped(type, activity)
                }.padding(18.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon depends on the exercise type
        Icon(
            when (type) {
                "uoe" -> UiHelpers.getSchoolIcon()
                "reading" -> Icons.AutoMirrored.Rounded.MenuBook
                else -> DefaultIcons.getActivityIcon()
            },
            modifier = Modifier.size(32.dp),
            contentDescription = null,
            tint = ColorPalette.accent,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            ActivityLabels.labelFor(activity),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The weighted spacer takes the leftover width, pushing the arrow to the trailing edge
        // whatever the label length.
        Spacer(Modifier.weight(1f))
        Icon(
            Icons.AutoMirrored.Rounded.ArrowForwardIos,
            modifier = Modifier.size(18.dp),
            contentDescription = null,
            tint = ColorPalette.accent,
        )
    }
}

/**
 * Renders one exercise type as a card: a header, one row per activity, and a link that opens the
 * type's info sheet.
 */
@Composable
fun ExerciseCard(key: String, type: String, subtitle: String, activities: List<String>, onActivityTapped: (String, String) -> Unit) {
    // A null stored preference means no choice was saved, so the card follows the system dark
    // setting.
    val darkMode: Boolean = LocalThemeRepository.current.readDarkMode() ?: ComposeHelpers.isSystemDark()
    val typeInfoSheet = LocalTypeInfoSheetState.current
    // The sheet is shown from a scope tied to this composition, so an unfinished show is cancelled
    // when the card leaves the screen.
    val scope = rememberCoroutineScope()
    val color = ColorPalette.cardBackground(darkMode)

    Box(
        modifier =
            Modifier
                .padding(16.dp)
                .background(color, RoundedCornerShape(8.dp))
                .padding(16.dp),
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        CourseUtils.typeLabel(type),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineLarge,
                    )
                    Text(
                        subtitle,
                        color = CourseUtils.courseColor(key),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Image(
                    painterResource(CourseUtils.courseIconRes(key)),
                    modifier = Modifier.size(60.dp),
                    contentDescription = null,
                )
            }
            Spacer(Modifier.height(20.dp))
            // An empty list draws no rows; both spacers remain.
            activities.forEach {
                ActivityRow(type, it, darkMode, onActivityTapped)
            }
            Spacer(Modifier.height(16.dp))
            Row(
                modifier =
                    Modifier.fillMaxWidth().composed {
                        clickable {
                            scope.launch { typeInfoSheet.show(type) }
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Rounded.Lock,
                    modifier = Modifier.size(20.dp),
                    contentDescription = null,
                    tint = CourseUtils.courseColor(key),
                )
                Text(
                    "What is ${CourseUtils.typeLabel(type)}",
                    color = CourseUtils.courseColor(key),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
