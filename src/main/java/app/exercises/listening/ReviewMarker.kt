package app.exercises.listening

/**
 * Marks the speaking exercise as reviewed: the view model asks the server for it by its solved
 * state.
 */
data object ReviewMarker : BaseAction()
