package app.navigation

import com.obletro.core.base.Effect

/**
 * Asks the screen to open another screen of the app.
 */
data class NavigateToScreen(val destination: NavigateTo) : Effect
