package app.aiconfig

/**
 * Base of the routes the AI configuration screen navigates by.
 */
sealed class NavigationRoute
