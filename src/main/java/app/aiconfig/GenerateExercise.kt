/*
 * Route that carries the exercise level, slug, slug name and optional colour.
 */
package app.aiconfig

import com.obletro.core.base.NavigationAction

data class GenerateExercise(
    val level: String,
    val slug: String,
    val slugName: String,
    val color: String?,
) : ExerciseRoute(), NavigationAction
