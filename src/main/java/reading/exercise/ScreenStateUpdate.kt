/*
 * Builds a reducer for one action on the reading screen. caseIndex picks the branch and also the
 * ExerciseAction subtype that source is cast to, so a mismatched pair throws ClassCastException.
 * Each branch either stores a tapped index or title, or edits a copy of completablesMap.
 */
package reading.exercise

// Handles screen state updates for reading exercise actions
open class ScreenStateUpdate(
    private val source: ExerciseAction,
    private val caseIndex: Int,
) : (ReadingExerciseScreenState) -> ReadingExerciseScreenState {

    override fun invoke(state: ReadingExerciseScreenState): ReadingExerciseScreenState {
        return when (caseIndex) {
            0 -> state.copy(
                missingParagraphIndex = (source as OnChooseParagraphTapped).missingParagraphIndex,
            )

            1 -> state.copy(
                matchingTitle = (source as OnMatchingButtonTapped).title,
            )

            2 -> {
                val map = state.completablesMap.toMutableMap()
                // The key is the matchingTitle stored by case 1, so case 1 must run first. A
                // second answer under the same title replaces the first.
                map[state.matchingTitle] = (source as OnMatchingAnswerTextSelected).text
                state.copy(completablesMap = map)
            }

            3 -> {
                val map = state.completablesMap.toMutableMap()
                map.remove((source as OnMatchingUnselectButtonTapped).title)
                state.copy(completablesMap = map)
            }

            4 -> {
                val map = state.completablesMap.toMutableMap()
                val selectedText = (source as OnMatchingAnswerUnselectButtonTapped).text
                // If the key found for this text is not in the map, remove changes nothing.
                val key = state.firstKeyFor(selectedText)
                map.remove(key)
                state.copy(completablesMap = map)
            }

            5 -> state.copy(
                missingSentenceIndex = (source as OnMissingSentenceTapped).missingSentenceIndex,
            )

            else -> {
                // Reached for caseIndex 6 and for any other value.
                val map = state.completablesMap.toMutableMap()
                val index = (source as OnMissingSentenceUnselectTapped).index
                val key = state.firstKeyFor(index)
                map.remove(key)
                state.copy(completablesMap = map)
            }
        }
    }
}
