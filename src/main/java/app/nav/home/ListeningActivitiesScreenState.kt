/*
 * Holds one immutable snapshot of the screen. The scaffold uses isLoading and emptyView to choose
 * what to show, and the content reads the activities, the quantities and the course fields; a null
 * activities list is rendered as empty.
 */
package app.nav.home

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.entity.Activity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity

data class ListeningActivitiesScreenState(
    val isLoading: Boolean,
    val activities: List<Activity>?,
    val userLevel: String?,
    val activitiesQuantities: ListeningActivityQuantitiesEntity?,
    val emptyView: EmptyViewData?,
    val courseLevel: String,
    val courseDescription: String,
    val courseColor: String,
    val courseName: String,
    val displayBubbleInfo: Boolean,
    val bubbleInfoResource: Int,
) : ScreenState
