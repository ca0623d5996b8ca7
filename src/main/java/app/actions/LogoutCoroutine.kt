/*
 * Signs the user out first and only then sends the navigate-to-login effect.
 */
package app.actions

internal suspend fun ExerciseListViewModel.logoutUser() {
    logoutUserUseCase()
    sendEffect(NavigateToLoginEffect)
}
