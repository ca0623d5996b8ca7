/*
 * Holds an immutable snapshot of help-center screen state, which HelpCenterScreen renders;
 * isUserLoggedIn defaults to false.
 */
package app.faq.ui

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User

data class HelpCenterState(
    val displayRestorePurchasesDialog: Boolean,
    val loading: Boolean,
    val appName: String,
    val user: User?,
    val assistanceTextRes: Int,
    val isUserLoggedIn: Boolean = false,
) : ScreenState
