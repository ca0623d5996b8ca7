package casual.situations.ui

import com.obletro.core.base.ScreenState
import com.obletro.casual_situations_domain.CasualSituationListItem

/**
 * LandingCallback's reducer flips displayBubbleInfo and keeps loading and data.
 */
data class CasualSituationsLandingState(
    val loading: Boolean,
    val data: List<CasualSituationListItem>,
    // A failed load's message, shown with a retry; null once the list loads.
    val emptyView: app.connectivity.EmptyViewData? = null,
    val displayBubbleInfo: Boolean
) : ScreenState
