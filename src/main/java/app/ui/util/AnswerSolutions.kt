package app.ui.util

import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity

// The listening answers' check, moved here from ComposeIconsAndHelpers.kt, which stays out of the build.
object AnswerSolutions {
    @JvmStatic
    fun normalizeKey(input: String): String = input.lowercase().replace(".", "").replace("/", "")

    // Keeps the solution only where the given answer does not match it
    @JvmStatic
    fun wrongAnswerSolutions(
        exercise: ListeningExerciseDetailEntity,
        completablesMap: Map<*, *>,
    ): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        // Every solution key is kept in the solutions' iteration order. Correct answers map to
        // an empty string rather than being dropped.
        for (entry in exercise.solutions.entries) {
            val key = entry.key
            var value = entry.value
            // A missing answer counts as empty. A non-String value under the key fails the
            // cast with ClassCastException.
            var answer = completablesMap[key] as String?
            if (answer == null) {
                answer = ""
            }
            // Comparison ignores case, dots and slashes. For example, answer "us" matches
            // solution "U.S." and yields "".
            if (normalizeKey(answer) == normalizeKey(value)) {
                value = ""
            }
            map[key] = value
        }
        return map
    }
}
