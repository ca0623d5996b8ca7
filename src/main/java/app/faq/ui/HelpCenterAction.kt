package app.faq.ui

import com.obletro.core.base.Action

/**
 * What the help center sends to [SupportViewModel]: check whether the user paid (restoring the
 * purchase), dismiss the restore dialog, read the signed-in user again, ask for sign-in.
 */
sealed class HelpCenterAction : Action {
    data object CheckUserPaid : HelpCenterAction()
    data object Dismiss : HelpCenterAction()
    data object PerformAction : HelpCenterAction()
    data object ShowEffect : HelpCenterAction()
}
