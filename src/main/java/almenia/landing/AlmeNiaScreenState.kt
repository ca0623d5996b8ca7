package almenia.landing

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.entity.Activity
import com.obletro.core_domain.user_domain.User
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities

/**
 * Landing screen state, changed only through copy in reduceState. A null list or quantities value
 * means it is not loaded or not available.
 */
data class AlmeNiaScreenState(
    val isLoading: Boolean,
    val displayBubbleInfo: Boolean,
    val user: User?,
    val activities: List<Activity>?,
    val courseQuantities: Any? = null,
    val userActivityQuantities: UserActivityQuantities?,
    val quantities: AlmeNiaQuantities?,
    val emptyView: EmptyViewData?
) : ScreenState
