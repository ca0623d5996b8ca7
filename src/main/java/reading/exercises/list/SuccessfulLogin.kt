package reading.exercises.list

/**
 * Defines the action for successful login.
 *
 * @property userName The name of the user who logged in.
 */
data class SuccessfulLogin(val userName: String) : ReadingExercisesListAction()
