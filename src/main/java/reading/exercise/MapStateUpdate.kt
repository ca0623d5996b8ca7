/*
 * Builds a reducer that writes a map of completable answers into a screen state; caseIndex 0 to 3
 * targets the reading state, and any other value targets the listening state.
 */
package reading.exercise

import app.listening.ui.ListeningExerciseScreenState

class MapStateUpdate(
    private val map: LinkedHashMap<String, String>,
    private val caseIndex: Int,
) : (Any?) -> Any {

    override fun invoke(state: Any?): Any {
        return when (caseIndex) {
            0 -> (state as ReadingExerciseScreenState).copy(completablesMap = map.toMap())
            1 -> (state as ReadingExerciseScreenState).copy(completablesMap = map.toMap())
            2 -> (state as ReadingExerciseScreenState).copy(completablesMap = map.toMap())
            3 -> (state as ReadingExerciseScreenState).copy(completablesMap = map.toMap())
            // Cases 4 and 5 store the given map object itself, so later edits to it show in the
            // state; case 6 and above store a fresh mutable copy.
            4 -> (state as ListeningExerciseScreenState).copy(completableExerciseItems = map)
            5 -> (state as ListeningExerciseScreenState).copy(completableExerciseItems = map)
            6 -> (state as ListeningExerciseScreenState).copy(completableExerciseItems = map.toMutableMap())
            else -> (state as ListeningExerciseScreenState).copy(completableExerciseItems = map.toMutableMap())
        }
    }
}
