/*
 * Compares a user's answers with an exercise's solutions and returns one entry per solution. The
 * value is "" when the answer matches and the solution otherwise, so a non-empty value marks a
 * wrong answer together with its correction. Answers in completablesMap are keyed by question
 * number as a string. Most exercise types go through corrections. MissingParagraphs keys its
 * solutions by letter and converts each letter to a number before the lookup. Matching looks up
 * its keys exactly as given. numberToLetter converts in the opposite direction.
 */
package reading.exercise

import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity

object ExerciseSolutions {
    /**
     * Result entries follow the iteration order of the solutions map. An unanswered question is
     * compared as "", so it reports the solution unless that solution is itself "".
     */
    fun withCompletables(
        exercise: ReadingExerciseDetailEntity,
        completablesMap: Map<String, String>
    ): LinkedHashMap<String, String> =
        when (exercise) {
            is ReadingExerciseDetailEntity.CrossMatching -> corrections(exercise.solutions, completablesMap)
            is ReadingExerciseDetailEntity.MissingSentences -> corrections(exercise.solutionsIdsAndOptions, completablesMap)
            is ReadingExerciseDetailEntity.MissingParagraphs -> exercise.solutionsIdsAndOptions?.mapValuesTo(LinkedHashMap()) { entry ->
                val alphaKey = entry.key.lowercase()
                // For example, a solution entry "B" -> "x" becomes "2" and is checked against
                // completablesMap["2"]. A key outside a–z maps to "" and is looked up under "".
                // The result keeps the original letter key.
                val numValue = when (alphaKey) {
                    "a" -> "1"
                    "b" -> "2"
                    "c" -> "3"
                    "d" -> "4"
                    "e" -> "5"
                    "f" -> "6"
                    "g" -> "7"
                    "h" -> "8"
                    "i" -> "9"
                    "j" -> "10"
                    "k" -> "11"
                    "l" -> "12"
                    "m" -> "13"
                    "n" -> "14"
                    "o" -> "15"
                    "p" -> "16"
                    "q" -> "17"
                    "r" -> "18"
                    "s" -> "19"
                    "t" -> "20"
                    "u" -> "21"
                    "v" -> "22"
                    "w" -> "23"
                    "x" -> "24"
                    "y" -> "25"
                    "z" -> "26"
                    else -> ""
                }
                // If completablesMap has "2" -> "x", then "B" -> "x" yields "B" -> "". If
                // completablesMap has "2" -> "y", it yields "B" -> "x".
                val alphaValue = completablesMap[numValue] ?: ""
                if (alphaValue == entry.value) "" else entry.value
            } ?: LinkedHashMap()
            is ReadingExerciseDetailEntity.MultipleMatching -> corrections(exercise.solutions, completablesMap)
            is ReadingExerciseDetailEntity.MultipleQuestions -> corrections(exercise.solutions, completablesMap)
            is ReadingExerciseDetailEntity.Signs -> corrections(exercise.solutions, completablesMap)
            is ReadingExerciseDetailEntity.Matching -> exercise.matchingSolutions.mapValuesTo(LinkedHashMap()) { entry ->
                val alphaValue = completablesMap[entry.key] ?: ""
                // Matching keys are used as they stand, with no letter-to-number conversion.
                if (alphaValue == entry.value) "" else entry.value
            }
        }

    /** Solutions keyed by question number: "" where the answer under that number is right. */
    private fun corrections(solutions: Map<Int, String>, completablesMap: Map<String, String>): LinkedHashMap<String, String> =
        solutions.entries.associateTo(LinkedHashMap()) { (key, solution) ->
            key.toString() to (if ((completablesMap[key.toString()] ?: "") == solution) "" else solution)
        }

    /**
     * Only the exact strings "1" through "26" map to letters; "0", "27" and "01" all return "".
     */
    fun numberToLetter(num: String): String {
        return when(num) {
            "1" -> "a"
            "2" -> "b"
            "3" -> "c"
            "4" -> "d"
            "5" -> "e"
            "6" -> "f"
            "7" -> "g"
            "8" -> "h"
            "9" -> "i"
            "10" -> "j"
            "11" -> "k"
            "12" -> "l"
            "13" -> "m"
            "14" -> "n"
            "15" -> "o"
            "16" -> "p"
            "17" -> "q"
            "18" -> "r"
            "19" -> "s"
            "20" -> "t"
            "21" -> "u"
            "22" -> "v"
            "23" -> "w"
            "24" -> "x"
            "25" -> "y"
            "26" -> "z"
            else -> ""
        }
    }
}
