package app.exercises.listening

/**
 * Leaves the speaking exercise screen.
 */
data object BackAction : BaseAction()
