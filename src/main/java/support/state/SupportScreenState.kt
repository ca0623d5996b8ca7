/*
 * Immutable state of the support screen: the loaded user, loading and sent flags, and an optional
 * empty view.
 */
package support.state

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import app.connectivity.EmptyViewData

data class SupportScreenState(
    val user: User?,
    val isLoading: Boolean,
    val messageSent: Boolean,
    val emptyView: EmptyViewData?,
) : ScreenState
