package app.aiconfig

/**
 * Base of the routes that open an AI-generated exercise.
 */
sealed class ExerciseRoute
