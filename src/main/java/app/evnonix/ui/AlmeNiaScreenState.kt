/*
 * Holds everything the course landing screen draws; the view model replaces it only through
 * copies, and null fields mean not loaded yet or cleared.
 */
package app.evnonix.ui

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.core_domain.user_domain.User
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities

data class AlmeNiaScreenState(
    val isLoading: Boolean,
    val displayBubbleInfo: Boolean,
    val user: User?,
    val data: List<Course>?,
    val userCourseQuantities: UserCourseQuantities?,
    val quantities: AlmeNiaQuantities?,
    val emptyView: EmptyViewData?,
) : ScreenState
