package reading.exercise

/** Shows the loader and clears the error before the exercise is observed again. */
class ReloadAction : (ReadingExerciseScreenState) -> ReadingExerciseScreenState {
    override fun invoke(state: ReadingExerciseScreenState) = state.copy(loading = true, emptyView = null)
}
