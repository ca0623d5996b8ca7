package ai.landing

import com.obletro.core.base.Action

/**
 * What the AI landing screen sends to its view model.
 */
sealed class AiAction : Action {
    /** The start button was tapped. */
    data object GetStarted : AiAction()
}
