/*
 * Reduces screen state by an integer kind chosen at construction. Each branch returns a copy of
 * the owner view model's current state with a few fields changed. The caller picks the kind, and
 * every value outside 0 to 3 falls to the last branch.
 */
package app.ui.quiz

import androidx.compose.runtime.mutableStateOf

class ScreenStateUpdater(
    private val owner: TopicChallengesViewModel,
    private val kind: Int,
) : (TopicChallengesScreenState) -> TopicChallengesScreenState {
    /**
     * Every branch copies the owner's current state; the passed state is never read.
     */
    override fun invoke(state: TopicChallengesScreenState): TopicChallengesScreenState =
        when (kind) {
            // Starts a reload and hides any empty view, so RatingScreen shows its spinner.
            0 ->
                owner.getCurrentScreenState().copy(
                    isLoading = true,
                    emptyView = null,
                )
            // Reads the stored font increment into a new state object, using 0 if the key is
            // absent; kind 2 does the same.
            1 ->
                owner.getCurrentScreenState().copy(
                    fontIncrement =
                        mutableStateOf(
                            owner.sharedPreferences.getFloat(
                                "exerciseFontIncrementKey",
                                0.0f,
                            ),
                            androidx.compose.runtime.structuralEqualityPolicy(),
                        ),
                )
            2 ->
                owner.getCurrentScreenState().copy(
                    fontIncrement =
                        mutableStateOf(
                            owner.sharedPreferences.getFloat(
                                "exerciseFontIncrementKey",
                                0.0f,
                            ),
                            androidx.compose.runtime.structuralEqualityPolicy(),
                        ),
                )
            // Marks the exercise as being corrected and leaves the answers and corrections as they
            // are.
            3 ->
                owner.getCurrentScreenState().copy(
                    isCorrectingExercise = true,
                )
            // Any other kind ends the correction and starts an empty answer sheet.
            else ->
                owner.getCurrentScreenState().copy(
                    isCorrectingExercise = false,
                    completableExerciseItems = androidx.compose.runtime.mutableStateMapOf(),
                    correctionsMap = null,
                )
        }
}
