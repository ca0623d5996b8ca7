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
) : ScreenState {
    val showBubbleInfo: Boolean get() = displayBubbleInfo

    /**
     * The state with the screen's callbacks' changes: a refresh shows loading. The landing holds no
     * dialog, so clearing [activeDialog] leaves the state as it is.
     */
    fun copyState(
        isRefreshing: Boolean = isLoading,
        emptyView: EmptyViewData? = this.emptyView,
        showBubbleInfo: Boolean = displayBubbleInfo,
        @Suppress("UNUSED_PARAMETER") activeDialog: Any? = null,
        user: User? = this.user,
    ) = copy(isLoading = isRefreshing, emptyView = emptyView, displayBubbleInfo = showBubbleInfo, user = user)
}
