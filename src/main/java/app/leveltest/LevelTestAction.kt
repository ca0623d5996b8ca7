package app.leveltest

import app.pager.PagerScreenAction

/**
 * What the level test screens send to the view model.
 */
sealed class LevelTestAction : PagerScreenAction() {
    /** The test is finished with [state]; [passed] tells whether the score passed this quiz. */
    data class Finish(val state: LevelTestScreenState, val passed: Boolean) : LevelTestAction()
}
