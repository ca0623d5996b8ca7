/*
 * Screen action, also a navigation action, carrying the tapped reading course activity.
 */
package app.reading

import com.obletro.core.base.NavigationAction
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

data class ActivityTapped(
    val activity: ReadingCourseActivityEntity
): ScreenAction(), NavigationAction
