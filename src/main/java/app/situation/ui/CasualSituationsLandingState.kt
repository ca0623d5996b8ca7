/*
 * Immutable screen state: a loading flag, loaded situation or empty-view data, and the topic id.
 */
package app.situation.ui

import app.connectivity.EmptyViewData
import com.obletro.casual_situations_domain.CasualSituationEntity
import com.obletro.core.base.ScreenState

data class CasualSituationsLandingState(
    val loading: Boolean,
    val data: CasualSituationEntity?,
    val emptyViewData: EmptyViewData?,
    val topicId: Long
) : ScreenState
