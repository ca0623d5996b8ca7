package app.exercises.listening

/**
 * Loads the speaking exercise again after a failed load.
 */
data object RetryAction : BaseAction()
