/*
 * Draws the course cards of a flow row. For each Course in the list it reads the course's exercise
 * total from the quantities and the user's progress for that level, then lays out a clickable
 * card. The card content is a composable lambda that invoke runs at once with the caller's
 * composer and changed flags, so the list and counts are read again on every call. A tap builds
 * CourseTapped from the course's level, name, description and colour and hands it to onClick.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.evnonix.ui.CourseTapped
import app.evnonix.ui.ScreenAction
import app.settings.ColorPalette
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.getCourseQuantity
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.getCourseQuantityInfo

/**
 * One card per course: its name, description and exercises' count, and the share the user has
 * done; a tap sends [CourseTapped]. [kind] names the cards.
 */
class QuantitiesContentLambda(
    private val list: List<*>,
    private val quantities: AlmeNiaQuantities,
    private val userQuantities: UserCourseQuantities,
    private val onClick: (ScreenAction) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (FlowRowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Items that are not Course are skipped, and an empty list draws nothing.
        val content: @Composable () -> Unit = {
            list.filterIsInstance<Course>().forEach { course ->
                val total = quantities.getCourseQuantityInfo(course.level)?.total ?: 0
                // This is null when the user has no record for this level, and the bar then shows
                // empty.
                val taken = userQuantities.getCourseQuantity(course.level)
                // Each card takes 0.48 of the row's width, so two fit side by side with their
                // padding inside that share.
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
                        // The check covers a missing record and a zero total, so there is no
                        // division by zero; 3 taken of 12 gives 0.25.
                        val progress = if (taken != null && taken.total > 0) taken.taken.toFloat() / taken.total else 0f
                        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
