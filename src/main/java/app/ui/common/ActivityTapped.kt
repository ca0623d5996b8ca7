package app.ui.common

import com.obletro.core.base.NavigationAction
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

/**
 * UI action emitted when a reading activity is tapped.
 *
 * Carries the tapped [ReadingCourseActivityEntity].
 */
data class ActivityTapped(val activity: ReadingCourseActivityEntity) : BaseAction(), NavigationAction
