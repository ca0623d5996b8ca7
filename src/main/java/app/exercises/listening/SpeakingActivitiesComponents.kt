package app.exercises.listening

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obletro.core.base.Action
import speaking.SpeakingActivityEntity

/** An activity the user has not started: it has exercises and none is solved yet. */
@Suppress("UNUSED_PARAMETER")
fun SpeakingActivityEntity.isNewActivity(courseName: String): Boolean = quantity > 0 && percentage == 0

/** The exercises list of the tapped activity, in the course of the activities screen. */
fun OnActivityTapped.toExercisesList(state: SpeakingActivitiesScreenState) = SpeakingExercisesList(
    courseLevel = state.courseLevel,
    courseName = state.courseName,
    activityName = activity.name,
    courseFullName = state.courseExtendedName,
    courseExtendedNameBare = state.courseExtendedName.removePrefix("English ").trim(),
    part = activity.part,
)

/** The level's speaking info in a card; a tap on it hides it. */
@Composable
fun BubbleInfo(textResource: Int, onClick: () -> Unit) {
    if (textResource == 0) return
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable(onClick = onClick)) {
        Text(stringResource(textResource), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** One activity of the course: its name, its part and the user's progress; a tap opens it. */
@Composable
fun ActivityParts(activity: SpeakingActivityEntity, onItemClick: () -> Unit, isNewActivity: Boolean) {
    Card(modifier = Modifier.width(160.dp).padding(6.dp).clickable(onClick = onItemClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("Part ${activity.part}", style = MaterialTheme.typography.labelMedium)
            Text(activity.name, style = MaterialTheme.typography.titleMedium)
            Text(
                if (isNewActivity) "New - ${activity.quantity} exercises" else "${activity.percentage}% of ${activity.quantity} exercises",
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** The activities screen's bar: back, and the course's name. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SpeakingActivitiesTopBar(state: SpeakingActivitiesScreenState, onAction: (Action) -> Unit) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { backDispatcher?.onBackPressed() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(app.res.R.string.speaking))
        }
        Text(state.courseExtendedName.ifEmpty { state.courseName }, style = MaterialTheme.typography.titleLarge)
    }
}
