package app.player

import com.obletro.core.base.Action

/** What the audio player's screens send to its view model. */
sealed class MenuItemAction : Action

/** Prepares the audio fetched last once more, as after an error. */
object QuizActions : MenuItemAction()

/** Plays the prepared audio. */
object AnswerQuizAction : MenuItemAction()
