package support.viewmodel

import com.obletro.core.base.ScreenState

/**
 * The state of a screen that shows nothing from its view model.
 */
data object EmptyScreenState : ScreenState
