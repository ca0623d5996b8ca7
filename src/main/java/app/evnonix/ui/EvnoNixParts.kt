/*
 * The use of English courses screen's pieces that its screen file names under other names: the
 * body, the course cards, the info bubble, the level-test call-out row and the effect handler, and
 * the course's activities destination.
 */
package app.evnonix.ui

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import animatedcontent.LevelTestCallout
import app.navigation2.DestinationNavigator
import app.settings.ColorPalette
import com.obletro.core.compose.navigation.Destination
import com.obletro.core.extensions.escapeHash
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.getCourseQuantity
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.UserCourseQuantity
import com.obletro.use_of_english_domain.quantities.getCourseQuantityInfo
import kotlinx.coroutines.CoroutineScope

/** The activities of one use of English course. */
data class UoeCourseActivities(
    private val courseLevel: String,
    private val courseName: String,
    private val courseDescription: String,
    private val courseColor: String,
) : Destination {
    override fun getRoute() = ROUTE

    override fun getArguments() = mapOf<String, Any>(
        "course_level" to courseLevel,
        "course_name" to Uri.encode(courseName),
        "course_description" to Uri.encode(courseDescription),
        "course_color" to courseColor.escapeHash(),
    )

    companion object {
        const val ROUTE = "uoe_course_activities/{course_level}/{course_name}/{course_description}/{course_color}"
    }
}

/** Carries out the courses screen's effects: a tapped course opens its activities. */
class CourseEffectHandler(
    private val destinationNavigator: DestinationNavigator,
    @Suppress("unused") private val navigationController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, ScreenEffect) -> Unit {
    override fun invoke(scope: CoroutineScope, effect: ScreenEffect) {
        if (effect is OnNavigateToCourseActivities) {
            destinationNavigator.navigate(
                UoeCourseActivities(effect.courseLevel, effect.courseName, effect.courseDescription, effect.courseColor),
                false,
            )
        }
    }
}

/** The courses screen's body: loading, or the courses with their counts ([kind] names it). */
class CoursesBody(
    private val state: AlmeNiaScreenState,
    private val onClick: (ScreenAction) -> Unit,
    private val scrollState: ScrollState,
    @Suppress("unused") private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (state.isLoading && state.data == null) {
                PaddingContent(values)
            } else {
                val none = CourseQuantityInfo(0, 0, 0, 0, 0)
                val noneTaken = UserCourseQuantity(0, 0, none)
                QuantitiesContent(
                    state.data.orEmpty(),
                    state.quantities ?: AlmeNiaQuantities(none, none, none, none),
                    state.userCourseQuantities ?: UserCourseQuantities(noneTaken, noneTaken, noneTaken, noneTaken),
                    state.displayBubbleInfo,
                    scrollState,
                    stringResource(2131755907),
                    values,
                    onClick,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * One card per course: its name, description and exercises' count, and the share the user has
 * done; a tap sends [CourseTapped]. [kind] names the cards.
 */
class CourseCards(
    private val list: List<*>,
    private val quantities: AlmeNiaQuantities,
    private val userQuantities: UserCourseQuantities,
    private val onClick: (ScreenAction) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (FlowRowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            list.filterIsInstance<Course>().forEach { course ->
                val total = quantities.getCourseQuantityInfo(course.level)?.total ?: 0
                val taken = userQuantities.getCourseQuantity(course.level)
                Card(
                    modifier = Modifier
                        .fillMaxWidth(0.48f)
                        .padding(4.dp)
                        .clickable { onClick(CourseTapped(course.level, course.name, course.description, course.backgroundColor)) },
                    colors = CardDefaults.cardColors(containerColor = ColorPalette.courseBackground(course.level)),
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(course.name, style = MaterialTheme.typography.titleMedium)
                        Text(course.description, style = MaterialTheme.typography.bodySmall)
                        Text("$total Exercises", style = MaterialTheme.typography.bodySmall)
                        val progress = if (taken != null && taken.total > 0) taken.taken.toFloat() / taken.total else 0f
                        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The info bubble: a retry button that loads the courses again ([kind] names the bubble). */
class BubbleContent(@Suppress("unused") private val kind: Int, private val onClick: (ScreenAction) -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Button(onClick = { onClick(ScreenActionBack.INSTANCE) }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(2131755307))
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The level test and AI call-out under the courses. */
@Composable
fun CalloutRow(modifier: Modifier, text: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    LevelTestCallout(modifier, text, true, onPrimaryClick, onSecondaryClick)
}
