/*
 * Builds a course screen for the given course id inside a BubbleInfoScaffold, with a top bar whose
 * back action pops the main scaffold in a coroutine, a gradient header, an info bubble and the
 * course's activities as one group. The local showInfo flag is shared: the header can set it, and
 * the bubble's visibility key follows it while a tap on the bubble flips it. Activity taps go
 * straight to onActivityTapped.
 */
package app.exercise.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.exercise.ui.CourseUtils
import app.ui.components2.BubbleInfoData
import com.obletro.ai_domain.AIAppHelper
import com.obletro.ai_domain.AiAppCourses
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.launch
import locals.LocalMainScaffoldState
import locals.LocalTheme

@Composable
fun AiAppCourseScreen(
    courseId: String,
    user: User?,
    onActivityTapped: (ExerciseId, String) -> Unit
) {
    // The scaffold and the header content get the same list state, so both work from one scroll
    // position.
    val lazyListState = rememberDefaultState()
    val theme = LocalTheme.current
    // This scope is tied to the composition and runs both the back-press pop and the header's
    // work.
    val scope = rememberCoroutineScope()
    val mainScaffold = LocalMainScaffoldState.current
    var showInfo by remember { mutableStateOf(false) }
    val title = AIAppHelper.getTitle(courseId)

    BubbleInfoScaffold(
        state = lazyListState,
        data = BubbleInfoContent(
            title = title,
            topBar = {
                CourseTopAppBar(
                    user = user,
                    onBackPressed = { scope.launch { mainScaffold.popBack() } },
                )
            },
            header = {
                Column(
                    modifier = Modifier.horizontalGradientBackground(theme = theme),
                ) {
                    CourseHeaderContent(
                        scope = scope,
                        listState = lazyListState,
                        showInfo = showInfo,
                        onShowInfoChange = { showInfo = it },
                    )
                }
            },
            infoData = BubbleInfoData(
                colorAccent = CourseUtils.courseColor(courseId),
                visibleKey = showInfo,
                // Info text resource depends on the course level
                bubbleInfoStringRes = when (courseId) {
                    // Any id other than these three courses falls back to the last resource.
                    AiAppCourses.B1PET.id -> 2131755286
                    AiAppCourses.B2FCE.id -> 2131755287
                    AiAppCourses.C1CAE.id -> 2131755288
                    else -> 2131755289
                },
                onInfoTapped = { showInfo = !showInfo }
            )
        ),
        activities = AiAppCourses.toSingleGroup(AIAppHelper.getAiAppCourse(courseId)),
        additionalContent = {},
        content = {
            ActivitiesOfCourseContent(
                onActivityTapped = { e, course ->
                    onActivityTapped(e, course)
                }
            )
        }
    )
}
