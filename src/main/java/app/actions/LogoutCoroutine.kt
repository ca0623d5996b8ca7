package app.actions

import app.locals.LocalDefaultFactory

internal suspend fun ExerciseListViewModel.logoutUser() {
    // The use case is awaited, so the effect is sent only after logout.
    logoutUserUseCase()
    sendEffect(LocalDefaultFactory(29))
}
