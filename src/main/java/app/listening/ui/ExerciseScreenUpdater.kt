/*
 * Applies one user action to the listening screen state and returns a new state without changing
 * the input. The kind decides which type the action is cast to and which field gets replaced.
 */
package app.listening.ui

// kind 0 stores or clears a typed answer, any other kind sets the matching selection.
class ExerciseScreenUpdater(
    private val action: ExerciseAction,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val listeningScreenState = p1 as ListeningExerciseScreenState
                val mutableMap = listeningScreenState.completableExerciseItems.toMutableMap()
                val action1 = action as OnCompletableValueChange
                // Blank text, such as "  ", deletes the answer stored for that number, so the map
                // only ever holds non-blank answers. Text "cat" for number "3" stores "3" to "cat"
                // and overwrites any earlier answer for "3".
                if (action1.text.isBlank()) mutableMap.remove<String, String>(action1.number) else mutableMap[action1.number] = action1.text
                listeningScreenState.copy(completableExerciseItems =mutableMap)
            }
            else -> {
                val listeningScreenState1 = p1 as ListeningExerciseScreenState
                val action2 = action as ImagePainterFlow
                listeningScreenState1.copy(listeningMatchingData = ListeningMatchingExerciseData(
                    pictureData = action2.pictureData,
                    matchingSentences = action2.matchingSentences
                ))
            }
        }
    }
}
