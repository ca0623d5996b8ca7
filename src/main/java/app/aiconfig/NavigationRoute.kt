package app.aiconfig

import com.obletro.core.base.Effect

/**
 * Base of the routes the AI configuration screen navigates by: its view model's effects.
 */
sealed class NavigationRoute : Effect
