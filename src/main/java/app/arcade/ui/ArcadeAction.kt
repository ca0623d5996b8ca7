package app.arcade.ui

import com.obletro.core.base.Action

/**
 * What the arcade landing screen sends to its view model.
 */
sealed class ArcadeAction : Action {
    /** Load the top players and the user. */
    data object Load : ArcadeAction()

    /** Read the user and whether they may play again. */
    data object Refresh : ArcadeAction()

    /** Hide the info bubble. */
    data object Back : ArcadeAction()
}

/**
 * The arcade landing actions about a played game.
 */
object AnswerQuizAction {
    /** A game was played: refresh the user and open the game screen. */
    data object Submit : ArcadeAction()
}
