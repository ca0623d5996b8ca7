package app.navigation

/**
 * Screens a view model can ask its activity to open.
 */
enum class NavigateTo {
    LEVEL_TEST,
}
