/*
 * A reusable tap handler for a course activity card. Each call builds a tap event from the
 * activity's slug and name and hands it to onTap.
 */
package app.ui.composables

import app.course.ActivityTapped
import com.obletro.core_domain.entity.Activity
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.getActivityQuantity

/** A course activity card's tap: [ActivityTapped] with the activity's exercise count (0 unknown). */
class ActivityCardClickLambda(
    private val onTap: (Any?) -> Unit,
    private val activity: Activity,
    private val quantityInfo: CourseQuantityInfo?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The exercise count is looked up by the activity's slug. When quantityInfo is null, the
        // event carries 0.
        onTap(ActivityTapped(activity.slug, activity.name, quantityInfo?.getActivityQuantity(activity.slug) ?: 0))
    }
}
