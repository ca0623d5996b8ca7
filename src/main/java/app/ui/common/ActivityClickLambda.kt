package app.ui.common

import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

/** The tap on a reading activity's card: sends [ActivityTapped] for [activity] to [onAction]. */
class ActivityClickLambda(
    private val onAction: (BaseAction) -> Unit,
    private val activity: ReadingCourseActivityEntity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction(ActivityTapped(activity))
    }
}
