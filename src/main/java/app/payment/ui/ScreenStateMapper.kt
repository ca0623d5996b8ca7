package app.payment.ui

import app.faq.ui.HelpCenterState
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User

/**
 * Puts the signed-in user (null when nobody is signed in) into a screen's state; kind picks the
 * screen. Kind 3: the help center.
 */
class ScreenStateMapper(private val user: User?, private val kind: Int) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState = when (kind) {
        3 -> (state as HelpCenterState).copy(user = user, isUserLoggedIn = user != null)
        else -> throw IllegalArgumentException("No user mapping $kind")
    }
}
