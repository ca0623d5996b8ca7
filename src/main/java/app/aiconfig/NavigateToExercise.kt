/*
 * Navigation route carrying an exercise's level, slug, slug name and optional colour.
 */
package app.aiconfig

data class NavigateToExercise(
    val level: String,
    val slug: String,
    val slugName: String,
    val color: String?,
) : NavigationRoute()
