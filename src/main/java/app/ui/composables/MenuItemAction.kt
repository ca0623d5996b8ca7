package app.ui.composables

/** What an audio track reports to the screen that plays it: prepared, paused or completed. */
abstract class MenuItemAction

/** The track played to its end. */
object AudioCompleted : MenuItemAction()

/** The track was paused. */
object AudioPaused : MenuItemAction()
