/*
 * Action carrying a support subject and message, also marked as a navigation action.
 */
package support.state

import com.obletro.core.base.NavigationAction

internal data class SendMessageTapped(val subject: String, val message: String) : QuizActions(),
    NavigationAction
