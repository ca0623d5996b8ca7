/*
 * Returns a suspend lambda fetching course activities for the current course level.
 */
package app.activities.ui

import kotlinx.coroutines.CoroutineScope

internal fun ActivitiesViewModel.fetchActivities(): suspend CoroutineScope.() -> Any? = {
    getCourseActivitiesUseCase(getCourseLevel())
}
