/*
 * Immutable snapshot of an activities screen: loading flag, nullable activities, quantities and
 * empty view, course text fields, and whether a bubble info resource is shown.
 */
package app.activities.ui

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.entity.Activity
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities

/**
 * Every field is a constructor val, so any change has to go through copy, as the state lambdas do.
 */
data class ActivitiesScreenState(
    val isLoading: Boolean,
    val activities: List<Activity>?,
    val courseQuantities: CourseQuantityInfo?,
    val userActivityQuantities: UserActivityQuantities?,
    val emptyView: EmptyViewData?,
    val courseLevel: String,
    val courseDescription: String,
    val courseColor: String,
    val courseName: String,
    val displayBubbleInfo: Boolean,
    val bubbleInfoResource: Int,
) : ScreenState
