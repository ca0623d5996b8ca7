package app.navigation

import com.obletro.core.base.Effect

/**
 * Screens that any screen can send the user to.
 */
enum class NavigateTo {
    LEVEL_TEST,
}

/**
 * Open [destination].
 */
data class NavigateToScreen(val destination: NavigateTo) : Effect
