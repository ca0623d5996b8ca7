package app.leveltest

import com.obletro.core.base.Action

/**
 * What the level test screens send to the view model.
 */
sealed class LevelTestAction : Action {
    /** The test is finished with [state]; [passed] tells whether the score passed this quiz. */
    data class Finish(val state: LevelTestScreenState, val passed: Boolean) : LevelTestAction()
}
