package app.leveltest

import app.login.FinishSignInWithResult
import com.obletro.core.base.Effect

/**
 * Builds the effect sent once a message for the calling screen is ready. Indexes 3 and 4 (a
 * sign-in by Facebook or by Google succeeded) finish the sign-in screen with the message, the
 * user's e-mail, as its result.
 */
class ShowMessageEffect(private val message: String, private val index: Int) : () -> Effect {
    override fun invoke(): Effect = FinishSignInWithResult(message)
}
