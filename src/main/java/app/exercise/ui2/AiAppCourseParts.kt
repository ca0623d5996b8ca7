package app.exercise.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exercise.ui.ExerciseCard
import app.settings.ThemeRepository
import app.ui.components2.BubbleInfoData
import com.obletro.ai_domain.AiAppCourses
import com.obletro.core_domain.entity.ActivityExercises
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces of the AI app's course screen (AiAppCourseScreen): its scaffold with the info bubble,
 * its top bar and header, and the course's exercise kinds as one card per type.
 */

/** The type of a tapped exercise kind ("uoe" or "reading"), handed on with the kind's slug. */
typealias ExerciseId = String

/** The course screen's title, top bar, header and info bubble. */
class BubbleInfoContent(
    val title: String,
    val topBar: @Composable () -> Unit,
    val header: @Composable () -> Unit,
    val infoData: BubbleInfoData,
)

/** The course's exercise kinds, each with its course, for the screen's content. */
class CourseActivitiesScope(val activities: List<Pair<AiAppCourses, ActivityExercises>>)

@Composable
fun rememberDefaultState(): LazyListState = rememberLazyListState()

/** The course screens sit at the main screen's root: their top bar's button opens its drawer. */
suspend fun DrawerState.popBack() = open()

/** The header's gradient: from the theme's accent colour to a lighter shade of it. */
@Composable
fun Modifier.horizontalGradientBackground(theme: ThemeRepository): Modifier {
    val accent = theme.getAccentColor()
    return background(Brush.horizontalGradient(listOf(accent, accent.copy(alpha = 0.7f))))
}

/**
 * A list under the top bar: the title, the info bubble while it shows (a tap calls its
 * onInfoTapped), the header, the content (with the course's exercise kinds) and the additional
 * content.
 */
@Composable
fun BubbleInfoScaffold(
    state: LazyListState,
    data: BubbleInfoContent,
    activities: List<Pair<AiAppCourses, ActivityExercises>>,
    additionalContent: @Composable () -> Unit,
    content: @Composable CourseActivitiesScope.() -> Unit,
) {
    val bubble = data.infoData
    val scope = CourseActivitiesScope(activities)
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        data.topBar()
        LazyColumn(state = state, modifier = Modifier.fillMaxSize()) {
            item {
                Text(
                    text = data.title,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            item {
                AnimatedVisibility(visible = bubble.visibleKey) {
                    Text(
                        text = stringResource(bubble.bubbleInfoStringRes),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(bubble.colorAccent ?: MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
                            .clickable { bubble.onInfoTapped() }
                            .padding(12.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            item { data.header() }
            item { scope.content() }
            item { additionalContent() }
        }
    }
}

/** The drawer button and the user's name (a guest has none). */
@Composable
fun CourseTopAppBar(user: User?, onBackPressed: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackPressed) {
            Icon(Icons.Rounded.Menu, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        }
        Text(
            text = user?.username.orEmpty(),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/** The header's info button: it shows or hides the info bubble and scrolls back to it. */
@Composable
fun CourseHeaderContent(
    scope: CoroutineScope,
    listState: LazyListState,
    showInfo: Boolean,
    onShowInfoChange: (Boolean) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "AI exercises",
            modifier = Modifier.weight(1f).padding(start = 8.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onPrimary,
        )
        IconButton(onClick = {
            onShowInfoChange(!showInfo)
            scope.launch { listState.animateScrollToItem(0) }
        }) {
            Icon(Icons.Outlined.Info, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
        }
    }
}

/** One card per exercise type of the course, with a row per kind; a tap hands on type and kind. */
@Composable
fun CourseActivitiesScope.ActivitiesOfCourseContent(onActivityTapped: (ExerciseId, String) -> Unit) {
    activities.groupBy({ (_, kind) -> if (kind is ActivityExercises.Reading) "reading" else "uoe" }, { it })
        .forEach { (type, items) ->
            val course = items.first().first
            ExerciseCard(course.id, type, "${items.size} exercise ${if (items.size == 1) "kind" else "kinds"}", items.map { it.second.activity }, onActivityTapped)
        }
}
