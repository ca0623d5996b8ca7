package app.pager

/** What the level test's level screen sends to the view model; its result card sends [app.leveltest.LevelTestAction]. */
abstract class PagerScreenAction : com.obletro.core.base.Action {
    /** Load the quiz again after an error. */
    data object OnRetryClick : PagerScreenAction()

    /** Leave the level test. */
    data object ClosePagerScreen : PagerScreenAction()

    /** Go to quiz [level] (1 to 4). */
    data class SelectLevel(val level: Int) : PagerScreenAction()
}
